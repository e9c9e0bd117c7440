package lib.component.cart.page.order

import io.reactivex.Flowable
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.Addresses

/** The address to ship to: the first the user has (the default comes first), else an empty one. */
internal fun userAddressesMapper(addresses: Addresses): Flowable<Address> =
    Flowable.just(addresses.addresses?.firstOrNull() ?: Address())

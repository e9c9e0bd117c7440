package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.user.Address

/**
 * The contract of the address list. The list comes from the user info service, so the model adds
 * nothing to BaseModel.
 */
interface AddressContract {
    interface View : IView {
        fun showAddresses(addresses: List<Address>)
    }

    interface AddressModel2 : IModel
}

/*
 * MVP contract for adding, editing and deleting an address. The model upserts and deletes
 * addresses, loads the cities of a region, looks up a zip code within a region and runs a
 * free-text place search. The view gets a callback for each result, plus calls to show pickers and
 * an address-verification dialog. An upsert yields a Single, a deletion a Completable with no
 * value, and the lookups Flowable streams.
 */
package lib.component.user.page

import java.util.HashMap
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.google.FindPlaceResult
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.AddressUpsertResponse
import lib.common.datasource.entity.news.user.RegionCities
import lib.common.datasource.entity.news.user.ZipCodeInfo
import lib.component.user.entity.AddressParam
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

interface EditAddressContract {

    interface View : IView{

        fun showZipCodeInfo(data: ZipCodeInfo)

        fun upsertDone(address: Address, isChangeRegion: Boolean)

        fun deleteDone()

        fun showPickView(data: RegionCities)

        /**
         * Takes a java.util.HashMap of string keys and values instead of a Kotlin read-only Map.
         */
        fun prepareUpsertAddress(address: HashMap<String,String>)

        fun showLastPickView()

        fun showAddressVerifyDialog()

        fun showRedeemCoupon(data: Boolean)
    }

    interface Model : IModel{

        fun upsertAddress(address: AddressParam): Single<AddressUpsertResponse>

        fun deleteAddress(id: String): Completable

        fun getRegionCities(region: String): Flowable<RegionCities>

        /**
         * Both the zip code and the region are required and non-null.
         */
        fun getZipCodeInfo(zipcode: String, region: String): Flowable<ZipCodeInfo>

        fun findPlaceFromText(input: String): Single<FindPlaceResult>
    }
}

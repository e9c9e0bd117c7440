/*
 * Runs the edit-address page's requests against the model: the region's city list, zip code
 * lookups, saving and deleting. Each call shows and hides the view's loading state around its
 * request and reports back through the view's methods. Saving first pulls the form values from the
 * view and checks the required ones. It can check the street with a place search, then keeps the
 * locally held delivery address in step with the saved or deleted address.
 */
package lib.component.user.page.address

import java.util.HashMap
import javax.inject.Inject
import lib.base.business.utils.language.AddressUtil
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.RegionCities
import lib.common.datasource.entity.news.user.ZipCodeInfo
import lib.component.user.R
import lib.component.user.entity.AddressParam
import lib.component.user.page.EditAddressContract
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActivityScope
class UserEditAddressPresenter @Inject constructor(model: EditAddressContract.Model, view: EditAddressContract.View) :
    BasePresenter<EditAddressContract.Model, EditAddressContract.View>(model, view) {

    /**
     * The region whose city list the view already holds. It is set only after a successful load,
     * so a failed request is sent again next time.
     */
    private var citiesRegion: String? = null

    /** The region's cities to pick from; asked once per region, shown again from then on. */
    fun getRegionCities(region: String) {
        if (region == citiesRegion) {
            mView?.showLastPickView()
            return
        }
        mView?.showLoading()
        addSubscribe(mModel?.getRegionCities(region)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RegionCities>(mView) {
                override fun onNext(data: RegionCities) {
                    mView?.hideLoading()
                    citiesRegion = region
                    mView?.showPickView(data)
                }

                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }
            }))
    }

    /** What the zip code tells of the place; an unknown code tells nothing. */
    fun getZipCodeInfo(zipcode: String, region: String) {
        // A blank zip code sends no request; only a successful reply touches the form.
        if (zipcode.isBlank()) return
        addSubscribe(mModel?.getZipCodeInfo(zipcode, region)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<ZipCodeInfo>(null) {
                override fun onNext(data: ZipCodeInfo) {
                    mView?.showZipCodeInfo(data)
                }
            }))
    }

    /**
     * Saves the address the form holds (the view fills in the fields). Unless verified, the street
     * is looked up first: a street the place search does not know asks the user to confirm.
     */
    fun upsertAddress(address: Address, isChangeRegion: Boolean, verified: Boolean = false) {
        val fields = HashMap<String, String>()
        mView?.prepareUpsertAddress(fields)
        // Form values replace the address's own fields. If the map has no region, the address's
        // region is kept, and the id comes from address unchanged.
        val form = address.copy(receiver = fields["receiver"].orEmpty(), mobile_number = fields["mobile_number"].orEmpty(),
            street = fields["street"].orEmpty(), city = fields["city"].orEmpty(), province = fields["province"].orEmpty(),
            postcode = fields["postcode"].orEmpty(), region_code = fields["region_code"] ?: address.region_code)
        // Province is not required: an address with every other field filled still saves.
        if (listOf(form.receiver, form.mobile_number, form.street, form.city, form.postcode).any { it.isBlank() }) {
            mView?.showError(R.string.profile_address_incomplete)
            return
        }
        val model = mModel ?: return
        mView?.showLoading()
        // The street counts as known only when the place search returns at least one candidate. An
        // empty result makes the Maybe complete without a value, which skips the save and reaches
        // the third callback below.
        val known: Maybe<*> = if (verified) Maybe.just(true)
        else model.findPlaceFromText("${form.street}, ${form.city}, ${form.region_code}").filter { !it.candidates.isNullOrEmpty() }
        // The save runs only when known emits, so a verified save (Maybe.just) goes straight to
        // upsertAddress.
        addSubscribe(known.flatMapSingleElement { model.upsertAddress(AddressParam(form)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                mView?.hideLoading()
                // Takes the server's id when one is returned, else keeps its own. display_address
                // is built from the non-blank parts: street, city, an empty province, postcode and
                // region give four parts joined by ", ".
                val saved = form.copy(id = reply.id ?: form.id, display_address = listOf(form.street, form.city, form.province, form.postcode, form.region_code)
                    .filter { it.isNotBlank() }.joinToString(", "))
                // The saved address becomes the delivery address when none is set, when its id is
                // blank, or when it is the address being edited.
                if (AddressUtil.deliverAddress?.id.let { it.isNullOrBlank() || it == saved.id }) AddressUtil.updateDeliverAddress(saved)
                mView?.upsertDone(saved, isChangeRegion)
            }, {
                // A failed place search and a failed save both end here with the same message.
                mView?.hideLoading()
                mView?.showError(R.string.add_address_failed_content)
            }, {
                // Reached only when the place search found no candidates, so the user is asked to
                // confirm the address.
                mView?.hideLoading()
                mView?.showAddressVerifyDialog()
            }))
    }

    fun deleteAddress(id: String) {
        mView?.showLoading()
        addSubscribe(mModel?.deleteAddress(id)?.compose(RxUtil.completableSchedulerHelper())?.subscribe({
            mView?.hideLoading()
            // Only deleting the current delivery address calls updateDeliverAddress with no
            // argument; other deletions leave it alone.
            if (AddressUtil.deliverAddress?.id == id) AddressUtil.updateDeliverAddress()
            mView?.deleteDone()
        }, {
            mView?.hideLoading()
            mView?.showError(it.message)
        }))
    }
}

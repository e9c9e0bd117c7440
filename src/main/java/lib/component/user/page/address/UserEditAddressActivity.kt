/*
 * Builds the address form at runtime: a region row, then receiver, phone, an auto-completing
 * street field, and city, province and postcode rows. Each EditText is kept in fields under the
 * key the presenter reads. The presenter drives saving, deleting, city lists and zip lookups.
 * Before saving it calls prepareUpsertAddress to collect the trimmed field texts plus the chosen
 * region. mRegion holds the region being edited and is compared with the loaded address's region
 * to report a region change. Region choices arrive as RegionChooseEvent on the bus and clear the
 * fields tied to the old region.
 */
package lib.component.user.page.address

import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.textfield.TextInputLayout
import com.lxj.xpopup.XPopup
import java.util.HashMap
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.dialog.CMPopup
import lib.base.business.utils.buildAdapt
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.bus.RxBus
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.json2Obj
import lib.commom.router.RouterConstants
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.Area
import lib.common.datasource.entity.news.user.RegionCities
import lib.common.datasource.entity.news.user.ZipCodeInfo
import lib.component.user.DaggerEditAddressComponent
import lib.component.user.R
import lib.component.user.base.widget.AutoCompleteAddressTextView
import lib.component.user.page.EditAddressContract
import lib.component.user.page.EditAddressModule
import lib.component.user.page.language.bus.RegionChooseEvent
import lib.component.user.page.language.dialog.RegionChooseDialog

/**
 * Adds or edits an address (intent_address: the address as JSON; intent_is_new_address: save it as
 * a new one). The region is picked from the shop's regions, the city from the region's cities; a
 * zip code fills in the city and province it belongs to, a suggested street the rest. Save is in
 * the title bar; an existing address can be deleted.
 */
@Route(path = RouterConstants.PATH_USER_EDIT_ADDRESS)
class UserEditAddressActivity : BusinessMvpActivity<UserEditAddressPresenter>(), EditAddressContract.View {

    /**
     * Set once in initData. The live values stay in the views until saving, so this keeps the
     * loaded id and region.
     */
    private lateinit var mAddress: Address
    /**
     * Starts as the current region, which a brand-new address uses. initData replaces it with the
     * address's own region, and afterwards it changes only through the region event.
     */
    private var mRegion = RegionManageUtil.getRegionSP().region_code
    /**
     * Insertion order follows the rows as added, so prepareUpsertAddress copies fields in form
     * order. The keys must match those the presenter reads: receiver, mobile_number, street, city,
     * province, postcode.
     */
    private val fields = LinkedHashMap<String, EditText>()
    /**
     * Built when a city list first arrives and shown again by showLastPickView when the same
     * region's cities are asked for.
     */
    private var cityPicker: OptionsPickerView<Area>? = null

    override fun getLayoutId(): Int = R.layout.user_activity_edit_address

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditAddressComponent.builder()
            .appComponent(appComponent)
            .editAddressModule(EditAddressModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // A blank or missing extra counts as no address; the address list sends an empty string
        // for a new one.
        val given = intent.getStringExtra("intent_address")?.takeIf { it.isNotBlank() }?.json2Obj(Address::class.java)
        val isNew = given == null || intent.getBooleanExtra("intent_is_new_address", false)
        // A new address keeps the given fields (or only the current region) but gets an empty id,
        // so saving creates one and the delete button stays hidden. An existing address opened
        // with the new flag set becomes a copy with an empty id.
        mAddress = (given ?: Address(region_code = mRegion)).let { if (isNew) it.copy(id = "") else it }
        // From here on mRegion equals the address's region. A save therefore reports a region
        // change only after a RegionChooseEvent picks a different one.
        mRegion = mAddress.region_code
        mBarTitle?.text = getString(if (isNew) R.string.add_address_btn_cart else R.string.camera_edit_btn_profile_address)
        mBarTitle?.visibility = View.VISIBLE
        mBarTvRight?.text = getString(R.string.profile_address_edit_confirm)
        mBarTvRight?.visibility = View.VISIBLE
        // The second argument is true only when the region chosen now differs from the one the
        // address was loaded with.
        mBarTvRight?.setOnClickListener { mPresenter.upsertAddress(mAddress, mRegion != mAddress.region_code) }
        // These sections of the shared layout play no part in address editing.
        listOf(R.id.cl_signup, R.id.space_signup, R.id.wrap_ec_checkout, R.id.space_ec).forEach { findViewById<View>(it).visibility = View.GONE }

        val form = findViewById<LinearLayout>(R.id.ll_dynamic)
        val regionRow = layoutInflater.inflate(R.layout.user_view_edit_address_region, form, false)
        form.addView(regionRow)
        // The dialog's choice comes back through the RegionChooseEvent subscription at the end of
        // initData.
        regionRow.setOnClickListener { XPopup.Builder(this).asCustom(RegionChooseDialog(this, true)).show() }
        showRegion()
        field(form, "receiver", R.string.profile_address_receiver_title, mAddress.receiver)
        field(form, "mobile_number", R.string.ae_address_phone_number, mAddress.mobile_number)
        val street = layoutInflater.inflate(R.layout.user_view_edit_address_auto_address, form, false)
        form.addView(street)
        street.findViewById<TextInputLayout>(R.id.til_current).hint = getString(R.string.profile_address_detail)
        // Stored in fields like the plain rows, so its text is saved under street. Its regionCode
        // is kept equal to mRegion here and on every region change.
        street.findViewById<AutoCompleteAddressTextView>(R.id.tie_current).apply {
            fields["street"] = this
            setText(mAddress.street)
            regionCode = mRegion
            setOnPlaceSelectedListener { components ->
                fun part(type: String) = components.firstOrNull { it.types?.contains(type) == true }?.long_name
                // A picked suggestion replaces the street with number and route, so 12 and Main St
                // give "12 Main St". Without a route the typed street stays. City, province and
                // postcode are overwritten only when the place has them.
                part("route")?.let { setText(listOfNotNull(part("street_number"), it).joinToString(" ")) }
                part("locality")?.let { fields["city"]?.setText(it) }
                part("administrative_area_level_1")?.let { fields["province"]?.setText(it) }
                part("postal_code")?.let { fields["postcode"]?.setText(it) }
            }
        }
        // Not focusable, so the city is set only from the picker list for mRegion, a zip lookup or
        // a suggestion.
        field(form, "city", R.string.profile_address_city, mAddress.city).apply {
            isFocusable = false
            setOnClickListener { mPresenter.getRegionCities(mRegion) }
        }
        field(form, "province", R.string.profile_address_province, mAddress.province)
        // The zip code is looked up with the current region when the field loses focus; the
        // presenter ignores a blank code.
        field(form, "postcode", R.string.profile_address_postcode_title, mAddress.postcode).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) mPresenter.getZipCodeInfo((v as EditText).text.toString().trim(), mRegion)
        }

        findViewById<View>(R.id.btn_delete_address).apply {
            // Only an address with an id can be deleted, so a new address has no delete button.
            visibility = if (mAddress.id.isBlank()) View.GONE else View.VISIBLE
            setOnClickListener {
                XPopup.Builder(mContext).asCustom(CMPopup(mContext, getString(R.string.address_delete_title), getString(R.string.address_delete_detail),
                    null, getString(R.string.cancel), getString(R.string.delete_btn_profile_address), false, { mPresenter.deleteAddress(mAddress.id) }, null)).show()
            }
        }

        // Region choices from RegionChooseDialog arrive here. The subscription is disposed with
        // the activity through mCompositeDisposable.
        RxBus.getDefault().toFlowable(RegionChooseEvent::class.java).compose(RxUtil.rxSchedulerHelper()).subscribe {
            // Choosing the same region again does nothing. A different region clears city,
            // province and postcode, which belonged to the old region, while receiver, phone and
            // street stay.
            if (it.data.region_code != mRegion) {
                mRegion = it.data.region_code
                listOf("city", "province", "postcode").forEach { key -> fields[key]?.setText("") }
                (fields["street"] as? AutoCompleteAddressTextView)?.regionCode = mRegion
                showRegion()
            }
        }.addTo(mCompositeDisposable)
    }

    /**
     * Inflates one labelled row into the form, fills it with value and records its EditText under
     * key. It returns the EditText so callers can attach listeners.
     */
    private fun field(form: LinearLayout, key: String, hint: Int, value: String): EditText {
        val row = layoutInflater.inflate(R.layout.user_view_edit_address_editview, form, false)
        form.addView(row)
        row.findViewById<TextInputLayout>(R.id.til_current).hint = getString(hint)
        return row.findViewById<EditText>(R.id.tie_current).also {
            it.setText(value)
            fields[key] = it
        }
    }

    /**
     * Shows the region's display title, or the raw region code when the region map has no entry
     * for it.
     */
    private fun showRegion() {
        val region = RegionManageUtil.getRegionInfoMap()[mRegion]
        findViewById<TextView>(R.id.tv_region).text = region?.display_title ?: mRegion
    }

    /**
     * Called by the presenter before saving. It writes each field's trimmed text under its key and
     * adds the current region, which may differ from the address's stored one.
     */
    override fun prepareUpsertAddress(address: HashMap<String, String>) {
        fields.forEach { (key, view) -> address[key] = view.text.toString().trim() }
        address["region_code"] = mRegion
    }

    /**
     * Only non-blank values overwrite the form, so a reply with a city but no province leaves the
     * typed province.
     */
    override fun showZipCodeInfo(data: ZipCodeInfo) {
        data.city?.takeIf { it.isNotBlank() }?.let { fields["city"]?.setText(it) }
        data.province?.takeIf { it.isNotBlank() }?.let { fields["province"]?.setText(it) }
    }

    /**
     * Blocked cities are left out, and click positions index into this same filtered list.
     */
    override fun showPickView(data: RegionCities) {
        val cities = data.cities.orEmpty().filter { !it.blocked }
        // When buildAdapt returns null no picker is kept, and showLastPickView then shows nothing.
        cityPicker = OptionsPickerBuilder(this).buildAdapt<Area>()?.apply {
            getDialogContainerLayout().addView(ListView(mContext).apply {
                setBackgroundResource(R.color.cm_p4_ff)
                adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, cities.map { it.area_name })
                setOnItemClickListener { _, _, position, _ ->
                    fields["city"]?.setText(cities[position].area_name)
                    getDialog()?.dismiss()
                }
            })
        }
        // Shown at once; later requests for the same region reach showLastPickView without
        // rebuilding.
        showLastPickView()
    }

    override fun showLastPickView() {
        cityPicker?.getDialog()?.show()
    }

    /**
     * Confirming saves again with verified set, which skips the place lookup that led to this
     * dialog.
     */
    override fun showAddressVerifyDialog() {
        XPopup.Builder(mContext).asCustom(CMPopup(mContext, getString(R.string.add_address_page_address_verification1),
            getString(R.string.add_address_page_address_verification2), null, getString(R.string.add_address_page_address_verification3),
            getString(R.string.add_address_page_address_verification4), false,
            { mPresenter.upsertAddress(mAddress, mRegion != mAddress.region_code, verified = true) }, null)).show()
    }

    /**
     * RESULT_OK goes back to the caller; the address list also reloads in its own onResume.
     */
    override fun upsertDone(address: Address, isChangeRegion: Boolean) {
        showMsg(R.string.profile_address_success_toast)
        setResult(RESULT_OK)
        finish()
    }

    override fun deleteDone() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showRedeemCoupon(data: Boolean) {}
}

/*
 * Shows the user's saved addresses and opens the edit-address page, either for a tapped address or
 * for a new one. The presenter loads the list on each onResume and hands it back through
 * showAddresses. Changes made on the edit page therefore appear once the user comes back to this
 * screen.
 */
package lib.component.user.page.address

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.user.Address
import lib.component.user.DaggerAddressComponent
import lib.component.user.R
import lib.component.user.page.AddressContract
import lib.component.user.page.AddressModule

/** The user's addresses; a tap edits one, the button adds one. The list reloads on return. */
@Route(path = RouterConstants.PATH_USER_ADDRESS)
class UserAddressActivity : BusinessMvpActivity<UserAddressPresenter>(), AddressContract.View {

    private val mAdapter = UserAddressAdapter()

    override fun getLayoutId(): Int = R.layout.user_activity_address

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressComponent.builder()
            .appComponent(appComponent)
            .addressModule(AddressModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.address_manage_title_all)
        mBarTitle?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rcv_user_address).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position -> edit(mAdapter.getItem(position)) }
        // The row and its registered child view (the edit label) both lead to the same editing
        // page.
        mAdapter.setOnItemChildClickListener { _, _, position -> edit(mAdapter.getItem(position)) }
        findViewById<View>(R.id.btn_add_address).setOnClickListener { edit(null) }
    }

    /**
     * Reloading here rather than in initData covers both the first showing and every return from
     * the edit page.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getAddresses()
    }

    /**
     * A null address opens an empty form: the new-address flag is true and the address extra is an
     * empty string, which the edit page reads as no address. Any other address travels as JSON.
     */
    private fun edit(address: Address?) {
        RouterUtils.getInstance().build(RouterConstants.PATH_USER_EDIT_ADDRESS)
            .withBoolean("intent_is_new_address", address == null)
            .withString("intent_address", address?.let { obj2Json(it) } ?: "")
            .navigation(this)
    }

    /**
     * Replaces the whole list, so addresses removed elsewhere disappear on the next load.
     */
    override fun showAddresses(addresses: List<Address>) {
        mAdapter.setList(addresses)
    }
}

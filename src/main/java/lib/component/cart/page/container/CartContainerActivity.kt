package lib.component.cart.page.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.component.cart.R
import lib.component.cart.page.main.CartMainFragment

/**
 * The cart as a page of its own (not the tab): the cart fragment with intent_is_cart_container and
 * the extras it was opened with (a checkout to go on with, a sku to scroll to).
 */
@Route(path = "/cart/container")
class CartContainerActivity : BusinessActivity() {

    override fun getLayoutId(): Int = R.layout.cart_activity_container

    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.container_cart) != null) return
        val fragment = CartMainFragment()
        fragment.arguments = Bundle(intent.extras ?: Bundle()).apply { putBoolean("intent_is_cart_container", true) }
        loadRootFragment(R.id.container_cart, fragment)
    }
}

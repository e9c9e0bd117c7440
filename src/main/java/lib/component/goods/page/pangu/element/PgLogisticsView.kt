/*
 * Inflates the logistics block into the given container and keeps no state between calls. Sign-in
 * is read only at create time, so the signed-in part does not change until the block is built
 * again.
 */
package lib.component.goods.page.pangu.element

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.component.goods.R

/** LOGISTIC: the user's parcels on their way when signed in, else a prompt to track an order. */
object PgLogisticsView {
    fun create(container: ViewGroup) {
        val view = LayoutInflater.from(container.context).inflate(R.layout.goods_view_pg_logistics, container, false)
        // A missing user service counts as signed out, because only an isLogin of true passes the
        // comparison.
        val login = RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)?.isLogin() == true
        view.findViewById<View>(R.id.layout_shipping_login).visibility = if (login) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.label_home_page_shipping).setText(R.string.guest_checkout_home_page_logistic1)
        view.findViewById<View>(R.id.track_home_page_shipping).setOnClickListener {
            RouterUtils.getInstance().build(RouterConstants.PATH_USER_ORDERS).navigation()
        }
        container.addView(view)
    }
}

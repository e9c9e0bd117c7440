/*
 * Shows a centered popup with a promotional image and a close button. Tapping the close button
 * only dismisses it. Tapping the image logs a click, opens the popup's scheme if it has one, and
 * then dismisses. page is used only in the click log.
 */
package lib.component.goods.page.home.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView

import com.lxj.xpopup.util.XPopupUtils

import lib.base.common.imageloader.ImageLoader

import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.home.Popup
import lib.component.goods.R

import org.json.JSONObject

class HomePop(
    private val mContext: Context,
    private val imageLoader: ImageLoader,
    private val page: String,//统计
    private val popup: Popup
) :
    CenterPopupView(mContext) {


    override fun getImplLayoutId(): Int = R.layout.goods_pop_home_popup

    override fun getMaxWidth(): Int {
        // The popup is 90% of the screen width, so a 1080-pixel screen gives 972.
        return (XPopupUtils.getScreenWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val btn_close = findViewById<View>(R.id.btn_goods_home_popup_close)
        btn_close.setSingleClickListener { dismiss() }

        val img = findViewById<ImageView>(R.id.img_goods_home_popup)
        // A missing image URL is passed to the loader as an empty string.
        imageLoader.loadImage(
            mContext,
            GlideImageConfig.builder().url(popup.image ?: "").big()
                .imageView(img).build()
        )
        img.setSingleClickListener {
            log_popup_click()
            // When there is no scheme, the tap only logs and dismisses.
            popup.scheme?.let {
                val intentUtils = IntentUtils.jump(it)
                // page_source is "pop_up," followed by the URI-encoded scheme. If jump returns
                // null, nothing is opened.
                intentUtils?.withString("page_source", "pop_up," + Uri.encode(it))?.navigation()
            }
            dismiss()
        }
    }

    //弹窗点击
    fun log_popup_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "popup_click")
            put("popup_id", popup.p_id ?: "")
            put("scheme", Uri.encode(popup.scheme))
            put("page", page)
        })
    }

}

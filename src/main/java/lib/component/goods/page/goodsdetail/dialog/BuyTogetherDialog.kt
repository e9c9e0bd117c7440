/*
 * Hosts an add-to-cart panel in one reusable popup, built in the constructor, to pick a SKU and
 * quantity for an item. show stores the item wrap and rebuilds the selected spec map from its
 * current SKU. The popup's beforeShow callback then loads that detail, the map and the quantity
 * into the panel. Confirming writes the SKU and quantity back into the same wrap, passes it to
 * IBuyTogetherListener and dismisses the popup.
 */
package lib.component.goods.page.goodsdetail.dialog

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import lib.base.business.base.dialog.AddToCartDialogContent
import lib.base.business.base.dialog.OnAddToCartDialogContentListener
import lib.base.business.utils.LogEventUtils
import lib.base.common.utils.LogUtils
import lib.common.datasource.entity.news.item.CMItemDetailWrap
import lib.common.datasource.entity.news.item.Sku

class BuyTogetherDialog(context: Context, private val listener: IBuyTogetherListener) {
    private var mDialog: BasePopupView? = null
    private var addToCartDialogContent: AddToCartDialogContent? = null
    private var curItemDetailWrap: CMItemDetailWrap? = null

    val curSelectSpecValue: MutableMap<String, String> = mutableMapOf()

    init {
        initDialog(context)
    }

    private fun initDialog(context: Context) {
        addToCartDialogContent = AddToCartDialogContent(context, object : OnAddToCartDialogContentListener {
            override fun onConfirm(sku: Sku, quantity: Int) {
                LogUtils.debug("BuyTogetherDialog onConfirm:$sku[$quantity]")
                // Does nothing if no item has been shown yet. The wrap is changed in place, so the
                // caller's object carries the new selection.
                curItemDetailWrap?.apply {
                    selected_sku = sku
                    this.quantity = quantity
                    listener.onConfirm(this)
                    dismiss()
                }
            }

            override fun onClose() {
            }

            override fun onDismiss(skuPrimaryImg: String) {

            }

        })
        mDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    super.beforeShow(popupView)
                    curItemDetailWrap?.run {
                        addToCartDialogContent?.setGoodsDetail(detail)
                        addToCartDialogContent?.update(detail, curSelectSpecValue, true, quantity)
                    }
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    dismiss()
                }
            })
            .asCustom(addToCartDialogContent)
    }


    private fun updateSelectValue(attributes: JsonObject) {
        curSelectSpecValue.clear()
        // Keeps only string values. For example, {"color":"red","size":42} gives {color=red}. A
        // value that is not a JsonPrimitive, such as an object or JsonNull, fails the cast and is
        // logged and skipped.
        attributes.entrySet().forEach {
            try {
                if ((it.value as JsonPrimitive).isString) {
                    curSelectSpecValue[it.key] = it.value.asString
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogEventUtils.network("setCurSelectNewSpecValue error:${e.message}")
            }
        }
    }


    fun show(itemDetailWrap: CMItemDetailWrap) {
        curItemDetailWrap = itemDetailWrap
        // Cleared here too, so a SKU without attributes leaves no selection from the previous
        // item.
        curSelectSpecValue.clear()
        itemDetailWrap.selected_sku.attributes?.let { attributes ->
            updateSelectValue(attributes)
        }
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun isShow(): Boolean {
        return addToCartDialogContent?.isShow ?: false
    }

    interface IBuyTogetherListener {
        fun onConfirm(itemDetailWrap: CMItemDetailWrap)
    }
}

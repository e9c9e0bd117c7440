package lib.base.business.base.dialog

import lib.common.datasource.entity.news.item.Sku

/** What the SKU chooser (AddToCartDialogContent) reports. */
interface OnAddToCartDialogContentListener {
    /** The confirm button, with the chosen sku and quantity. */
    fun onConfirm(sku: Sku, quantity: Int)

    /** "Buy it now" (shown beside confirm unless the chooser is in single-confirm mode). */
    fun onBuyNow(sku: Sku, quantity: Int) {}

    /** The close button. */
    fun onClose()

    /** The chooser closed; [skuPrimaryImg] is the image of the chosen sku, "" for none. */
    fun onDismiss(skuPrimaryImg: String)
}

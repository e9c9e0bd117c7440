/*
 * Holds string keys and one numeric limit for the goods component as compile-time constants in a
 * companion object, read as SystemConstant.NAME.
 */
package lib.component.goods.base

/**
 *  <pre>
 *  @Des: 商品组件静态常量
 *  </pre>
 */
class SystemConstant {

    companion object {

        const val BANNER_FOOTER_SOCIALVIEW_NORMAL = "normal"

        const val SHOP_DETAIL_TYPE_SHOP = "SHOP"

        const val SHOP_DETAIL_TYPE_MALL = "MALL"

        const val OTHER_EXTRA_TYPE_ITEM = "item"

        const val OTHER_EXTRA_TYPE_BANNER = "banner"

        const val BANNER_HEADER_MORE = "banner_header_more"

        const val ITEM_REVIRES_LIMIT = 666
    }
}

/*
 * Holds the gateway's switches and A/B values as raw strings, with constants naming the values
 * they take. Every field is nullable and defaults to null, so a key missing from the reply reads
 * as null rather than "off".
 */
package lib.common.datasource.entity.news.home

/**
 * Feature switches and A/B values from the gateway. Switches are "on"/"off"; dp is the goods
 * detail slide ("also_buy" or "buy_together"); the *_region fields are comma-separated region codes.
 */
data class GwModule(
    val add_cart_select: String? = null,
    val auto_complete_place: String? = null,
    val buy_it_now: String? = null,
    val card_feed_enabled: String? = null,
    val card_feed_similar_item_v2: String? = null,
    val cart_discount_item_prompt: String? = null,
    val customer_service_url: String? = null,
    val disable_category_region: String? = null,
    val dp: String? = null,
    val dp_buyalsobuy: String? = null,
    val dp_description_view_all: String? = null,
    val dp_go_home_enabled: String? = null,
    val dp_logistics_style: String? = null,
    val dp_primary_seller_recommend: String? = null,
    val dp_ranking: String? = null,
    val dp_shop_position: String? = null,
    val dp_similar_compare_style: String? = null,
    val dp_similarity: String? = null,
    val dp_top_navi: String? = null,
    val enable_unsatisfied_feedback: String? = null,
    val gpay_complete_check: String? = null,
    val guest_pay_login: String? = null,
    val home_category_available: String? = null,
    val insta_comment_available: String? = null,
    val insta_similar_item_style: String? = null,
    val is_web_ec: String? = null,
    val item_list_dynamic_info: String? = null,
    val item_list_similarity_click_behavior: String? = null,
    val item_list_similarity_enabled: String? = null,
    val payment_method_stripe_style: String? = null,
    val paypal_ec: String? = null,
    val picture_search_enabled: String? = null,
    val primary_img_preload: String? = null,
    val ranking_feed_enabled: String? = null,
    val search_query_prompt: String? = null,
    val should_score_in_google_play: String? = null,
    val sign_up_optimization: String? = null,
    val sign_up_successful: String? = null,
    val sign_up_username: String? = null,
    val signup_page_style: String? = null,
    val single_column_compare_item_style: String? = null,
    val stripe_card_zip_code_region: String? = null,
    val tab_meta_enabled: String? = null,
    val topic_list_card_enabled: String? = null
) {
    // Most constants are "on", one per switch; they differ only in name, so any of them tests any
    // on/off field the same way.
    companion object {
        const val AB_COMMON_ON = "on"
        const val AB_COMMON_OFF = "off"
        const val AUTO_COMPLETE_PLACE_ON = "on"
        const val BUY_IT_NOW_ON = "on"
        const val CART_DISCOUNT_ITEM_PROMPT_ON = "on"
        const val DP_DESCRIPTION_VIEW_ALL_ON = "on"
        const val DP_PRIMARY_SELLER_RECOMMEND_ON = "on"
        const val DP_SIMILARITY_ON = "on"
        const val DP_TOP_NAVI_ON = "on"
        /**
         * A field-specific "off", the counterpart of AB_COMMON_OFF, named for guest_pay_login.
         */
        const val GUEST_PAY_LOGIN_OFF = "off"
        const val PAYPAL_EC_ON = "on"
        const val PRIMARY_IMG_PRELOAD_ON = "on"
        const val SIGNUP_USER_NAME_ON = "on"
        const val SIGN_UP_OPTIMIZATION_ON = "on"
        /**
         * Also "on" even though it lacks the _ON suffix, as does DP_LOGISTICS_STYLE below, which
         * is named for a style field.
         */
        const val SIGN_UP_SUCCESSFUL = "on"
        const val DP_LOGISTICS_STYLE = "on"
        /**
         * is_web_ec takes "live" rather than on/off.
         */
        const val IS_WEB_EC_LIVE = "live"
        /**
         * A version label rather than a switch value.
         */
        const val PAYMENT_METHOD_STRIPE_STYLE_V1 = "v1"
        /**
         * The two values dp can take, as listed in the class comment.
         */
        const val DP_ALSO_BUY = "also_buy"
        const val DP_BUY_TOGETHER = "buy_together"
        /**
         * The same string as DP_ALSO_BUY, but named for the dp_shop_position field.
         */
        const val DP_SHOP_POSITION_ALSO_BUY = "also_buy"
        /**
         * A value named for a compare style, not an on/off switch.
         */
        const val DP_SIMILARITY_COMPARE_PRODUCT_STYLE = "compare_product"
    }
}

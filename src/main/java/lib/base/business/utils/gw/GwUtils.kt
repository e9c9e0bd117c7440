/*
 * Reads feature switches and settings from one GwModule snapshot, which updateGwModule turns into
 * JSON and stores in SharedPreferences under a single key. Most getters fetch that string again on
 * every call, skip it when it is missing or blank, parse it with json2Obj, and compare one field
 * with a constant from GwModule's companion. Because nothing is cached, a newly stored snapshot is
 * seen on the next call. Until one is stored, the reading getters return a fallback: false for
 * most flags, true for four, and fixed defaults for the string settings. Two checks also depend on
 * the current region code, and one on a router service being present.
 */
package lib.base.business.utils.gw

import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.commom.router.service.PictureSearchService
import lib.common.datasource.entity.news.home.GwModule
import lib.common.datasource.entity.news.home.GwModule.Companion.AB_COMMON_OFF
import lib.common.datasource.entity.news.home.GwModule.Companion.AB_COMMON_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.AUTO_COMPLETE_PLACE_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.BUY_IT_NOW_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.CART_DISCOUNT_ITEM_PROMPT_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_ALSO_BUY
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_BUY_TOGETHER
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_DESCRIPTION_VIEW_ALL_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_PRIMARY_SELLER_RECOMMEND_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_SHOP_POSITION_ALSO_BUY
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_SIMILARITY_COMPARE_PRODUCT_STYLE
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_SIMILARITY_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.DP_TOP_NAVI_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.GUEST_PAY_LOGIN_OFF
import lib.common.datasource.entity.news.home.GwModule.Companion.IS_WEB_EC_LIVE
import lib.common.datasource.entity.news.home.GwModule.Companion.PAYMENT_METHOD_STRIPE_STYLE_V1
import lib.common.datasource.entity.news.home.GwModule.Companion.PAYPAL_EC_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.PRIMARY_IMG_PRELOAD_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.SIGNUP_USER_NAME_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.SIGN_UP_OPTIMIZATION_ON
import lib.common.datasource.entity.news.home.GwModule.Companion.SIGN_UP_SUCCESSFUL

/**
 * Holds no state besides the preference key, so the getters can be called in any order, including
 * before updateGwModule has run; they then return their fallbacks.
 */
object GwUtils {

    // SharedPreferences key under which the GwModule JSON is stored
    private const val GW_MODULE = "sp_gw_module"

    /**
     * Returns the stored customer_service_url only when it contains "http" anywhere in the text,
     * not only as a prefix. A missing snapshot, a blank string, a null parse, a null field or a
     * URL without that substring all give null.
     */
    fun getCustomerServiceUrl(): String? {
        return SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.let {
                val serviceUrl = it.customer_service_url
                if (serviceUrl?.contains("http") == true) {
                    serviceUrl
                } else {
                    null
                }
            }
    }

    /**
     * True when the current region code appears in disable_category_region, a comma-separated
     * list. Entries are compared exactly as split, with no trimming, so "US, GB" yields "US" and "
     * GB", and region "GB" would not match. With no snapshot or no field the list is empty and the
     * result is false.
     */
    fun disableCategoryRegion() : Boolean {
        val disableCategoryRegionStr = SPUtils.getInstance().getString(GW_MODULE, null)?.takeIf { it.isNotBlank() }
        val disableCategoryRegionList: List<String> = disableCategoryRegionStr
            ?.let { json2Obj(it, GwModule::class.java)
                ?.disable_category_region
                ?.split(",") }
            ?: emptyList()
        // The region is read at call time, so a change of region changes the answer without
        // storing the module again.
        return disableCategoryRegionList.contains(RegionManageUtil.getRegionSP().region_code)
    }

    /**
     * A null from any step of the safe-call chain is compared with AB_COMMON_ON as well, so the
     * flag is on only when the parsed field equals that constant; the flags below follow the same
     * pattern.
     */
    fun isTopicListCardEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.topic_list_card_enabled == AB_COMMON_ON

    fun isInstaCommentAvailable() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.insta_comment_available == AB_COMMON_ON

    fun isCardFeedV2() = SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.card_feed_similar_item_v2 == AB_COMMON_ON

    fun isCardFeedEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.card_feed_enabled == AB_COMMON_ON

    /**
     * Checks hasInstaModule first and returns false without reading preferences when that check is
     * false; only then is tab_meta_enabled consulted.
     */
    fun isTabMetaEnabled(): Boolean {
        if (!hasInstaModule()) {
            return false
        }
        return SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.tab_meta_enabled == AB_COMMON_ON
    }

    fun hasInstaModule() = false

    fun disableECommerce() = false

    /**
     * Picture search needs both a PictureSearchService reachable through the router and the
     * picture_search_enabled switch. The router lookup runs first, so the stored JSON is not
     * parsed when the service is absent.
     */
    fun isPictureSearchEnabled(): Boolean {

        if (RouterUtils.getInstance()
                .navigation(PictureSearchService::class.java) == null
        ) {
            return false
        }

        return SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.picture_search_enabled == AB_COMMON_ON
    }

    fun isUnsatisfiedFeedbackEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.enable_unsatisfied_feedback == AB_COMMON_ON

    fun isRankingFeedEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.ranking_feed_enabled == AB_COMMON_ON

    /**
     * Replaces the whole stored snapshot with the JSON of gw rather than merging fields. A field
     * left null in gw sends its getter back to the fallback on the next call.
     */
    fun updateGwModule(gw: GwModule) {
        SPUtils.getInstance().putString(GW_MODULE, obj2Json(gw))
    }

    fun signupPopStyle() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank()}
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.signup_page_style == AB_COMMON_ON

    /**
     * Falls back to "Buy More Save More" when no snapshot is stored, parsing gives null, or
     * search_query_prompt is null.
     */
    fun search_query_prompt(): String =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.search_query_prompt
            ?: "Buy More Save More"

    // Defaults to on when no module config is stored
    fun isDpTopNaviOn() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java)?.dp_top_navi == DP_TOP_NAVI_ON }
        ?: true

    fun homepageGptUrl(): String? = null

    fun isPrimaryImgPreload():Boolean = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.primary_img_preload == PRIMARY_IMG_PRELOAD_ON

    fun shouldScoreInGooglePlay() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.should_score_in_google_play == AB_COMMON_ON

    fun isDpRanking() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_ranking == AB_COMMON_ON

    /**
     * The true fallback applies only when the stored string is missing or blank. If the string
     * exists but json2Obj returns null, the inner comparison yields false rather than null, so the
     * elvis is not reached and the result is false. isDpTopNaviOn, isSignUpOptimization and
     * isAutoCompletePlace behave the same way.
     */
    fun isGuestPayLoginOff(): Boolean =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.guest_pay_login == GUEST_PAY_LOGIN_OFF }
            ?: true

    /**
     * Defaults to true with no snapshot, and is otherwise true only when sign_up_optimization
     * equals SIGN_UP_OPTIMIZATION_ON.
     */
    fun isSignUpOptimization():Boolean =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.sign_up_optimization == SIGN_UP_OPTIMIZATION_ON }
            ?: true

    /**
     * 是否开启自动定位
     */
    fun isAutoCompletePlace():Boolean =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.auto_complete_place == AUTO_COMPLETE_PLACE_ON }
            ?: true

    fun paymentMethodStripeStyleV1():Boolean =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.payment_method_stripe_style == PAYMENT_METHOD_STRIPE_STYLE_V1

    fun gPayCompleteCheck() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.gpay_complete_check == AB_COMMON_ON

    fun isBuyItNow() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.buy_it_now == BUY_IT_NOW_ON

    /**
     * The signup coupon pop depends on sign_up_successful matching SIGN_UP_SUCCESSFUL, a constant
     * separate from AB_COMMON_ON.
     */
    fun isNeedSignUpCouponPop() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.sign_up_successful == SIGN_UP_SUCCESSFUL

    fun isShowSignUpUserName() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.sign_up_username == SIGNUP_USER_NAME_ON

    /**
     * Two elvis operators cover different cases. The inner one handles a null parse or a null
     * dp_logistics_style, and the outer one handles a missing or blank string, so AB_COMMON_OFF is
     * returned in all three cases.
     */
    fun dpLogisticsStyle(): String =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.dp_logistics_style ?: AB_COMMON_OFF }
            ?: AB_COMMON_OFF

    /**
     * A single elvis at the end of the chain catches every null step. DP_ALSO_BUY is the result
     * whether the snapshot, the parse or the dp field is missing.
     */
    fun dpSlidePosition(): String = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp ?: DP_ALSO_BUY

    /**
     * On only when dp_buyalsobuy equals DP_BUY_TOGETHER; any other stored value, or none, gives
     * false.
     */
    fun dpBuyTogether() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_buyalsobuy == DP_BUY_TOGETHER
    /**
     * Returns dp_shop_position unchanged, without checking it against known constants, and uses
     * DP_SHOP_POSITION_ALSO_BUY when the string, the parse or the field is null.
     */
    fun dpShopPosition() =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }?.let { json2Obj(it, GwModule::class.java)?.dp_shop_position }
            ?: DP_SHOP_POSITION_ALSO_BUY

    /**
     * Returns single_column_compare_item_style as stored, or "1.0.0" when the snapshot, the parse
     * or the field is null.
     */
    fun singleColumnCompareItemStyle() =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.single_column_compare_item_style }
            ?:"1.0.0"

    /**
     * Same shape as singleColumnCompareItemStyle, reading add_cart_select with the same "1.0.0"
     * fallback.
     */
    fun addCartSelect() =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.add_cart_select }
            ?:"1.0.0"

    fun isShowCartDiscountItemPrompt() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.cart_discount_item_prompt == CART_DISCOUNT_ITEM_PROMPT_ON

    /**
     * Elvis binds tighter than ==, so this evaluates as (home_category_available ?: AB_COMMON_OFF)
     * == AB_COMMON_ON. A missing value becomes AB_COMMON_OFF before the comparison, and the result
     * is a plain Boolean.
     */
    fun tagCategory() =
        SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java)?.home_category_available }
            ?:AB_COMMON_OFF == AB_COMMON_ON

    fun isDpDescriptionViewAll() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_description_view_all == DP_DESCRIPTION_VIEW_ALL_ON

    /**
     * On only when is_web_ec equals IS_WEB_EC_LIVE.
     */
    fun isWebEC(): Boolean {
        return SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.is_web_ec == IS_WEB_EC_LIVE
    }

    fun isPayPalEC(): Boolean {
        return SPUtils.getInstance().getString(GW_MODULE, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { json2Obj(it, GwModule::class.java) }
            ?.paypal_ec == PAYPAL_EC_ON
    }

    /**
     * Uses the same comma-list region match as disableCategoryRegion, applied to
     * stripe_card_zip_code_region. It is true only when the current region code equals one split
     * entry exactly, and false with no snapshot or field.
     */
    fun isStripeCardRequestPostalCode(): Boolean {
        val postalCodeRegionStr = SPUtils.getInstance().getString(GW_MODULE, null)?.takeIf { it.isNotBlank() }
        val postalCodeRegionList:List<String> = postalCodeRegionStr
            ?.let { json2Obj(it, GwModule::class.java)
                ?.stripe_card_zip_code_region
                ?.split(",") }
            ?: emptyList()
        return postalCodeRegionList.contains(RegionManageUtil.getRegionSP().region_code)
    }

    fun dpSimilarity() = SPUtils.getInstance().getString(GW_MODULE,null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_similarity == DP_SIMILARITY_ON

    /**
     * Compares dp_similar_compare_style with DP_SIMILARITY_COMPARE_PRODUCT_STYLE; this is
     * independent of dpSimilarity, which reads a different field.
     */
    fun dpSimilarityCompareProductStyle() = SPUtils.getInstance().getString(GW_MODULE,null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_similar_compare_style == DP_SIMILARITY_COMPARE_PRODUCT_STYLE

    fun instaSimilarItemFoldStyle() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }?.insta_similar_item_style == AB_COMMON_ON
    fun itemListDynamicInfo() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.item_list_dynamic_info == AB_COMMON_ON

    /**
     * The similarity card switch and its click behaviour are separate fields, each compared with
     * AB_COMMON_ON on its own; neither getter consults the other.
     */
    fun itemListSimilarityEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.item_list_similarity_enabled == AB_COMMON_ON

    fun itemListSimilarityCardClickBehavior() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.item_list_similarity_click_behavior == AB_COMMON_ON

    /**
     * Compares dp_primary_seller_recommend with its own constant DP_PRIMARY_SELLER_RECOMMEND_ON
     * rather than AB_COMMON_ON, so the stored value must match that constant.
     */
    fun dpPrimarySellerRecommend() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank()}
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_primary_seller_recommend == DP_PRIMARY_SELLER_RECOMMEND_ON

    /**
     * On only when dp_go_home_enabled equals AB_COMMON_ON, and off with no snapshot, a null parse
     * or a null field.
     */
    fun dpGoHomeEnabled() = SPUtils.getInstance().getString(GW_MODULE, null)
        ?.takeIf { it.isNotBlank()}
        ?.let { json2Obj(it, GwModule::class.java) }
        ?.dp_go_home_enabled == AB_COMMON_ON
}

/*
 * Holds the app's route path strings as compile-time constants in one object, sorted into feature
 * blocks by comments. Each value starts with a slash and has at least two segments, which is the
 * form ARouter requires for a route path. ARouter takes the first segment as the default group, so
 * constants with the same first segment share a group. Because const val values are inlined where
 * they are read, code compiled against an old value keeps that old value until it is built again.
 */
package lib.commom.router

object RouterConstants {

    /**
     * App
     */
    const val PATH_MAIN = "/android/main"
    /**
     * PATH_HOME and PATH_HOME_ITEM both mention home but fall in different ARouter groups:
     * grouphome for PATH_HOME and home for this path.
     */
    const val PATH_HOME = "/grouphome/home"
    const val PATH_HOME_ITEM = "/home/item"

    //webview
    const val PATH_WEBVIEW_POPUP = "/webview/popup"
    /**
     * PATH_WEBVIEW_POPUP and PATH_WVJB_WEBVIEW_ACTIVITY share the group webview. This path and the
     * next one each sit alone, in inner_webview and webview_noclick.
     */
    const val PATH_SW_INNER_WEBVIEW = "/inner_webview/activity"
    const val PATH_WEBVIEW_NOCLICK_ACTIVITY = "/webview_noclick/activity"
    const val PATH_WVJB_WEBVIEW_ACTIVITY = "/webview/wvjb/activity"


    //about catalog
    const val PATH_SEARCH_MAIN = "/groupcategory/category"
    /**
     * PATH_SEARCH_MAIN is in group groupcategory. This path, the two below it and
     * PATH_SEARCH_GOODS are in group search. ARouter matches the whole path string, so
     * PATH_SEARCH_CATEGORY_CONTAINER is a separate route even though PATH_SEARCH_CATEGORY is a
     * prefix of it.
     */
    const val PATH_SEARCH_CATEGORY = "/search/category"
    const val PATH_SEARCH_CATEGORY_CONTAINER = "/search/category/container"
    const val PATH_SEARCH_HOT = "/search/hot"

    /**    Item Details  Page.                              */
    const val PATH_GOODS_DETAIL = "/groupitem/item"
    /**
     * Every path from here to PATH_GOODS_REVIEW_REPORT is in group goods, along with
     * PATH_SERVICE_GOODS_INFO near the end of the object. PATH_GOODS_DETAIL above is in group
     * groupitem instead.
     */
    const val PATH_GOODS_RANKING_LIST = "/goods/ranking_list"
    const val PATH_GOODS_LANDING = "/goods/landing"
    const val PATH_GOODS_CARD = "/goods/card"
    const val PATH_GOODS_FIND_SIMILAR_ITEMS = "/goods/find_similar"
    const val PATH_GOODS_TABLE_SIZE = "/goods/tablesize"
    const val PATH_GOODS_POST_ITEM = "/goods/post_item"
    const val PATH_GOODS_ALSO_BUY = "/goods/alsobuy"
    const val PATH_GOODS_REVIEW_DETAIL = "/goods/review/detail"
    const val PATH_GOODS_REVIEW_REPORT = "/goods/review/report"

    //search（new）
    const val PATH_SEARCH_RESULT = "/groupsearch/search"
    const val PATH_SEARCH_GOODS = "/search/goods"

    //newUser
    const val PATH_USER_LOGIN = "/user/login"
    /**
     * Together with PATH_USER_LOGIN above, this path and the later /user paths form the group
     * user. That group includes the checkin, favor, order and faq paths and
     * PATH_SERVICE_USER_INFO. PATH_USER_COUPONS and PATH_USER_TEST_ROOM are not in it, because
     * their first segments are groupusercoupon and grouproom.
     */
    const val PATH_USER_REGION_LANGUAGE = "/user/region_language"
    const val PATH_USER_FORGET = "/user/forget"
    const val PATH_USER_MAIN = "/user/main"
    const val PATH_USER_PROFILE_UPDATE = "/user/profile_update"
    const val PATH_USER_PROBLEM = "/user/problem"
    const val PATH_USER_ADDRESS = "/user/address"
    const val PATH_USER_EDIT_ADDRESS = "/user/edit_address"
    const val PATH_USER_FEEDBACK = "/user/feedback"
    const val PATH_USER_SET = "/user/set"
    const val PATH_USER_ACCOUNT_SECURITY = "/user/account_security"
    const val PATH_USER_UPDATE_INFO = "/user/update_info"
    const val PATH_USER_DELETE_ACCOUNT = "/user/delete_account"


    //Coupons 操作
    const val PATH_USER_COUPONS = "/groupusercoupon/usercoupon"


    // CheckIn

    const val PATH_USER_CHECKIN = "/user/checkin"
    const val PATH_USER_FAVOR = "/user/favor"

    /**orders*/
    const val PATH_USER_ORDERS = "/user/orders"            // Order List.
    const val PATH_USER_ORDER_DETAIL = "/user/order_detail" // Order Details.
    const val PATH_USER_ORDER_REVIEW = "/user/order_review"
    const val PATH_USER_ORDER_REVIEW_DETAIL = "/user/order_review_detail"
    const val PATH_USER_ORDER_LOGISTICS = "/user/order_logistics"

    /**faq*/
    const val PATH_USER_FAQ_MAIN = "/user/faq/main"
    const val PATH_USER_FAQ_SELECT_CONSULT = "/user/faq/select_consult"
    const val PATH_USER_FAQ_SUBMIT_CONSULT = "/user/faq/submit_consult"
    const val PATH_USER_FAQ_CONSULT_DETAIL = "/user/faq/consult_detail"
    const val PATH_USER_FAQ_SERVICE_RECORD = "/user/faq/service_record"

    //Room.
    const val PATH_USER_TEST_ROOM = "/grouproom/room"


    //Explore.
    const val PATH_EXPLORE = "/groupexplore/explore"

    //Banner list.
    const val PATH_BANNER_LIST = "/grouplist/list"


    //Pangu.
    const val PATH_PANGU_PAGE = "/grouppangu/pangu"
    /**
     * PATH_PANGU_PAGE is in group grouppangu. This path, PATH_PANGU_RANKING and both
     * PATH_PANGU_FLASH_SALE paths fall in group pangu.
     */
    const val PATH_PANGU_ITEM = "/pangu/item"
    const val PATH_PANGU_RANKING = "/pangu/ranking"

    /**flash sale.*/
    const val PATH_FLASH_COUPONS = "/groupflashcoupons/flashcoupons"
    /**
     * PATH_FLASH_COUPONS is in group groupflashcoupons and this item path is in flashcoupons. With
     * the two pangu paths below, the flash sale block therefore spans three groups.
     */
    const val PATH_FLASH_COUPONS_ITEM = "/flashcoupons/item"
    const val PATH_PANGU_FLASH_SALE = "/pangu/flashsale"
    const val PATH_PANGU_FLASH_SALE_ITEM = "/pangu/flashsale/item"


    //Cart.
    const val PATH_CART_MAIN = "/cart/main" // Shopping Cart.
    /**
     * Group cart holds the cart paths from PATH_CART_MAIN down to PATH_CART_DISCOUNT and also
     * PATH_SERVICE_CART_INFO. PATH_CART_PAYPAL_APPROVE has three segments but its group is still
     * cart.
     */
    const val PATH_CART_CONTAINER = "/cart/container"
    const val PATH_CART_PLACE_ORDER = "/cart/place_order"
    const val PATH_CART_PAYPAL_APPROVE = "/cart/paypal/approve"
    const val PATH_CART_PAY_SUCCESS = "/cart/pay_success"
    const val PATH_CART_DISCOUNT = "/cart/discount"

    //iap
    const val PATH_IAP_MAIN = "/iap/main"
    /**
     * These two paths share group iap with PATH_SERVICE_IAP at the end of the object.
     */
    const val PATH_IAP_BALANCE = "/iap/balance"


    /**
     * The chat paths share group chat with PATH_SERVICE_CHAT.
     */
    const val PATH_CHAT_MAIN = "/chat/main"
    const val PATH_CHAT_MSG_CENTER = "/chat/msg_center"
    const val PATH_CHAT_GALLERY = "/chat/gallery"


    //picture.
    const val PATH_PICTURE_SEARCH_MAIN = "/picturesearch/main"
    const val PATH_PICTURE_SEARCH_RESULT = "/picturesearch/result"
    const val PATH_PICTURE_SEARCH_ALBUM = "/picturesearch/album"

    // Live broadcast related
    const val PATH_SHOPLIVE_PROFILE = "/shoplive/profile"
    const val PATH_SHOPLIVE_RESULT = "/shoplive/result"
    const val PATH_SHOPLIVE_ALBUM = "/shoplive/album"

    /**insta */
    // container.
    const val PATH_INSTA = "/insta/container"

    // home.
    const val PATH_INSTA_MAIN = "/insta/main"

    //camera.
    const val PATH_INSTA_CAMERA = "/insta/camera"

    //Photo album
    const val PATH_INSTA_ALBUM = "/insta/album"

    //sku.
    const val PATH_SKU_GALLERY = "/sku/gallery"

    // Music panel.
    const val PATH_INSTA_MUSIC = "/insta/music"

    //post details.
    const val PATH_INSTA_DETAIL = "/insta/detail"


    // Public Details
    const val PATH_INSTA_FULL = "/insta/full"


    // style.
    const val  PATH_INSTA_TEMPLATE = "/insta/template"
    /**
     * Both template paths are in group insta, like the other /insta paths. ARouter matches the
     * whole string, so PATH_INSTA_TEMPLATE_SELECT is its own route and not a child of
     * PATH_INSTA_TEMPLATE.
     */
    const val  PATH_INSTA_TEMPLATE_SELECT = "/insta/template_select"

    //User main page container.
    const val  PATH_INSTA_USER_MAIN_CONTAINER = "/insta/user/main/container"

    // User main page.
    const val  PATH_INSTA_USER_MAIN = "/insta/user/main"

    // settings.
    const val  PATH_INSTA_SET = "/insta/set"

    //self.
    const val  PATH_INSTA_SELF = "/insta/self"

    //avatar.
    const val  PATH_INSTA_SELF_AVATAR = "/insta/self/avatar"


    // Tab.
    const val PATH_MAIN_INSTA_TAB = "/android/main/insta_tab"

    // generate
    const val PATH_INSTA_GENERATE = "/insta/generate"

    // fans
    const val PATH_INSTA_FOLLOWER = "/insta/follower"

    // follow
    const val PATH_INSTA_FOLLOWING = "/insta/following"

    // follow
    const val PATH_INSTA_FOLLOW_DETAIL = "/insta/follow/detail"

    /**
     * This path and PATH_INSTA_RELATED_POST stay in group insta. PATH_MAIN_INSTA_TAB above does
     * not: its first segment is android, which puts it in the group of PATH_MAIN.
     */
    const val PATH_INSTA_POST_REPORT = "/insta/post/report"

    const val PATH_INSTA_RELATED_POST = "/insta/related_post"

    /*ugc*/
    const val PATH_INSTA_UGC = "/insta/ugc"

    /*公共弹框联系人*/
    const val PATH_COMMON_DIALOG_CONTACT = "/common/dialog/contact"

    //video_player
    const val PATH_COMMON_VIDEO_PLAYER = "/common/video_player"


    //变种插件
    const val PATH_VARIANT_SERVICE_MAIN = "/variant/service/main"
    /**
     * Both variant paths are in group variant, and only their last segment tells them apart.
     */
    const val PATH_VARIANT_SERVICE_INSTA = "/variant/service/insta"

    const val PATH_INSTA_TEST = "/insta/test"

    //HTTP日志查看
    const val PATH_DEBUG_HTTP_LOG = "/debug/http_log"

    // ================================== ServiceProvider
    const val PATH_SERVICE_CHAT = "/chat/service"
    /**
     * The service paths take their groups from their first segment, the same as the feature pages.
     * So /payment/service shares group payment with PATH_SERVICE_PAYMENT_STRIPE_GPAY, and
     * /insta/service shares group insta with the insta pages.
     */
    const val PATH_SERVICE_PAYMENT = "/payment/service"
    const val PATH_SERVICE_INSTA = "/insta/service"

    /**
     * This path is in group debug, together with PATH_DEBUG_HTTP_LOG above and the two activity
     * paths below.
     */
    const val PATH_DEBUG_PW = "/debug/pw" //debug 弹框

    // ================================== debug
    const val PATH_DEBUG_ACTIVITY = "/debug/activity"

    const val PATH_DEBUG_PLAYER_ACTIVITY = "/debug/player/activity"
    // ================================== DBG end

    //Picture search service
    const val PATH_SERVICE_PICTURE_SEARCH = "/picturesearch/service"


    /**
     * Each of these three service paths has three segments, and its group comes from the first
     * one: user, cart and goods.
     */
    const val PATH_SERVICE_USER_INFO = "/user/service/userinfo"
    const val PATH_SERVICE_CART_INFO = "/cart/service/cartinfo"

    const val PATH_SERVICE_GOODS_INFO = "/goods/service/goodsinfo"

    // 服务降级
    const val PATH_SERVICE_ROUTER_DEGRADE = "/router/service/degrade"

    // 服务跳path
    const val PATH_SERVICE_ROUTER_PATH = "/router/service/path"
    /**
     * This path shares group common with PATH_COMMON_DIALOG_CONTACT and PATH_COMMON_VIDEO_PLAYER.
     * The two paths above it are in group router.
     */
    const val PATH_SERVICE_LOCAL_MANAGE = "/common/service/local"

    // stripe google pay
    const val PATH_SERVICE_PAYMENT_STRIPE_GPAY = "/payment/service/stripe/gpay"

    // iap
    const val PATH_SERVICE_IAP = "/iap/service"
}

package lib.component.user.api

import com.google.gson.JsonObject

import lib.base.business.base.constant.SystemConstant
import lib.base.common.http.BaseResponse
import lib.common.datasource.entity.google.FindPlaceResult
import lib.common.datasource.entity.news.coupon.GetCouponDetails
import lib.common.datasource.entity.news.coupon.NewUserCoupon
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UseCouponRedeemedStatus
import lib.common.datasource.entity.news.coupon.UserCoupons
import lib.common.datasource.entity.news.home.NewAdBanners
import lib.common.datasource.entity.news.order.OrderDeleteParam
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.common.datasource.entity.news.order.OrderEvaluationReward
import lib.common.datasource.entity.news.order.QCResultParam
import lib.common.datasource.entity.news.order.QCResultReply
import lib.common.datasource.entity.news.user.AddressUpsertResponse
import lib.common.datasource.entity.news.user.Addresses
import lib.common.datasource.entity.news.user.EditProfileParam
import lib.common.datasource.entity.news.user.GetSiteReply
import lib.common.datasource.entity.news.user.Messages
import lib.common.datasource.entity.news.user.RegionCities
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.common.datasource.entity.news.user.UserInfo
import lib.common.datasource.entity.news.user.ZipCodeInfo
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.CreateTicketParam
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import lib.common.datasource.entity.news.user.faq.ListQuestionsReply
import lib.common.datasource.entity.news.user.faq.ListTicketsReply
import lib.common.datasource.entity.news.user.faq.LogisticsFeedbackParam
import lib.common.datasource.entity.news.user.faq.ReplyTicketParam
import lib.common.datasource.entity.news.user.faq.ServiceRecordsStatusReply
import lib.common.datasource.entity.news.user.faq.TicketEvaluation
import lib.common.datasource.entity.news.user.faq.UpdateTicketParam
import lib.common.datasource.entity.news.user.faq.UploadAttachmentToTicketParam
import lib.common.datasource.entity.news.user.faq.UploadAttachmentToTicketReply
import lib.common.datasource.entity.old.cart.CommonEntity
import lib.common.datasource.entity.old.user.InstaUser
import lib.common.datasource.entity.old.user.Logistics
import lib.common.datasource.entity.old.user.Order
import lib.common.datasource.entity.old.user.UserIpInfo
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserOrderList
import lib.common.datasource.entity.old.user.UserPhoto
import lib.common.datasource.entity.old.user.UserWallet
import lib.component.user.entity.AddressParam
import lib.component.user.entity.ClickMessageParam
import lib.component.user.entity.CouponDetailParam
import lib.component.user.entity.FeedbackParam
import lib.component.user.entity.GuestLoginParam
import lib.component.user.entity.LoginParam
import lib.component.user.entity.PushParam
import lib.component.user.entity.RedeemAddressCouponParam
import lib.component.user.entity.RedeemCouponParam
import lib.component.user.entity.SupportEmailParam
import lib.component.user.entity.UploadPhotoParam

import p8.a_2
import p8.i0_2
import p8.j_2

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the user, coupon, order, ticket and address endpoints. Relative paths
 * resolve against the Retrofit base URL, and entries with absolute URLs go to those hosts instead.
 * Kotlin default arguments apply only to Kotlin callers.
 */
interface UserService {

    @POST("user-api/login")
    fun userLogin(@Body params: LoginParam): j_2<UserInfo>

    @POST("coupon-new-user/check_new_user_coupon")
    fun checkNewUserCoupon(): j_2<NewUserCoupon>

    @POST("messenger/message/click")
    fun clickMessage(@Body params: ClickMessageParam): a_2

    @POST("user-api/guest/login")
    fun guestLogin(@Body params: GuestLoginParam): j_2<UserInfo>

    @GET("shopping/v2/questions/list")
    fun listQuestions(): j_2<ListQuestionsReply>

    /**
     * Retrofit leaves out a query parameter whose value is null, so the default status of null
     * requests tickets of every status. The page size defaults to 20 when called from Kotlin.
     */
    @GET("shopping/v2/ticket/list")
    fun listTickets(@retrofit2.http.Query("page") page: Int, @retrofit2.http.Query("page_size") page_size: Int = 20, @retrofit2.http.Query("status") status: String? = null): j_2<ListTicketsReply>

    @GET("shopping/v2/ticket/unread_exist")
    fun serviceRecordsStatus(): i0_2<ServiceRecordsStatusReply>

    @GET("shopping/v2/ticket/detail")
    fun getTicketDetail(@retrofit2.http.Query("ticket_id") ticket_id: Long): j_2<GetTicketDetailReply>

    @POST("shopping/v2/ticket/update/status")
    fun updateTicketStatus(@Body params: UpdateTicketParam): j_2<Any>

    @POST("shopping/v2/ticket/create")
    fun createTicket(@Body params: CreateTicketParam): j_2<CompleteTicketReply>

    @POST("shopping/v2/ticket/reply")
    fun replyTicket(@Body params: ReplyTicketParam): j_2<CompleteTicketReply>

    @POST("shopping/v2/logistic/feedback")
    fun logisticFeedback(@Body params: LogisticsFeedbackParam): j_2<Any>

    @POST("shopping/v2/ticket/attachment/upload")
    fun uploadAttachmentToTicket(@Body params: UploadAttachmentToTicketParam): j_2<UploadAttachmentToTicketReply>

    @POST("shopping/v2/ticket/evaluation/create")
    fun createTicketEvaluation(@Body params: TicketEvaluation): j_2<Any>

    @POST("userApi/playerid/update")
    fun updatePlayerID(@Body params: PushParam): a_2

    @POST("user-api/profile/update")
    fun userProfileUpdate(@Body params: EditProfileParam): a_2

    /**
     * With the defaults, ctm is left out of the query, and the flags are sent as
     * "is_new_install=false" and "support_dynamic_site=true". Unlike getUserSite, both ctm and
     * is_new_install are optional here.
     */
    @GET("user-api/profile")
    fun userProfile(
            @retrofit2.http.Query("ctm") ctm: String? = null,
            @retrofit2.http.Query("is_new_install") is_new_install: Boolean = false,
            @retrofit2.http.Query("support_dynamic_site") support_dynamic_site: Boolean = true
    ): j_2<UserInfo>

    @POST("user-api/logout")
    fun userLogout(): a_2

    @POST("favorite/item/{item_id}")
    fun addUserFavor(@Path("item_id") item_id: String): a_2

    /**
     * item_id_only is sent as 0 unless the caller sets it.
     */
    @GET("favorite/items")
    fun getUserFavor(@retrofit2.http.Query("page") page: Int,
                     @retrofit2.http.Query("limit") limit: Int,
                     @retrofit2.http.Query("item_id_only") item_id_only: Int = 0)
            : j_2<UserFavorNew>

    @POST("favorite/item/{item_id}/delete")
    fun removeUserFavor(@Path("item_id") item_id: String): a_2

    /**
     * current_region_first is sent as "true" unless the caller passes false.
     */
    @GET("address-api/addresses/list")
    fun getUserAddresses(@retrofit2.http.Query("current_region_first") current_region_first: Boolean = true): j_2<Addresses>

    @POST("address-api/upsert")
    fun upsertAddress(@Body params: AddressParam): i0_2<AddressUpsertResponse>

    /**
     * Both path segments are URL-encoded. The zip code comes first and the region second, so
     * swapping the arguments queries a different resource.
     */
    @GET("address-api/zipcode/{zipcode}/{region}")
    fun getZipCodeInfo(@Path("zipcode") zipcode: String, @Path("region") region: String): j_2<ZipCodeInfo>

    @POST("address-api/{id}/delete")
    fun deleteAddress(@Path("id") id: String): a_2

    @GET("address-api/cities/{region}")
    fun getRegionCities(@Path("region") region: String): j_2<RegionCities>

    @GET("rebate/mywallet")
    fun userWallet(): j_2<BaseResponse<UserWallet>>

    @POST("instagram/UploadImages")
    fun uploadPhoto(@Body params: UploadPhotoParam): j_2<BaseResponse<UserPhoto>>

    @GET("instagram/user")
    fun userInsta(@retrofit2.http.Query("id") id: Int): j_2<BaseResponse<InstaUser>>

    @GET("activity/checkin/info")
    fun userCheckInfo(): j_2<UserCheckInfo>

    @GET("homepage/banner/ad")
    fun getAdBanners(): j_2<NewAdBanners>

    @GET("coupon/user_coupons")
    fun userCoupons(): j_2<UserCoupons>

    @POST("coupon/detail")
    fun userCouponDetails(@Body params: CouponDetailParam) : j_2<GetCouponDetails>

    @POST("coupon/redeem")
    fun redeemCoupon(@Body params: RedeemCouponParam): j_2<RedeemCoupon>

    /**
     * The code is placed in the path, and Retrofit URL-encodes it, so characters such as "/" do
     * not split the path.
     */
    @GET("coupon/exist/redeem_code/{code}")
    fun isCouponRedeemed(@Path("code") code: String): j_2<UseCouponRedeemedStatus>

    @POST("coupon-address/send")
    fun redeemAddressCoupon(@Body params: RedeemAddressCouponParam): j_2<CommonEntity>

    @POST("orderApi/v2/delete")
    fun userOrderDelete(@Body params: OrderDeleteParam): a_2

    @GET("orderApi/v2/count")
    fun userOrderCount(): j_2<UserOrderCount>

    /**
     * Without a group argument the list is limited to the "Pending" group. Callers that want
     * another group must pass it explicitly.
     */
    @GET("orderApi/v2/list")
    fun userOrderList(@retrofit2.http.Query("page") page: Int, @retrofit2.http.Query("group") group: String = "Pending"): j_2<UserOrderList>

    @GET("orderApi/v2/detail")
    fun userOrderDetail(@retrofit2.http.Query("id") id: String): j_2<Order>

    @GET("orderApi/v2/logistic")
    fun userLogisticsDetail(@retrofit2.http.Query("order_id") order_id: String, @retrofit2.http.Query("package_id") package_id: String): j_2<Logistics>

    @GET("messenger/innermessage")
    fun getUserMessage(): j_2<Messages>

    @GET("orderApi/v2/evaluation/reward")
    fun getOrderEvaluationReward(): j_2<OrderEvaluationReward>

    @POST("orderApi/v2/evaluation/create")
    fun createOrderEvaluation(@Body params: OrderEvaluation): j_2<Any>

    @POST("shopping/v2/feedback")
    fun feedback(@Body params: FeedbackParam): a_2

    @POST("cmapi/customer_service/send_support_email")
    fun supportEmail(@Body params: SupportEmailParam): a_2

    @POST("shopping/v2/qc_result")
    fun getQCResult(@Body params: QCResultParam): i0_2<QCResultReply>

    /**
     * Both parameters are required, so ctm is always sent, even when it is empty.
     */
    @GET("user-api/site")
    fun getUserSite(
            @retrofit2.http.Query("ctm") ctm: String,
            @retrofit2.http.Query("is_new_install") is_new_install: Boolean
    ): i0_2<GetSiteReply>

    /**
     * The absolute URL replaces the base URL for this call only. Kotlin callers get inputtype
     * "textquery", fields "types" and the key from SystemConstant unless they pass others. Java
     * callers must pass every argument.
     */
    @GET("https://maps.googleapis.com/maps/api/place/findplacefromtext/json")
    fun findPlaceFromText(
            @retrofit2.http.Query("input") input: String,
            @retrofit2.http.Query("inputtype") inputtype: String = "textquery",
            @retrofit2.http.Query("fields") fields: String = "types",
            @retrofit2.http.Query("key") key: String = SystemConstant.GOOGLE_MAP_API_KEY
    ): i0_2<FindPlaceResult>

    /**
     * Same endpoint as getUserIpInfo, but it returns a plain Retrofit Call. The caller can then
     * run it with execute() on the current thread instead of through the wrapper type. The
     * REQUEST_KEEP_DOMAIN header is sent as "1" unless the caller overrides it.
     */
    @GET("https://res.store.example/ip")
    fun getAidSync(@Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): Call<BaseResponse<UserIpInfo>>

    /**
     * Absolute URL, so the configured base URL is not used. The REQUEST_KEEP_DOMAIN header
     * defaults to "1", the same as getAidSync.
     */
    @GET("https://res.store.example/ip")
    fun getUserIpInfo(@Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): i0_2<BaseResponse<UserIpInfo>>

    /**
     * The JsonObject is serialized as the raw request body, so whatever fields the caller puts in
     * it are sent unchanged. The absolute URL bypasses the base URL.
     */
    @POST("https://res.store.example/e")
    fun logEvent(@Body params: JsonObject): a_2

    @POST("https://res.store.example/api/imp")
    fun logImpEvent(@Body params: JsonObject): a_2

    @POST("https://res.store.example/api/eleimp")
    fun logElementImpEvent(@Body params: JsonObject): a_2
}

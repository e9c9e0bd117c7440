/*
 * Declares user-facing HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * runtime proxy that builds each request from the method's annotations and arguments. The
 * endpoints cover login, profile, coupons, addresses, favorites, orders, support tickets and event
 * logging. Relative paths are joined to the client's base URL, while the absolute URLs near the
 * end go straight to their own hosts. Rx return types send nothing until subscribed. Completable
 * calls report only success or failure, while Single and Flowable calls deliver the decoded body.
 * The interface itself holds no state.
 */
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

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Kotlin compiler fills in default argument values through the interface's DefaultImpls helper
 * before the proxy is invoked, so Retrofit always receives a full argument list. A Java caller
 * bypasses those defaults and must pass every argument.
 */
interface UserService {

    @POST("user-api/login")
    fun userLogin(@Body params: LoginParam): Flowable<UserInfo>

    @POST("coupon-new-user/check_new_user_coupon")
    fun checkNewUserCoupon(): Flowable<NewUserCoupon>

    @POST("messenger/message/click")
    fun clickMessage(@Body params: ClickMessageParam): Completable

    @POST("user-api/guest/login")
    fun guestLogin(@Body params: GuestLoginParam): Flowable<UserInfo>

    @GET("shopping/v2/questions/list")
    fun listQuestions(): Flowable<ListQuestionsReply>

    /**
     * With only a page given, listTickets(2) requests shopping/v2/ticket/list?page=2&page_size=20.
     * The status parameter is left out entirely, because Retrofit omits query parameters whose
     * value is null.
     */
    @GET("shopping/v2/ticket/list")
    fun listTickets(@retrofit2.http.Query("page") page: Int, @retrofit2.http.Query("page_size") page_size: Int = 20, @retrofit2.http.Query("status") status: String? = null): Flowable<ListTicketsReply>

    @GET("shopping/v2/ticket/unread_exist")
    fun serviceRecordsStatus(): Single<ServiceRecordsStatusReply>

    @GET("shopping/v2/ticket/detail")
    fun getTicketDetail(@retrofit2.http.Query("ticket_id") ticket_id: Long): Flowable<GetTicketDetailReply>

    @POST("shopping/v2/ticket/update/status")
    fun updateTicketStatus(@Body params: UpdateTicketParam): Flowable<Any>

    @POST("shopping/v2/ticket/create")
    fun createTicket(@Body params: CreateTicketParam): Flowable<CompleteTicketReply>

    @POST("shopping/v2/ticket/reply")
    fun replyTicket(@Body params: ReplyTicketParam): Flowable<CompleteTicketReply>

    @POST("shopping/v2/logistic/feedback")
    fun logisticFeedback(@Body params: LogisticsFeedbackParam): Flowable<Any>

    @POST("shopping/v2/ticket/attachment/upload")
    fun uploadAttachmentToTicket(@Body params: UploadAttachmentToTicketParam): Flowable<UploadAttachmentToTicketReply>

    @POST("shopping/v2/ticket/evaluation/create")
    fun createTicketEvaluation(@Body params: TicketEvaluation): Flowable<Any>

    @POST("userApi/playerid/update")
    fun updatePlayerID(@Body params: PushParam): Completable

    @POST("user-api/profile/update")
    fun userProfileUpdate(@Body params: EditProfileParam): Completable

    /**
     * A null ctm is dropped from the query, while both booleans are always sent as "true" or
     * "false". A default call therefore reads
     * user-api/profile?is_new_install=false&support_dynamic_site=true.
     */
    @GET("user-api/profile")
    fun userProfile(
            @retrofit2.http.Query("ctm") ctm: String? = null,
            @retrofit2.http.Query("is_new_install") is_new_install: Boolean = false,
            @retrofit2.http.Query("support_dynamic_site") support_dynamic_site: Boolean = true
    ): Flowable<UserInfo>

    @POST("user-api/logout")
    fun userLogout(): Completable

    /**
     * The item id is substituted into the path and URL-encoded by Retrofit, so it stays a single
     * path segment.
     */
    @POST("favorite/item/{item_id}")
    fun addUserFavor(@Path("item_id") item_id: String): Completable

    /**
     * page and limit have no defaults and must always be supplied. item_id_only goes out as the
     * integer 0 unless the caller passes another number.
     */
    @GET("favorite/items")
    fun getUserFavor(@retrofit2.http.Query("page") page: Int,
                     @retrofit2.http.Query("limit") limit: Int,
                     @retrofit2.http.Query("item_id_only") item_id_only: Int = 0)
            : Flowable<UserFavorNew>

    @POST("favorite/item/{item_id}/delete")
    fun removeUserFavor(@Path("item_id") item_id: String): Completable

    /**
     * current_region_first is always present in the query, as true unless a caller passes false.
     */
    @GET("address-api/addresses/list")
    fun getUserAddresses(@retrofit2.http.Query("current_region_first") current_region_first: Boolean = true): Flowable<Addresses>

    @POST("address-api/upsert")
    fun upsertAddress(@Body params: AddressParam): Single<AddressUpsertResponse>

    /**
     * Arguments fill the path in order, so getZipCodeInfo("10001", "US") requests
     * address-api/zipcode/10001/US. Swapping the two arguments swaps the segments.
     */
    @GET("address-api/zipcode/{zipcode}/{region}")
    fun getZipCodeInfo(@Path("zipcode") zipcode: String, @Path("region") region: String): Flowable<ZipCodeInfo>

    @POST("address-api/{id}/delete")
    fun deleteAddress(@Path("id") id: String): Completable

    @GET("address-api/cities/{region}")
    fun getRegionCities(@Path("region") region: String): Flowable<RegionCities>

    /**
     * This call and the two Instagram calls below wrap their entity in BaseResponse, unlike most
     * methods here, so callers must unwrap the envelope to reach the payload.
     */
    @GET("rebate/mywallet")
    fun userWallet(): Flowable<BaseResponse<UserWallet>>

    @POST("instagram/UploadImages")
    fun uploadPhoto(@Body params: UploadPhotoParam): Flowable<BaseResponse<UserPhoto>>

    @GET("instagram/user")
    fun userInsta(@retrofit2.http.Query("id") id: Int): Flowable<BaseResponse<InstaUser>>

    @GET("activity/checkin/info")
    fun userCheckInfo(): Flowable<UserCheckInfo>

    @GET("homepage/banner/ad")
    fun getAdBanners(): Flowable<NewAdBanners>

    @GET("coupon/user_coupons")
    fun userCoupons(): Flowable<UserCoupons>

    @POST("coupon/detail")
    fun userCouponDetails(@Body params: CouponDetailParam) : Flowable<GetCouponDetails>

    @POST("coupon/redeem")
    fun redeemCoupon(@Body params: RedeemCouponParam): Flowable<RedeemCoupon>

    @GET("coupon/exist/redeem_code/{code}")
    fun isCouponRedeemed(@Path("code") code: String): Flowable<UseCouponRedeemedStatus>

    @POST("coupon-address/send")
    fun redeemAddressCoupon(@Body params: RedeemAddressCouponParam): Flowable<CommonEntity>

    @POST("orderApi/v2/delete")
    fun userOrderDelete(@Body params: OrderDeleteParam): Completable

    @GET("orderApi/v2/count")
    fun userOrderCount(): Flowable<UserOrderCount>

    /**
     * group defaults to "Pending", so userOrderList(1) requests
     * orderApi/v2/list?page=1&group=Pending. Any other group has to be passed explicitly as a
     * string.
     */
    @GET("orderApi/v2/list")
    fun userOrderList(@retrofit2.http.Query("page") page: Int, @retrofit2.http.Query("group") group: String = "Pending"): Flowable<UserOrderList>

    @GET("orderApi/v2/detail")
    fun userOrderDetail(@retrofit2.http.Query("id") id: String): Flowable<Order>

    @GET("orderApi/v2/logistic")
    fun userLogisticsDetail(@retrofit2.http.Query("order_id") order_id: String, @retrofit2.http.Query("package_id") package_id: String): Flowable<Logistics>

    @GET("messenger/innermessage")
    fun getUserMessage(): Flowable<Messages>

    @GET("orderApi/v2/evaluation/reward")
    fun getOrderEvaluationReward(): Flowable<OrderEvaluationReward>

    @POST("orderApi/v2/evaluation/create")
    fun createOrderEvaluation(@Body params: OrderEvaluation): Flowable<Any>

    @POST("shopping/v2/feedback")
    fun feedback(@Body params: FeedbackParam): Completable

    @POST("cmapi/customer_service/send_support_email")
    fun supportEmail(@Body params: SupportEmailParam): Completable

    /**
     * The QC parameters travel in the POST body, and the Single emits exactly one reply or an
     * error.
     */
    @POST("shopping/v2/qc_result")
    fun getQCResult(@Body params: QCResultParam): Single<QCResultReply>

    /**
     * Unlike userProfile, both ctm and is_new_install are required here, and ctm is non-null, so
     * it is always present in the query.
     */
    @GET("user-api/site")
    fun getUserSite(
            @retrofit2.http.Query("ctm") ctm: String,
            @retrofit2.http.Query("is_new_install") is_new_install: Boolean
    ): Single<GetSiteReply>

    /**
     * An absolute URL overrides the base URL for this call only, sending it to the Google Places
     * Find Place endpoint. There, inputtype=textquery treats input as free text and fields=types
     * limits the reply to place types. The key comes from SystemConstant unless a caller supplies
     * one.
     */
    @GET("https://maps.googleapis.com/maps/api/place/findplacefromtext/json")
    fun findPlaceFromText(
            @retrofit2.http.Query("input") input: String,
            @retrofit2.http.Query("inputtype") inputtype: String = "textquery",
            @retrofit2.http.Query("fields") fields: String = "types",
            @retrofit2.http.Query("key") key: String = SystemConstant.GOOGLE_MAP_API_KEY
    ): Single<FindPlaceResult>

    /**
     * This returns a plain Retrofit Call rather than an Rx type, so the caller chooses between
     * blocking execute() and asynchronous enqueue(). Each Call instance can be executed only once,
     * and clone() is needed to repeat it.
     */
    @GET("https://res.store.example/ip")
    fun getAidSync(@Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): Call<BaseResponse<UserIpInfo>>

    /**
     * This hits the same endpoint with the same default header as getAidSync, but wraps it in a
     * Single for reactive callers, who get one BaseResponse or an error.
     */
    @GET("https://res.store.example/ip")
    fun getUserIpInfo(@Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): Single<BaseResponse<UserIpInfo>>

    /**
     * The three logging calls post a raw Gson JsonObject, serialized exactly as built with no
     * typed schema. Completable discards any reply body and surfaces only transport or HTTP
     * failure.
     */
    @POST("https://res.store.example/e")
    fun logEvent(@Body params: JsonObject): Completable

    /**
     * This posts to a different path on the same absolute host as logEvent, so it also ignores the
     * client's base URL.
     */
    @POST("https://res.store.example/api/imp")
    fun logImpEvent(@Body params: JsonObject): Completable

    /**
     * This uses the same host as the two calls above with its own path, and takes the same
     * JsonObject body and Completable result.
     */
    @POST("https://res.store.example/api/eleimp")
    fun logElementImpEvent(@Body params: JsonObject): Completable
}

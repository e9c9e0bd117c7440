/*
 * Declares the contract for a user-session provider retrieved through ARouter's IProvider
 * mechanism. Synchronous getters expose the current session state, including login state, profile,
 * language, currency, guest token and aid. Operations that may take time are returned as RxJava
 * Flowable, Single or Completable values, so nothing runs until a caller subscribes. The companion
 * object holds the numeric status codes that getUserStatus returns, along with string labels for
 * user types, user groups and initialisation flags.
 */
package lib.commom.router.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.JsonObject

import lib.common.datasource.entity.news.cart.SpuSkuIdEntry
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UseCouponRedeemedStatus
import lib.common.datasource.entity.news.order.QCResultReply
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.Addresses
import lib.common.datasource.entity.news.user.EditProfileParam
import lib.common.datasource.entity.news.user.GetSiteReply
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.common.datasource.entity.news.user.UserInfo
import lib.common.datasource.entity.old.cart.CommonEntity
import lib.common.datasource.entity.old.user.Order
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserOrderList

import org.json.JSONException
import org.json.JSONObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserInfoService : IProvider {

    fun isLogin(): Boolean

    fun getProfileId(): String?

    fun getUserInfo(): UserInfo?

    fun isNewCustomer(): Boolean

    /** USER_STATUS_UNSIGN, USER_STATUS_NEW or USER_STATUS_ORDERD. */
    fun getUserStatus(): Int

    fun getAddresses(): Flowable<Addresses>

    fun getDeliverAddress(): Flowable<Address>

    /**
     * 用户个人信息
     */
    fun refreshUserProfile(needGuestToken: Boolean = true): Flowable<UserInfo>

    /**
     * The user may be null and the login state is passed as a separate argument, so the caller
     * decides both values rather than one being derived from the other.
     */
    fun updateUserInfo(user: UserInfo?, isLogin: Boolean)

    /**
     * 用户订单数量
     */
    fun userOrderCount(): Flowable<UserOrderCount>

    /**
     * 语言
     */
    fun getLanguage(): String

    /**
     * 币种
     */
    fun getCurrency(): String

    /**
     * 可读币种
     */
    fun getCurrencyDisplay(): String

    /**
     * 用户登出
     */
    fun userLogout(): Completable

    /**
     * 订单详情
     */
    fun userOrderDetail(customOrderId: String): Flowable<Order>

    fun getUserOrderList(orderType: Int, orderId: String): Flowable<UserOrderList>

    /**
     * 订单删除
     */
    fun userOrderDelete(customOrderId: String): Completable

    /**
     * guest_token
     */
    fun getGuestToken(): String?
    fun setGuestToken(token: String?)

    /**
     * 修改用户信息
     */
    fun userProfileUpdate(editProfileParam: EditProfileParam): Completable

    /**
     * aid 设置
     */
    fun aid(): String
    /**
     * Pairs with aid() as a plain getter and setter for the same value, which is also a
     * primary-key column of each stored log point.
     */
    fun setAid(aid: String)

    /**
     * 重置数据
     */
    fun clearUserData()

    /**
     * addLogEventCommonParams
     */
    @Throws(JSONException::class)
    fun addLogEventCommonParams(map: JSONObject): JSONObject

    fun getUserAgent(): String

    /**
     * Events are passed as Gson JsonObject, while addLogEventCommonParams works on org.json
     * JSONObject, so callers that combine the two must convert between the types.
     */
    fun logEvent(event: JsonObject): Completable

    fun logImpEvent(event: JsonObject): Completable

    fun logElementImpEvent(element: JsonObject): Completable

    fun getUserIpInfo(): Completable

    fun isIpInfoTest(): Boolean

    fun linkGender(): String
    fun setLinkGender(gender: String)

    /**
     * Kotlin forbids overriding methods from restating default values, so these defaults apply to
     * every implementation; a call with no arguments asks for page 0 with a limit of 500.
     */
    fun getUserFavorIdList(page: Int = 0, limit: Int = 500, itemIdOnly: Int = 0): Flowable<UserFavorNew>

    fun getQCResult(list: MutableList<SpuSkuIdEntry>): Single<QCResultReply>

    /***
     * @param bright bright_id        [必填]暗号
     */
    fun redeemCoupon(bright: String): Flowable<RedeemCoupon>

    /***
     * @param bright bright_id        [必填]暗号
     */
    fun redeemAddressCoupon(bright: String): Flowable<CommonEntity>

    /**
     * Takes the same bright code that redeemCoupon and redeemAddressCoupon accept.
     */
    fun isCouponRedeemed(bright: String): Flowable<UseCouponRedeemedStatus>

    fun getUserSite(fromType: String): Single<GetSiteReply>

    fun addUserFavor(itemId: String): Completable

    fun removeUserFavor(itemId: String): Completable

    /**
     * These are plain vals rather than const, so they are not compile-time constants and cannot be
     * used inside annotation arguments.
     */
    companion object {
        /**
         * These three codes, 0, 1 and 2, are the values documented as results of getUserStatus.
         */
        val USER_STATUS_UNSIGN = 0
        // 用户新客
        val USER_STATUS_NEW = 1
        // 用户下过单
        val USER_STATUS_ORDERD = 2

        /**
         * String labels for user types, kept separate from the numeric status codes above.
         */
        val USER_TYPE_XXX = "XXX"
        val USER_TYPE_NEW = "New"
        val USER_TYPE_ORDERD = "Ordered"
        val USER_TYPE_BOTH = "Both"

        // 访客
        val USER_GROUP_TYPE_GUEST = "Guest"
        // 注册后未下过单的用户
        val USER_GROUP_TYPE_UN_ORDER = "UnorderedUser"
        // 下过单的用户
        val USER_GROUP_TYPE_ORDERED = "OrderedUser"

        /**
         * A pair of keys naming the service-initialisation flag and its completed state.
         */
        val INITSERVICE_FLAG = "init_service_flag"
        val INITSERVICE_FLAG_COMPLETE = "init_service_flag_complete"
    }

}

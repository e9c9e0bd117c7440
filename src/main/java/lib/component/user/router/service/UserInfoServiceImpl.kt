/*
 * Gives the other components one object, found by router path, for reading and changing the
 * signed-in user and for calling the user API. Local state is never held in fields: the getters
 * read UserManager, the preferences and the region and language stores at each use, and look up
 * UserService through the repository manager at each use. Most methods pass a call straight to
 * UserService. A few add a side effect to the stream: refreshUserProfile may fetch a guest token
 * before the profile and then store the profile, userLogout forgets the user once the server call
 * completes, and getUserIpInfo sets a flag and may replace the aid.
 */
package lib.component.user.router.service

import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import lib.base.business.base.constant.SPConstants
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.SPUtils
import lib.commom.router.service.UserInfoService
import lib.commom.router.service.UserInfoService.Companion.USER_STATUS_NEW
import lib.commom.router.service.UserInfoService.Companion.USER_STATUS_ORDERD
import lib.commom.router.service.UserInfoService.Companion.USER_STATUS_UNSIGN
import lib.commom.router.service.UserInfoService.Companion.USER_TYPE_BOTH
import lib.commom.router.service.UserInfoService.Companion.USER_TYPE_ORDERD
import lib.common.datasource.entity.news.cart.SpuSkuIdEntry
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UseCouponRedeemedStatus
import lib.common.datasource.entity.news.order.OrderDeleteParam
import lib.common.datasource.entity.news.order.QCResultParam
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
import lib.component.user.UserManager
import lib.component.user.api.UserService
import lib.component.user.entity.GuestLoginParam
import lib.component.user.entity.RedeemAddressCouponParam
import lib.component.user.entity.RedeemCouponParam
import org.json.JSONObject

/**
 * The signed-in user for the other components: the state UserManager keeps, and the user calls of
 * UserService.
 */
@Route(path = "/user/service/userinfo")
class UserInfoServiceImpl : UserInfoService {

    /**
     * A getter, so each use calls UserManager.getInstance() again rather than keeping a reference.
     */
    private val user get() = UserManager.getInstance()

    /**
     * Looked up through the repository manager on every access; no instance is kept here.
     */
    private val service: UserService
        get() = BaseUtils.getAppComponent().repositoryManager().obtainService(UserService::class.java)

    /**
     * Null when SP_CTM was never stored. guestLogin and userProfile get it as it is, and
     * getUserSite gets "" in its place.
     */
    private val ctm: String? get() = SPUtils.getInstance().getString(SPConstants.SP_CTM, null)

    /**
     * Nothing to prepare, because every member reads its state on demand.
     */
    override fun init(context: Context?) {
    }

    override fun isLogin(): Boolean = user.isLogin

    override fun getProfileId(): String? = user.userInfo?.profile_id

    override fun getUserInfo(): UserInfo? = user.userInfo

    /**
     * Also true when signed out, because USER_STATUS_UNSIGN is not USER_STATUS_ORDERD.
     */
    override fun isNewCustomer(): Boolean = getUserStatus() != USER_STATUS_ORDERD

    /**
     * The branches are tried in order, so the sign-in check wins. A user_type of USER_TYPE_BOTH
     * while signed out still gives UNSIGN.
     */
    override fun getUserStatus(): Int = when {
        !isLogin() -> USER_STATUS_UNSIGN
        // Signed in with any other user_type, or with no userInfo at all, falls through to NEW.
        user.userInfo?.user_type == USER_TYPE_ORDERD || user.userInfo?.user_type == USER_TYPE_BOTH -> USER_STATUS_ORDERD
        else -> USER_STATUS_NEW
    }

    override fun getAddresses(): Flowable<Addresses> = service.getUserAddresses()

    /** The first address of the list (the server puts the current region's first), or an empty one. */
    override fun getDeliverAddress(): Flowable<Address> =
        getAddresses().map { it.addresses?.firstOrNull() ?: Address() }

    /**
     * A guest without a guest token signs in as a guest first when needGuestToken; a signed-in
     * user's stored info is refreshed with the answer (keeping the token).
     */
    override fun refreshUserProfile(needGuestToken: Boolean): Flowable<UserInfo> {
        // Emits true at once when no guest token is wanted, the user is signed in, or a non-blank
        // guest token is already stored. Otherwise it signs in as a guest with the aid and ctm and
        // stores guest_token, or token when that is null; if both are null, the stored guest token
        // becomes null.
        val guest = if (!needGuestToken || isLogin() || !user.guestToken.isNullOrBlank()) Flowable.just(true)
        else service.guestLogin(GuestLoginParam(user.getAid(), ctm)).map { user.guestToken = it.guest_token ?: it.token; true }
        // flatMap holds the profile call until the guest step has emitted, so an error from
        // guestLogin ends the stream before any profile request.
        return guest.flatMap { service.userProfile(ctm, user.isNewInstall) }.doOnNext {
            // Only a signed-in user's info is stored. If the reply has token null and the stored
            // token is "t1", the stored copy keeps "t1". Subscribers still get the reply itself,
            // because doOnNext passes on the original item.
            if (isLogin()) user.userInfo = it.copy(token = it.token ?: user.userInfo?.token)
        }
    }

    /**
     * The parameter named user hides the property of that name, so UserManager is reached directly
     * on the next line.
     */
    override fun updateUserInfo(user: UserInfo?, isLogin: Boolean) {
        // Passing isLogin false clears the stored info even when user is non-null.
        UserManager.getInstance().userInfo = if (isLogin) user else null
        // Runs whether or not isLogin is true. A null or blank guest_token leaves the stored guest
        // token as it was.
        user?.guest_token?.takeIf { it.isNotBlank() }?.let { setGuestToken(it) }
    }

    override fun userOrderCount(): Flowable<UserOrderCount> = service.userOrderCount()

    override fun getLanguage(): String = LocalManageUtil.getLanguageSP().language

    override fun getCurrency(): String = RegionManageUtil.getRegionSP().currency

    override fun getCurrencyDisplay(): String = RegionManageUtil.getRegionSP().currency_display

    /** Signs out on the server, then forgets the user here. */
    override fun userLogout(): Completable = service.userLogout().doOnComplete { user.userInfo = null }

    override fun userOrderDetail(customOrderId: String): Flowable<Order> = service.userOrderDetail(customOrderId)

    /** A page (orderType) of the orders in one group (orderId). */
    override fun getUserOrderList(orderType: Int, orderId: String): Flowable<UserOrderList> =
        service.userOrderList(orderType, orderId)

    override fun userOrderDelete(customOrderId: String): Completable = service.userOrderDelete(OrderDeleteParam(customOrderId))

    override fun getGuestToken(): String? = user.guestToken

    override fun setGuestToken(token: String?) {
        user.guestToken = token
    }

    override fun userProfileUpdate(editProfileParam: EditProfileParam): Completable = service.userProfileUpdate(editProfileParam)

    override fun aid(): String = user.getAid()

    override fun setAid(aid: String) = user.setAid(aid)

    override fun clearUserData() = user.clear()

    /**
     * Changes the given object and returns that same object. Keys that are already there are
     * overwritten, and because org.json removes a key when put gets null, a null profile_id drops
     * "profile_id".
     */
    override fun addLogEventCommonParams(map: JSONObject): JSONObject = map.apply {
        put("aid", aid())
        put("profile_id", getProfileId())
        put("language", getLanguage())
        put("currency", getCurrency())
        put("region", RegionManageUtil.getRegionSP().region_code)
        put("platform", "android")
        put("user_agent", getUserAgent())
    }

    /**
     * Looks up the app's own package, so the package is always installed. The result has the form
     * "<package>/<versionName> (Android <release>; <model>)", and a null versionName shows as
     * "null".
     */
    override fun getUserAgent(): String {
        val app = BaseUtils.getApp()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        return "${app.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    override fun logEvent(event: JsonObject): Completable = service.logEvent(event)

    override fun logImpEvent(event: JsonObject): Completable = service.logImpEvent(event)

    override fun logElementImpEvent(element: JsonObject): Completable = service.logElementImpEvent(element)

    /** Asks where this install is; an aid the server gives replaces the local one. */
    override fun getUserIpInfo(): Completable = service.getUserIpInfo().doOnSuccess { reply ->
        SPUtils.getInstance().putBoolean(KEY_IP_INFO, true)
        // The flag is set on every successful reply, including replies with no aid. A null or
        // blank aid keeps the local one. After an error the flag stays unset, so isIpInfoTest
        // stays false.
        reply.data?.aid?.takeIf { it.isNotBlank() }?.let { setAid(it) }
    }.ignoreElement()

    /** Whether the IP info has been asked for on this install. */
    override fun isIpInfoTest(): Boolean = SPUtils.getInstance().getBoolean(KEY_IP_INFO, false)

    /**
     * Empty string when no gender has been stored.
     */
    override fun linkGender(): String = SPUtils.getInstance().getString(KEY_LINK_GENDER, "") ?: ""

    override fun setLinkGender(gender: String) = SPUtils.getInstance().putString(KEY_LINK_GENDER, gender)

    override fun getUserFavorIdList(page: Int, limit: Int, itemIdOnly: Int): Flowable<UserFavorNew> =
        service.getUserFavor(page, limit, itemIdOnly)

    override fun getQCResult(list: MutableList<SpuSkuIdEntry>): Single<QCResultReply> = service.getQCResult(QCResultParam(list))

    override fun redeemCoupon(bright: String): Flowable<RedeemCoupon> = service.redeemCoupon(RedeemCouponParam(bright))

    override fun redeemAddressCoupon(bright: String): Flowable<CommonEntity> =
        service.redeemAddressCoupon(RedeemAddressCouponParam(bright))

    override fun isCouponRedeemed(bright: String): Flowable<UseCouponRedeemedStatus> = service.isCouponRedeemed(bright)

    /**
     * fromType is used only in the log line; the request does not depend on it.
     */
    override fun getUserSite(fromType: String): Single<GetSiteReply> {
        LogUtils.info("getUserSite from $fromType")
        return service.getUserSite(ctm ?: "", user.isNewInstall)
    }

    override fun addUserFavor(itemId: String): Completable = service.addUserFavor(itemId)

    override fun removeUserFavor(itemId: String): Completable = service.removeUserFavor(itemId)

    /**
     * Keys in the shared preferences of SPUtils, read and written only by the methods above.
     */
    private companion object {
        const val KEY_IP_INFO = "ip_info_checked"
        const val KEY_LINK_GENDER = "link_gender"
    }
}

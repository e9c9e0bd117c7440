package lib.component.goods.api

import lib.common.datasource.entity.news.coupon.GetGrabCouponList
import lib.common.datasource.entity.news.coupon.GetGrabCouponProgress
import lib.component.goods.entity.GrabCouponParam
import lib.component.goods.entity.UpdateSessionRemindMeParam
import p8.a_2
import p8.j_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative and resolve against the Retrofit base URL; both POSTs send their param as the
 * request body.
 */
interface CouponService {

@POST("coupon/grab")
fun grabCoupon(@Body params: GrabCouponParam): a_2

@GET("coupon/session/list")
fun getGrabCouponList(): j_2<GetGrabCouponList>

@GET("coupon/progress")
fun getGrabCouponProgress(): j_2<GetGrabCouponProgress>

@POST("coupon/session/remind_me")
fun updateSessionRemindMe(@Body params: UpdateSessionRemindMeParam): a_2
}

/*
 * Retrofit endpoints for timed coupon grabbing. The two GETs emit the parsed session list and the
 * parsed progress. The two POSTs send a request body and report only completion or an error
 * through Completable.
 */
package lib.component.goods.api

import lib.common.datasource.entity.news.coupon.GetGrabCouponList
import lib.common.datasource.entity.news.coupon.GetGrabCouponProgress
import lib.component.goods.entity.GrabCouponParam
import lib.component.goods.entity.UpdateSessionRemindMeParam
import io.reactivex.Completable
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CouponService {

@POST("coupon/grab")
fun grabCoupon(@Body params: GrabCouponParam): Completable

@GET("coupon/session/list")
fun getGrabCouponList(): Flowable<GetGrabCouponList>

@GET("coupon/progress")
fun getGrabCouponProgress(): Flowable<GetGrabCouponProgress>

@POST("coupon/session/remind_me")
fun updateSessionRemindMe(@Body params: UpdateSessionRemindMeParam): Completable
}

/*
 * Declares the Retrofit endpoints that the splash flow reads. The route lookup uses an absolute
 * address, which bypasses the base URL. The config, gateway-module and applicable-activity calls
 * are resolved against the client's base URL.
 */
package android.base.app.api

import lib.common.datasource.entity.news.ActivityInfos
import lib.common.datasource.entity.news.base.CMConfigResponse
import lib.common.datasource.entity.news.home.GwModuleResponse
import lib.common.datasource.entity.old.AppRouteDomain
import io.reactivex.Single
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AppApiService {

    @GET("https://res.shop.example/gwapi/route/{anonyid}")
    fun getAppRouteDomain(
        @Path("anonyid")  anonyid: String,
        @Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): Single<AppRouteDomain>

    @GET("metadata/app/config")
    fun getCMConfig(): Flowable<CMConfigResponse>

    @GET("gw/module")
    fun getGwModule(): Flowable<GwModuleResponse>

    @GET("activity/applicable")
    fun getListAllApplicable(): Flowable<ActivityInfos>
}

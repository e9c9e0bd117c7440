package android.base.app.api

import lib.common.datasource.entity.news.ActivityInfos
import lib.common.datasource.entity.news.base.CMConfigResponse
import lib.common.datasource.entity.news.home.GwModuleResponse
import lib.common.datasource.entity.old.AppRouteDomain
import p8.i0_2
import p8.j_2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AppApiService {

    /**
     * An absolute URL, so this call ignores the Retrofit base URL used by the relative paths
     * below. REQUEST_KEEP_DOMAIN is sent as "1" unless a caller passes another value.
     */
    @GET("https://res.shop.example/gwapi/route/{anonyid}")
    fun getAppRouteDomain(
        @Path("anonyid")  anonyid: String,
        @Header("REQUEST_KEEP_DOMAIN") keep: String = "1"): i0_2<AppRouteDomain>

    @GET("metadata/app/config")
    fun getCMConfig(): j_2<CMConfigResponse>

    @GET("gw/module")
    fun getGwModule(): j_2<GwModuleResponse>

    @GET("activity/applicable")
    fun getListAllApplicable(): j_2<ActivityInfos>
}

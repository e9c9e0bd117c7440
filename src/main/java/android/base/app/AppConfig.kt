package android.base.app

import android.app.Application
import android.base.app.api.AppApiService
import android.content.Context
import app.di.ConfigModule2
import java.util.ArrayList
import lib.base.business.api.CommonService
import lib.base.common.base.CommonApplicationLike
import lib.base.common.integration.AppContext
import lib.base.common.integration.ConfigModule
import lib.component.user.UserManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app shell's part of the set-up. The API base URL is a setting: the system property
 * api.base_url; when given, it replaces the default and the calls written with an absolute URL
 * (https://res.shop.example/…, https://maps.googleapis.com/…) go to that same server, path kept.
 * Every call to the API server carries the user's token (else the guest's) in the token header.
 */
class AppConfig : ConfigModule {
    override fun applyOptions(context: Context, builder: ConfigModule2.Builder) {
        val baseUrl = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
        baseUrl?.let { builder.setBaseUrl(it) }
        builder.addInterceptor(ApiInterceptor(builder.baseUrl, baseUrl != null))
    }

    override fun injectAppLifecycle(context: Context, lifecycles: ArrayList<CommonApplicationLike.Lifecycle>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: ArrayList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun registerComponents(context: Context, repositoryManager: AppContext) {
        repositoryManager.registerService(AppApiService::class.java)
        repositoryManager.registerService(CommonService::class.java)
    }

    /** Points other hosts at the API server when redirect is set, and signs the calls to it. */
    class ApiInterceptor(private val api: HttpUrl, private val redirect: Boolean) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var url = request.url
            if (redirect && (url.host != api.host || url.port != api.port || url.scheme != api.scheme)) {
                url = url.newBuilder().scheme(api.scheme).host(api.host).port(api.port).build()
            }
            val builder = request.newBuilder().url(url)
            if (url.host == api.host && url.port == api.port) UserManager.getInstance().token()?.let { builder.header(TOKEN_HEADER, it) }
            return chain.proceed(builder.build())
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "api.base_url"
        const val TOKEN_HEADER = "token"
    }
}

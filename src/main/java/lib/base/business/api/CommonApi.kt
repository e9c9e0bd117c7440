/*
 * Wraps CommonService calls behind plain-argument functions that build the request bodies and fill
 * in fixed query values. Every call fetches the Retrofit service again from the app component's
 * repository manager. The three Google place calls also add the current user language, which they
 * read from UserInfoService through the router. Results are returned as RxJava streams whose HTTP
 * request starts only when a caller subscribes.
 */
package lib.base.business.api

import lib.base.business.entity.ShareInfoParam
import lib.base.business.entity.ShortenRequest
import lib.base.common.http.ApiException
import lib.base.common.utils.getAppComponent
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.ShortenReply
import lib.common.datasource.entity.google.NearbySearch
import lib.common.datasource.entity.google.PlaceDetail
import lib.common.datasource.entity.google.PlacePredictions
import lib.common.datasource.entity.news.base.UploadImageParam
import lib.common.datasource.entity.news.base.UploadImageReply
import lib.common.datasource.entity.news.item.CheckBlockParam
import lib.common.datasource.entity.old.goods.ShareInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

object CommonApi {

    /**
     * obj_type defaults to ITEM, and both values go into ShareInfoParam as the POST body.
     */
    fun getShareInfo(obj_id: String, obj_type: String = "ITEM"): Flowable<ShareInfo> {
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java)
            .getShareInfo(ShareInfoParam(obj_id, obj_type))
    }

    /**
     * regionCode becomes the components filter, so "us" is sent as country:us, and types is fixed
     * to address so only address predictions are requested.
     */
    fun getPlacePredictions(input: String, regionCode: String, sessiontoken: String): Single<PlacePredictions> {
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java).getPlacePredictions(
            input,
            "address",
            "country:${regionCode}",
            sessiontoken,
            RouterUtils.getInstance().navigation(UserInfoService::class.java).getLanguage()
        )
    }

    /**
     * The full URL is wrapped in ShortenRequest, and the shortened form comes back in
     * ShortenReply.
     */
    fun urlShorten(whole_url: String) : Single<ShortenReply> {
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java)
            .urlShorten(ShortenRequest(whole_url))
    }

    // Completes only when the block check reports the item as available
    fun blockCheck(params : CheckBlockParam) = getAppComponent().repositoryManager()
        .obtainRetrofitService(CommonService::class.java).blockCheck(params).flatMapCompletable {
        // available is compared with true, so a null flag fails with ApiException the same way
        // false does.
        if(it.available == true) Completable.complete()
        else Completable.error(ApiException("block check done:unavailable"))
    }

    fun getPlaceDetail(place_id: String, sessiontoken: String): Single<PlaceDetail> {
        // fields is limited to address_component, so the reply carries only the address parts of
        // the place; reuse the sessiontoken from getPlacePredictions to tie the two requests
        // together.
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java).getPlaceDetail(
            place_id,
            "address_component",
            sessiontoken,
            RouterUtils.getInstance().navigation(UserInfoService::class.java).getLanguage()
        )
    }

    fun nearbySearch(location: String) : Single<NearbySearch> {
        // location is passed through as given, while rankby, type and key keep CommonService's
        // defaults.
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java)
            .nearbySearch(location, RouterUtils.getInstance().navigation(UserInfoService::class.java).getLanguage())
    }

    fun uploadImage(data: String): Single<UploadImageReply> {
        // data is placed unchanged into UploadImageParam as the POST body.
        return getAppComponent().repositoryManager().obtainRetrofitService(CommonService::class.java)
            .uploadImage(UploadImageParam(data))
    }

}

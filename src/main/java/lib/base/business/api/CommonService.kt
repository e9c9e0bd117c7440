/*
 * Declares the Retrofit endpoints used by the business layer. Relative paths resolve against the
 * Retrofit base URL. Event logging and the three Google Places calls use absolute URLs, and the
 * video calls take a full URL through @Url; both replace that base. The return type changes from
 * call to call: Call for logging, Single, Flowable or Completable for RxJava callers, and a
 * suspend function for coroutines. Defaulted parameters such as the Maps key and the video headers
 * apply only when a Kotlin caller leaves them out.
 */
package lib.base.business.api

import com.google.gson.JsonObject
import lib.base.business.base.constant.SystemConstant
import lib.base.business.entity.LengthenRequest
import lib.base.business.entity.ShareInfoParam
import lib.base.business.entity.ShortenRequest
import lib.common.datasource.entity.LengthenReply
import lib.common.datasource.entity.ShortenReply
import lib.common.datasource.entity.google.NearbySearch
import lib.common.datasource.entity.google.PlaceDetail
import lib.common.datasource.entity.google.PlacePredictions
import lib.common.datasource.entity.news.base.SendEventRequest
import lib.common.datasource.entity.news.base.UploadImageParam
import lib.common.datasource.entity.news.base.UploadImageReply
import lib.common.datasource.entity.news.home.PopupByTid
import lib.common.datasource.entity.news.home.Popups
import lib.common.datasource.entity.news.item.CheckBlockParam
import lib.common.datasource.entity.news.item.CheckBlockReply
import lib.common.datasource.entity.old.goods.ShareInfo
import okhttp3.ResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonService {

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and Void means the response
     * body is not parsed.
     */
    @POST("https://res.example/e")
    fun logEvent(@Body params: JsonObject): Call<Void>

    @POST("activity/content/share")
    fun getShareInfo(@Body params: ShareInfoParam): Flowable<ShareInfo>

    /**
     * key defaults to SystemConstant.GOOGLE_MAP_API_KEY, so CommonApi never passes it.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json")
    fun getPlacePredictions(
        @Query("input") input: String,
        @Query("types") types: String,
        @Query("components") components: String,
        @Query("sessiontoken") sessiontoken: String,
        @Query("language") language: String,
        @Query("key") key: String = SystemConstant.GOOGLE_MAP_API_KEY
    ): Single<PlacePredictions>

    /**
     * Completable reports only success or failure, and the response body is not read.
     */
    @POST("track-event/send")
    fun sendTrackEvent(@Body param: SendEventRequest): Completable

    @POST("shopping/v2/image/upload")
    fun uploadImage(@Body param : UploadImageParam) : Single<UploadImageReply>

    @GET("popup/popups")
    fun getPopups(@Query("type") type: String) : Flowable<Popups>

    @POST("url-shortener/shorten")
    fun urlShorten(@Body params : ShortenRequest) : Single<ShortenReply>

    @POST("url-shortener/lengthen")
    fun urlLengthen(@Body params: LengthenRequest) : Single<LengthenReply>

    /**
     * tid is URL-encoded into the {tid} path segment, so any slashes in it are escaped rather than
     * adding path levels.
     */
    @GET("popup/popup/{tid}")
    fun getPopupByTid(@Path("tid") tid: String) : Flowable<PopupByTid>

    @GET("https://maps.googleapis.com/maps/api/place/details/json")
    fun getPlaceDetail(
        @Query("place_id") place_id: String,
        @Query("fields") fields: String,
        @Query("sessiontoken") sessiontoken: String,
        @Query("language") language: String,
        @Query("key") key: String = SystemConstant.GOOGLE_MAP_API_KEY
    ): Single<PlaceDetail>

    @POST("listing/block/check")
    fun blockCheck(@Body params: CheckBlockParam) : Single<CheckBlockReply>

    /**
     * By default rankby is distance and type is point_of_interest, so results are points of
     * interest sorted by distance from location.
     */
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json")
    fun nearbySearch(
        @Query("location") location: String,
        @Query("language") language: String,
        @Query("rankby") rankby: String = "distance",
        @Query("type") type: String = "point_of_interest",
        @Query("key") key: String = SystemConstant.GOOGLE_MAP_API_KEY
    ) : Single<NearbySearch>

    @GET
    fun downloadVideo(
        @Url url: String,
        @Header("REQUEST_KEEP_DOMAIN") keep: String = "1",
    ): Single<ResponseBody>

    /**
     * The Range header bytes=0-102400 is inclusive, so it asks for only the first 102401 bytes of
     * the video instead of the whole file.
     */
    @GET
    fun preloadVideo(
        @Url url: String,
        @Header("Range") range: String = "bytes=0-102400",
        @Header("Accept-Ranges") accept: String = "bytes",
        @Header("REQUEST_KEEP_DOMAIN") keep: String = "1",
    ): Single<ResponseBody>

    /**
     * This sends the same request as preloadVideo but suspends and returns the body directly, so
     * failures are thrown as exceptions rather than emitted as Single errors.
     */
    @GET
    suspend fun preloadVideo2(
        @Url url: String,
        @Header("Range") range: String = "bytes=0-102400",
        @Header("Accept-Ranges") accept: String = "bytes",
        @Header("REQUEST_KEEP_DOMAIN") keep: String = "1",
    ): ResponseBody

}

/*
 * Extension helpers for the shop's screens. They route banner schemes and banner ids into router
 * navigation, tag views and banners for event logging, and format coupons, prices and currency
 * symbols. They also set up pickers, badges, tag labels, recycler layouts and hint styles, share
 * text, save bitmaps, open URLs and tear down WebViews. The CMUtils singleton at the end keeps the
 * running activities by id and builds the currency-code-to-symbol map from region info.
 * getCurrencySymbol reads that map, and both Price.str and OldPrice.str prefix their amounts
 * through it. getFilterActIdsAndDetail only finds something after setActivities has stored a list.
 */
package lib.base.business.utils

import ando.file.core.FileUri
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.text.NumberFormat
import java.util.Currency
import java.util.Optional
import lib.base.business.R
import lib.base.business.utils.language.RegionManageUtil
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.widget.CenterLayoutManager
import lib.base.common.utils.FileUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.color
import lib.base.common.utils.df
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.DataTransUtils
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityInfos
import lib.common.datasource.entity.news.coupon.Coupon
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.item.OldPrice
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.old.goods.Filters
import lib.common.datasource.entity.old.goods.ShareInfo
import lib.common.datasource.entity.old.user.UserOld
import org.json.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * Navigates through the router request that IntentUtils.jump builds from a non-blank scheme. It
 * adds nodeId as "intent_banner_node_id" only when that id is non-blank.
 */
fun String?.goBySchema(nodeId: String? = null){
    this?.takeIf { it.isNotBlank() }?.let {
        IntentUtils.jump(it)?.apply {
            nodeId?.takeIf { it.isNotBlank() }?.let {sourceId->
                this.withString("intent_banner_node_id",sourceId)
            }
        }?.navigation()?.run {
            // Returns early only when the whole chain yields a non-null value. A null or blank
            // scheme, a null request or a null navigation result falls through to the network log
            // below.
            return
        }
    }
    LogEventUtils.network("goBySchema scheme is null:$this")
}
fun String?.goToBannerListById(nodeId: String? = null){
    // Only the part before the first "-" is sent as the banner id, so "123-4" opens list "123".
    // flag is null when the id is null or blank, or when navigation() yields null.
    val flag = this?.takeIf { it.isNotBlank() }?.let { bannerId ->
        RouterUtils.getInstance().build("/grouplist/list").withString(
            "intent_banner_id", bannerId.split("-")[0]
        ).apply {
            nodeId?.takeIf { it.isNotBlank() }?.let { es->
                this.withString("intent_banner_node_id",es)
            }
        }.navigation()
    }
    if(flag==null){
        LogUtils.debug("goToBannerListById id is null")
    }
}
fun String.getCurrency():Currency{
    return try {
        // Unknown or malformed codes throw here, so they fall back to the XXX code instead of
        // failing the caller.
        Currency.getInstance(this)
    }catch (e:Exception){
        Currency.getInstance("XXX")
    }
}
//获取货币符号，传递具体的货币代码 否则返回本地化的符号；eg:US$ RM  £ ...
fun String?.getCurrencySymbol():String{
    // A null or blank receiver uses the current region's stored currency code.
    val currency = if(this.isNullOrBlank()) RegionManageUtil.getRegionSP().currency else this
    return try {
        // The symbol map is rebuilt from region info on every call. A code missing from the map
        // falls back to the receiver itself, then to "". A space is always appended, so "USD"
        // mapped to "US$" gives "US$ ", and a null receiver with an unmapped region code gives "
        // ".
        CMUtils.getInstance().getCurrencySymbols()[currency] ?: this ?: ""
    }catch (e:Exception){
        ""
    }.plus(" ")
}
fun Coupon.discount(needSymbol:Boolean = true,ctx:Context?=null):String{
    // Both spellings of the percent type are matched. percentage goes through the locale's percent
    // format, so 0.15 becomes "15% Off" in an English locale, with the localized word when ctx is
    // given.
    if(coupon_type.equals("PercentDeduction")||coupon_type.equals("PERCENT_DEDUCTION")){
        val percentInstance = NumberFormat.getPercentInstance()
        return kotlin.runCatching {
            "${percentInstance.format(percentage)} ${ctx?.getString(R.string.Off)?:"Off"}"
        }.getOrElse {
            "${percentInstance.format(percentage)} Off"
        }
    }
    // amount is used when present, otherwise value. needSymbol only adds a leading minus sign, not
    // a currency symbol.
    val value = if (amount != null) amount.str() else this.value.str()
    return if(needSymbol){
        "-$value"
    }else{
        value
    }
}
/**
 * Filter groups are checked in a fixed priority order: categories, rule_ids, taobao_shop_ids,
 * malls. Only the first entry of the first non-empty group is used, as [key, name or " ", value or
 * ""]. The result is null when every group is null or empty.
 */
fun Filters.getInfos():List<String>?{
    categories?.firstOrNull()?.apply {
        return arrayOf("categories",this.name?:" ",this.value?:"").toList()
    }
    rule_ids?.firstOrNull()?.apply {
        return arrayOf("ruleIds",this.name?:" ",this.value?:"").toList()
    }
    taobao_shop_ids?.firstOrNull()?.apply {
        return arrayOf("taobaoShopIds",this.name?:" ",this.value?:"").toList()
    }
    malls?.firstOrNull()?.apply {
        return arrayOf("malls",this.name?:" ",this.value?:"").toList()
    }
    return null
}
fun CMBanner.elementClick(super_banner_id: String? = null){
    (this.nodeId?:id)?.takeIf { it.isNotBlank() }?.let {
        val obj = JSONObject()
        obj.put("event", "banner_element_click")
        obj.put("app_event", "banner_element_click")
        obj.put("banner_id", it)
        // super_banner_id is added only when it is non-blank.
        super_banner_id?.takeIf { it.isNotBlank() }?.let {
            obj.put("super_banner_id",it)
        }
        LogEventUtils.getInstance().log(obj)
    }
}
fun CMBanner.goBySchema(nodeId: String? = null){
    LogUtils.debug("goBySchema scheme is:${this.scheme}")
    this.scheme?.apply {
        this.scheme?.let{
            it.goBySchema(nodeId)
        }
    }
}
fun View.impress(element:String, node_id: String? = null, banner_id: String? = null,super_node_id: String? = null,super_banner_id: String? = null){
    // Tag -9002 holds "element|node_id". A null node_id appears as the text "null" here, while the
    // map under tag -9001 stores empty strings for every null argument.
    setTag(-9002,"${element}|${node_id}")
    val map = hashMapOf<String,String>("element" to element,"node_id" to (node_id?:""),"banner_id" to (banner_id?:""),"super_node_id" to (super_node_id?:""),"super_banner_id" to (super_banner_id?:""))
    setTag(-9001,map)
}
fun View.impressByEvent(params:HashMap<String,Any>){
    // The marker "LOG_EVENT" under -9002 lets readers of these tags tell a raw event map from the
    // element map that impress stores.
    setTag(-9002,"LOG_EVENT")
    setTag(-9001,params)
}
fun View.createCMBadgeView(): Badge {
    // The badge has no shadow, 10-unit text and the theme color, and is bound to this view as its
    // target.
    return QBadgeView(context).setShowShadow(false).setBadgeTextSize(10f,true)
        .setBadgeBackgroundColor(ContextCompat.getColor(context,R.color.cm_theme))
        .bindTarget(this)
}
/**
 * Each corner radius defaults to cornerSize, so passing only cornerSize rounds all four corners.
 */
fun TextView.showCMActTextView(title:String?=null,titleColor:String?=null,titleBgColor:String? =null, titleBgEndColor:String? =null, cornerSize:Float? =null, bgTopLeft:Float? =cornerSize, bgTopRight:Float? =cornerSize, bgBottomLeft:Float? =cornerSize, bgBottomRight:Float? =cornerSize){
    val textView = this

    textView.text = title
    titleColor?.takeIf { it.isNotBlank() }?.let {
        textView.setTextColor(it.color())
    }
    // The background is replaced only when titleBgColor converts to a non-zero color. Otherwise
    // the existing background is kept.
    titleBgColor?.color()?.takeIf { it!=0 }?.let {
        val olColorInt = it
        val newColorInt = titleBgEndColor?.color()?:0
        GradientDrawable().apply {
            this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.gradientType = GradientDrawable.LINEAR_GRADIENT
            // A non-zero end color gives a left-to-right gradient; without one the label gets a
            // solid fill.
            if(newColorInt!=0){
                this.colors = intArrayOf(olColorInt, newColorInt)
            }else{
                this.setColor(olColorInt)
            }
            // GradientDrawable takes two radii per corner, in the order top-left, top-right,
            // bottom-right, bottom-left.
            this.cornerRadii = floatArrayOf(
                bgTopLeft?:0f,
                bgTopLeft?:0f,
                bgTopRight?:0f,
                bgTopRight?:0f,
                bgBottomRight?:0f,
                bgBottomRight?:0f,
                bgBottomLeft?:0f,
                bgBottomLeft?:0f
            )
        }
    }?.let {
        background = it
    }
    // The view is made visible even when title is null.
    textView.visibility = View.VISIBLE
}
fun OldPrice?.str(price: String? = null):String{
    // A null receiver gives "". An explicit price replaces v, and a missing v formats "0.00".
    return this?.let {
        price?.let { p ->
            it.c.getCurrencySymbol()+p.df(2)
        }?:it.c.getCurrencySymbol() + (it.v ?: "0.00").df(2)
    }?:""
}
fun Price?.str(customizePrice: Double? = null, toInt: Boolean = false):String{
    // customizePrice wins when given. Otherwise v must parse to a number of zero or more, so a v
    // of "-1" or "abc" yields "".
    return this?.let { price ->
        customizePrice?.let {
            price.c.getCurrencySymbol() + it.df(2)
        }?:((price.v?.toDoubleOrNull()?.takeIf { it>=0 })?.let {
            // With toInt the converted value is used as it is; otherwise it is also passed through
            // df(2).
            if(toInt) price.c.getCurrencySymbol()+(DataTransUtils.toNormalPriceValue(price.v, toInt)) else price.c.getCurrencySymbol() +(DataTransUtils.toNormalPriceValue(price.v, toInt).df(2))
        }?:"")
    }?:""
}

/** [price] as shown (price.str()), for the callers that pass it as an argument. */
@JvmName("strOf")
fun str(price: Price?): String = price.str()
fun <T> OptionsPickerBuilder.buildAdapt():OptionsPickerView<T>?{
    // Dialog mode must be set before build so that getDialog returns the dialog adjusted below.
    this.isDialog(true)
    return this.build<T>().apply {
        this.getDialog()?.run {
            // The picker container is pinned to the bottom at full width with no side margins.
            val layout = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM).apply {
                leftMargin = 0
                rightMargin =0
            }
            this@apply.getDialogContainerLayout().layoutParams = layout
            window?.run {
                // The window fills the screen, slides in from the bottom and dims what lies behind
                // it to 0.3.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                //设置从底部弹出的动画
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.3f)
            }
        }
    }
}
fun UserOld?.avatar():String?{
    val uInfo = RouterUtils.getInstance().navigation(UserInfoService::class.java)?.getUserInfo()

    // When the receiver's id matches the signed-in profile id, the stored user info is preferred
    // because it holds the current avatar. A null receiver or a null id returns the receiver's own
    // value, which may be null.
    return if(this?.id!=null && uInfo?.profile_id==this?.id){
        uInfo?.user?.avatar_url
    }else{
        this?.avatar
    }
}
fun UserOld?.name():String?{
    val uInfo = RouterUtils.getInstance().navigation(UserInfoService::class.java)?.getUserInfo()

    // Follows the same rule as avatar(), applied to the display name.
    return if(this?.id!=null && uInfo?.profile_id==this?.id){
        uInfo?.user?.name
    }else{
        this?.name
    }
}
fun WebView?.goDestroy(){
    this?.let {
        kotlin.runCatching {
            // The view is detached from its parent first, so it is out of the hierarchy when it is
            // stopped and destroyed.
            val parent: ViewParent? = it.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it)
            }
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            //清空历史记录
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
fun Context.openUrl(url:String){
    val url_ = if(!url.startsWith("http://")&&!url.startsWith("https://")){
        Uri.parse("https://${url}")
    }else{
        Uri.parse(url)
    }
    val action = "android.support.customtabs.action.CustomTabsService"
    val customTabsServiceIntent = Intent(action)
    customTabsServiceIntent.setPackage("com.android.chrome")
    // This asks whether the Chrome package offers the custom tabs service. When none is found, the
    // URL goes to any app handling ACTION_VIEW.
    if (packageManager?.queryIntentServices(customTabsServiceIntent, 0).isNullOrEmpty()) {
        LogEventUtils.getInstance().log_cm_custom_msg("url open in mobile browser",null)
        // A missing handler is printed instead of crashing the caller.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, url_))
        }.onFailure {
            it.printStackTrace()
        }
       return
    }
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(this, url_)
}
fun Bitmap.saveBitmapToDir(ctx: Context): Uri? {
    // The name is "ss" plus the current millisecond time.
    var name = "ss${System.currentTimeMillis()}"
    // Above API 28, the image goes through MediaStore. Older versions write a file into the app's
    // "/share" directory.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        return saveBitmapToDirQ(ctx,this,"/share",name)
    }else{
        val dir = FileUtils.getDirFile("/share")
        // Returns null when the directory neither exists nor can be created.
        if ((dir.exists()&&dir.isDirectory)||dir.mkdirs()){
            var file: File? = null
            try {
                // createTempFile adds its own unique part to the name and gives a JPEG at quality
                // 100.
                file = File.createTempFile(name, ".jpg",dir)
                FileOutputStream(file).use { fos ->
                    this.compress(Bitmap.CompressFormat.JPEG,100,fos)
                    fos.flush()
                }
                return FileUri.getShareUri( file)
            }catch (e: IOException){
                e.printStackTrace()
                // A partly written file is deleted, and the method then returns null.
                file?.delete()
            }
        }
    }
    return null
}
private fun saveBitmapToDirQ(ctx: Context ,bitmap: Bitmap, dirPath:String, namePrefix:String): Uri? {
    val displayName = "${namePrefix}.jpg"
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")

    val realDirPath: String = if (dirPath.lastIndexOf("/") == dirPath.length) {
        dirPath
            .substring(dirPath.substring(0, dirPath.lastIndexOf("/") - 1).lastIndexOf("/") + 1)
    } else {
        // The last path segment becomes a folder under DCIM, so "/share" is stored as DCIM/share.
        dirPath.substring(dirPath.lastIndexOf("/") + 1)
    }
    values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/$realDirPath")
    val resolver = ctx.contentResolver
    // External storage is used while it is mounted; otherwise the image goes to internal media.
    val insertUri: Uri? = when {
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        -> resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values)
        else -> resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
    }

    if (insertUri != null) {
        try {
            val fos = resolver.openOutputStream(insertUri)
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it?.flush()
            }
            return insertUri
        } catch (e: IOException) {
            e.printStackTrace()
            // The inserted row is removed on a write failure, so no empty image entry is left
            // behind. The method returns null.
            resolver.delete(insertUri, null, null)
        }
    }
    return  null
}
fun ShareInfo.share(context: Context?){
    // The share event is logged before the null check, so it is recorded even when context is null
    // and no chooser opens.
    LogUtils.debug("ShareInfo.share:${this}")
    LogEventUtils.getInstance().log_share()
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    // The subject is title and the body is display_link. title also labels the chooser.
    intent.putExtra(Intent.EXTRA_TEXT, display_link)
    val it = Intent.createChooser(intent,title)
    context?.startActivity(it)
}
fun setHintStyle(textInputLayout: TextInputLayout?, resId:Int= R.style.PlaceOrderHintStyle){
    textInputLayout?.run {
        // The listener removes itself on its first layout pass, so the hint appearance is applied
        // only once, after the layout has been measured.
        addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
               this@run.removeOnLayoutChangeListener(this)
                this@run.setHintTextAppearance(resId)
            }
        })
    }
}
fun RecyclerView.setCMEndlessLayoutManager(spanCount:Int = 2){
    // A span count of 1 uses a CenterLayoutManager without item animations. Any other count gives
    // a vertical staggered grid.
    if(spanCount==1){
        this.setLayoutManager(CenterLayoutManager(this.context))
        this.itemAnimator = null
        this.setHasFixedSize(true)
    }else{
        this.setLayoutManager(StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL))
        this.setHasFixedSize(true)
        runCatching {
            // The reflected method is looked up once and cached in the view's tag. If the lookup
            // fails, runCatching swallows the error and no scroll listener is added.
            val layoutManagerClz =StaggeredGridLayoutManager::class.java
            val checkForGaps =
                layoutManagerClz.getDeclaredMethod("checkForGaps") // 私有方法
            checkForGaps.setAccessible(true)
            this.setTag(R.id.check_for_gaps,checkForGaps)
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // checkForGaps is called on every scroll so the grid can close gaps between
                    // items. Call failures are ignored.
                    runCatching {
                        (getTag(R.id.check_for_gaps) as? Method)?.let {
                            it.invoke(layoutManager) as? Boolean
                        }
                    }
                }
            })
        }
    }
}
/**
 * Returns the receiver unchanged.
 */
fun String.toCompatUrl():String{
    return this
}

/** The shop's running activities and its currency symbols, for item tags and prices. */
class CMUtils private constructor() {
    /**
     * Starts empty, so getFilterActIdsAndDetail finds nothing until setActivities has run.
     */
    private var activities: Map<String, ActivityDetail> = emptyMap()

    /** Keeps the activities that apply now (the start-up sync's list), by id. */
    fun setActivities(infos: ActivityInfos?) {
        // A null argument clears the map. Activities without an id are dropped, and with duplicate
        // ids the last one wins.
        activities = infos?.activities.orEmpty().mapNotNull { a -> a.id?.let { it to a } }.toMap()
    }

    /** The detail of the first of ids that names a running activity. */
    fun getFilterActIdsAndDetail(ids: List<String>?): Optional<ActivityDetail> =
        Optional.ofNullable(ids?.firstNotNullOfOrNull { activities[it] })

    /** Currency code to the symbol shown, from the regions the shop serves. */
    fun getCurrencySymbols(): Map<String, String> = RegionManageUtil.getRegionInfoMap().values
        .filter { it.currency.isNotBlank() && it.currency_display.isNotBlank() }.associate { it.currency to it.currency_display }

    /**
     * shared is created on the first getInstance call and reused after that. lazy's default mode
     * builds it only once even when threads race.
     */
    companion object {
        private val shared by lazy { CMUtils() }

        @JvmStatic
        fun getInstance(): CMUtils = shared
    }
}

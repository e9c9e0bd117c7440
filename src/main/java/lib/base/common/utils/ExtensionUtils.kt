/*
 * Extension helpers for an Android app. They cover image loading through ImageLoader, color and
 * number formatting, dp/sp conversion, click debouncing and double-tap detection, a reflection
 * proxy that throttles interface calls, Gson conversion through the app component, Rx disposable
 * bookkeeping, URL coding and reading asset text. The two debounce functions share one view tag
 * that holds the last accepted click time. The @JvmName top-level functions forward to the
 * matching extensions. Most failures are caught and turned into a fallback such as 0, "", null,
 * "0" or the unchanged input.
 */
package lib.base.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.JsonElement
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lib.base.common.R
import lib.base.common.base.NumberFormatter
import lib.base.common.imageloader.glide.ImageLoader
import lib.base.common.utils.BaseUtils.getApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.math.RoundingMode
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

fun ImageView.loadPhoto(
    context: Context,
    uri: Uri,
    transform: Transformation<Bitmap>? = null
) {
    // An invalid context returns early, so no load request is started.
    val ctx = context.takeIf { ActivityUtils.isValidContext(it) } ?: return
    ImageLoader.with(ctx)
        .load(uri)
        .apply {
            transform?.let { addTransformation(it) }
        }
        .transform(UnitTransformation.get())
        .into(this)
}

fun ImageView.loadLocalImg(
    context: Context,
    @DrawableRes resId: Int
) {
    // Same guard as loadPhoto: nothing is loaded for an invalid context.
    if (!ActivityUtils.isValidContext(context)) return
    ImageLoader.with(context)
        .load(resId)
        .applyOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(this)
}

fun ImageView.loadLocalGif(
    context: Context,
    @DrawableRes resId: Int,
    loopCount: Int = -1
) {
    ImageLoader.with(context)
        .load(resId)
        .listener(object : RequestListener<Drawable> {
            // Returning true marks the failure as handled, so Glide skips the target's own error
            // handling.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean = true

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The default -1 equals GifDrawable.LOOP_FOREVER, so the GIF repeats until
                // stopped. Non-GIF drawables are shown without a loop setting.
                if (resource is GifDrawable) {
                    resource.setLoopCount(loopCount)
                }
                // Returning false lets Glide still put the drawable into the ImageView.
                return false
            }
        })
        .applyOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(this)
}

fun String.color(): Int {
    return runCatching {
        // A missing '#' is added, so "FF0000" parses like "#FF0000". Unparseable text yields 0.
        if (contains("#")) Color.parseColor(this) else Color.parseColor("#$this")
    }.getOrDefault(0)
}

fun Number.df(num: Int = 1): String {
    // Locale.ENGLISH keeps '.' as the decimal separator, so 3.14159 with num=2 gives "3.14".
    return String.format(Locale.ENGLISH, "%.${num}f", this)
}


fun String.df(num: Int = 1): String {
    // Non-numeric text comes back unchanged. "1.5" with num=2 becomes "1.50".
    return this.toDoubleOrNull()?.let { String.format(Locale.ENGLISH, "%.${num}f", it) } ?: this
}

fun Int.dp(ctx: Context = getApp()): Int = ScreenUtils.dp(ctx, this)

fun Float.dp(ctx: Context = getApp()): Int = ScreenUtils.dp(ctx, this)

/** [value] dp in pixels, for the app's screen density. */
fun dp(value: Float): Int = value.dp()

fun Float.sp(): Int = ScreenUtils.sp(this)

/**
 * 单击防抖
 * @param interval 单位为ms
 * @param isShareSingleClick 点击响应间隔时长是否联动屏幕
 */
fun View.determineTriggerSingleClick(
    interval: Long = 1000L,
    isShareSingleClick: Boolean = false,
    listener: View.OnClickListener
) {
    // When shared, the timestamp sits on the Activity's decor view, so every view in that window
    // shares one interval. If no Activity is found, this view is used.
    val view = if (isShareSingleClick) getActivity()?.window?.decorView ?: this else this
    val tag = view.getTag(R.id.single_click_tag_last_single_click_millis)
    val lastSingleClickMillis = if (tag is Long) tag else 0L
    // uptimeMillis ignores wall-clock changes. With interval 1000 and the last click at 5000, a
    // click at 5600 is dropped and one at 6000 passes.
    if (SystemClock.uptimeMillis() - lastSingleClickMillis >= interval) {
        view.setTag(R.id.single_click_tag_last_single_click_millis, SystemClock.uptimeMillis())
        // The listener receives the clicked view even when the timestamp lives on the decor view.
        listener.onClick(this)
    }
}

/**
 * 沿 ContextWrapper 链查找所属的 Activity
 */
private fun View.getActivity(): Activity? {
    var ctx: Context? = context
    // Unwraps baseContext until an Activity appears. A chain that ends in a non-wrapper context
    // gives null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * 双击监听，单击时仍触发 performClick
 */
fun <T : View> T.setDoubleClickListener(block: (T) -> Unit) {
    val gestureDetector = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            // This fires on a tap's up without waiting for a second tap, so a double tap can also
            // produce a performClick before block runs.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                performClick()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                block(this@setDoubleClickListener)
                return true
            }
        }
    )
    // Returning true consumes every touch event, so clicks reach the view only through the
    // performClick above.
    setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
        true
    }
}

/**
 * 单击防抖
 * @param interval 单位为ms
 * @param isShareSingleClick 点击响应间隔时长是否联动屏幕
 */
fun View.setSingleClickListener(
    interval: Long? = 1000L,
    isShareSingleClick: Boolean? = false,
    listener: View.OnClickListener? = null,
) {
    // A null listener leaves any existing click listener in place.
    listener ?: return
    setOnClickListener {
        // A null isShareSingleClick becomes true here, unlike the default of false.
        determineTriggerSingleClick(interval ?: 1000L, isShareSingleClick ?: true, listener)
    }
}

/**
 * 方法节流
 * @param combine 是否对所有方法整体节流
 * @param during 节流时间
 */
/** [target] throttled (target.throttle()), for the callers that pass it as an argument. */
@JvmName("throttleOf")
fun <T> throttle(target: T): T = target.throttle()

@Suppress("UNCHECKED_CAST")
fun <T> T.throttle(
    during: Long = 1000L,
    combine: Boolean = true
): T {
    // A null receiver is returned as is.
    val target: Any = this ?: return this
    // The proxy implements only the interfaces declared directly on the receiver's class. T must
    // be one of those interfaces for the cast result to be usable.
    val interfaces = target.javaClass.interfaces
    return Proxy.newProxyInstance(target.javaClass.classLoader, interfaces, object : InvocationHandler {
        private val map = HashMap<Method?, Long>()
        override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
            val nowTime: Long = System.currentTimeMillis()
            // With combine, every method shares the single null key and so one timer. Otherwise
            // each Method keeps its own timer.
            val key = if (combine) null else method
            var result: Any? = null
            // The comparison is strict. With during=1000 and a call accepted at 10_000, a call at
            // 10_500 is dropped and one at 11_001 runs.
            return if (nowTime - (map[key] ?: 0L) > during) {
                map[key] = nowTime
                result = method.invoke(target, *(args ?: arrayOf()))
                result
            } else {
                // Only void methods are actually dropped and return null. A method with a return
                // value still runs, because the proxy must return something.
                if (method.returnType.name.lowercase(Locale.US) != Void::class.java.simpleName.lowercase(Locale.US)) {
                    "无法正确对返回值不为空的回调进行节流".log()
                    result = method.invoke(target, *(args ?: arrayOf()))
                }
                result
            }
        }
    }) as T
}

///////////////////////////////////////////////////////////////////////////
// json2Obj , obj2Json
///////////////////////////////////////////////////////////////////////////

fun <T> String.json2Obj(cls: Class<T>): T? =
    try { BaseUtils.getAppComponent().gson().fromJson(this, cls) } catch (e: Exception) { null }

/**
 * Any parse exception gives null instead of propagating.
 */
fun <T> String.json2Obj(typeOfT: Type): T? =
    try { BaseUtils.getAppComponent().gson().fromJson(this, typeOfT) } catch (e: Exception) { null }

fun <T> JsonElement.json2Obj(cls: Class<T>): T? =
    try { BaseUtils.getAppComponent().gson().fromJson(this, cls) } catch (e: Exception) { null }

/**
 * Serialization failure gives an empty string.
 */
fun Any.obj2Json(): String =
    runCatching { BaseUtils.getAppComponent().gson().toJson(this) }.getOrElse { "" }

@JvmName("json2ObjOf")
fun <T> json2Obj(json: String?, cls: Class<T>): T? = json?.json2Obj(cls)

@JvmName("obj2JsonOf")
fun obj2Json(obj: Any?): String = obj?.obj2Json() ?: ""

fun Number?.unitStr(num: Int = 1): String {
    // This allows at most num fraction digits with HALF_UP rounding and no grouping separators.
    val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        maximumFractionDigits = num
        roundingMode = RoundingMode.HALF_UP
        isGroupingUsed = false
    }
    val number = this
    return if (number == null) {
        "Number unitStr is null:${this}".log()
        "0"
    } else {
        val doubleVal = number.toDouble()
        when {
            // The thresholds are strict. 1_500_000 gives "1.5m", 1_000_000 gives "1000k", and 1234
            // gives "1.2k". A null receiver gives "0".
            doubleVal > 1e6 -> numberFormat.format(doubleVal / 1e6) + "m"
            doubleVal > 1e3 -> numberFormat.format(doubleVal / 1e3) + "k"
            else -> numberFormat.format(doubleVal)
        }
    }
}

fun String?.unitStr(num: Int = 1): String {
    return runCatching {
        // Non-numeric text becomes null, which unitStr turns into "0".
        this?.toDoubleOrNull().unitStr(num = num)
    }.getOrElse {
        it.printStackTrace()
        "0"
    }
}

fun Number?.unitStrPlus(defaultZero: Boolean = false): String? {
    return runCatching {
        // Zero, negative and null values skip formatting and fall to the run block below.
        this?.toDouble()?.takeIf { it > 0 }?.let { number ->
            when {
                // The cut-offs are inclusive. 12_345_678 is divided to 12.345678 and goes to
                // DECIMAL_INT; 2500 becomes 2.5 through DECIMAL_ONE. Both add a "+" suffix.
                number >= 1e7 -> NumberFormatter.DECIMAL_INT.format(number / 1e6) + "M+"
                number >= 1e6 -> NumberFormatter.DECIMAL_ONE.format(number / 1e6) + "M+"
                number >= 1e4 -> NumberFormatter.DECIMAL_INT.format(number / 1e3) + "K+"
                number >= 1e3 -> NumberFormatter.DECIMAL_ONE.format(number / 1e3) + "K+"
                else -> number.toInt().toString()
            }
        } ?: kotlin.run {
            "Number unitStrPlus is null or zero:${this}".log()
            // This returns from unitStrPlus itself, not only from the lambda.
            return if (defaultZero) "0" else null
        }
    }.getOrElse {
        it.printStackTrace()
        return if (defaultZero) "0" else null
    }
}

@JvmName("unitStrPlusOf")
fun unitStrPlus(number: Number?): String? = number.unitStrPlus()

fun String?.unitStrPlus(): String? {
    return runCatching {
        // defaultZero stays false here, so non-numeric or non-positive text gives null.
        this?.toDoubleOrNull().unitStrPlus()
    }.getOrElse {
        it.printStackTrace()
        null
    }
}

fun TextView.compatStyle(resId: Int) = TextViewCompat.setTextAppearance(this, resId)

@JvmName("compatStyleOf")
fun compatStyle(textView: TextView, resId: Int) = textView.compatStyle(resId)

fun Disposable?.addTo(b: CompositeDisposable?) {
    // If either side is null, nothing happens.
    if (this != null && b != null) {
        b.add(this)
    }
}

@JvmName("addToComposite")
fun addTo(disposable: Disposable?, b: CompositeDisposable?) = disposable.addTo(b)

/** The same for the RxJava 3 types that CartMainAdapter uses. */
fun io.reactivex.rxjava3.disposables.Disposable?.addTo(b: io.reactivex.rxjava3.disposables.CompositeDisposable?) {
    // RxJava 3 counterpart with the same null rule.
    if (this != null && b != null) b.add(this)
}

/**
 * url 编码
 */
fun String.encode(): String = runCatching {
    // URLEncoder uses form encoding, so a space becomes "+". On failure the input is returned
    // unchanged.
    URLEncoder.encode(this, "UTF-8")
}.getOrDefault(this)

fun String.decode(): String = runCatching {
    // "+" decodes to a space. A malformed %-escape throws, and the input is then returned
    // unchanged.
    URLDecoder.decode(this, "UTF-8")
}.getOrDefault(this)

/**
 * 读取 assets 中的文件内容
 */
fun String.getJsonformAsset() : String {
    val stringBuilder = StringBuilder()
    val assetManager = getApp().assets
    val bf: BufferedReader
    try {
        bf = BufferedReader(InputStreamReader(assetManager.open(
            this),"utf-8"))
        var line: String?
        line = bf.readLine()
        while (line != null) {
            // Lines are joined without separators, so newlines are lost.
            stringBuilder.append(line)
            line = bf.readLine()
        }
        bf.close()
    } catch (e: IOException) {
        // After an IOException, whatever was read so far is returned, which may be empty.
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

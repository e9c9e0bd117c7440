/*
 * Persists the chosen app language as JSON in MMKV and applies it to Android resources.
 * getSystemLanguage seeds the stored value on first run from the device locale. getLocale reads it
 * back by country code, with English as the fallback. setApplicationLanguage and setLocal then
 * apply that Locale to the application resources or to a new configuration context.
 */
package com.zhihu.matisse.lang

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import com.tencent.mmkv.MMKV
import java.util.Locale

object MaLocalManageUtil {
    private const val TAG = "LocalManageUtil"
    const val APP_LANGUAGE = "app_language"

    /**
     * 支持的语言列表
     */
    val usLanguageEntity = LanguageEntity("English", "us", Locale.ENGLISH, "en")
    /**
     * Order matters: getSystemLanguage stores the first entry that matches the device locale, and
     * getLocale returns the first entry whose country equals the stored one.
     */
    val localList = listOf(usLanguageEntity,//英文
        LanguageEntity("Italiano", "it", Locale.ITALIAN, "it"),//意大利语
        LanguageEntity("Français", "fr", Locale.FRENCH, "fr"),//法语
        LanguageEntity("Español", "es", Locale("es"), "es"),//西班牙语
        LanguageEntity("Deutsch", "de", Locale.GERMAN, "de"),//德语
        LanguageEntity("Nederlands", "nl", Locale("nl"), "nl"),//荷兰语
        LanguageEntity("Svenska", "sv", Locale("sv"), "sv"),//瑞典语
        LanguageEntity("Čeština", "cs", Locale("cs"), "cs"),// 捷克语
        LanguageEntity("Português", "pt", Locale("pt"), "pt"),// 葡萄牙
        LanguageEntity("Dansk", "da", Locale("da"), "da"),// 丹麦
        LanguageEntity("Norsk", "nb", Locale("nb"), "nb"),// 挪威
        LanguageEntity("Suomi", "fi", Locale("fi"), "fi"),// 芬兰
        LanguageEntity("Polski", "pl", Locale("pl"), "pl"),//波兰
        LanguageEntity("ไทย", "th", Locale("th"), "th"),//泰语
        LanguageEntity("简体中文", "cn", Locale.CHINA, "zh-Hans"),//中文简体
        LanguageEntity("繁体中文", "hk", Locale.TAIWAN, "zh-Hant"),//中文繁体
        LanguageEntity("tiếng việt", "vn", Locale("vi"), "vi"), //越南语
        LanguageEntity("Indonesia", "id", Locale("in"), "id"), //印尼语
    )

    /**
     * 获取保存在MMkv里面的语言类型
     */
    fun getLanguageSP(): LanguageEntity {
        val mmkv: MMKV = MaSPUtils.getInstance()
        val sp = mmkv.getString(APP_LANGUAGE, "") ?: ""
        // A missing key, or JSON that Gson can't parse, yields the English entry.
        return sp.json2Obj<LanguageEntity>(LanguageEntity::class.java) ?: usLanguageEntity
    }

    /**
     * 获取语言的Locale, 如果没有匹配的语言则返回英语
     */
    fun getLocale(): Locale {
        localList.forEach {
            // Only the country code is compared, so the Locale comes from this list rather than
            // from the stored JSON.
            if (it.country == getLanguageSP().country) {
                return it.locale
            }
        }
        return Locale.ENGLISH
    }

    /**
     * 根据本手机的Locale设置默认语言
     */
    fun getSystemLanguage() {
        // On API 24+ the first entry of the user's locale list is used, with the JVM default when
        // that list is empty.
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            if (LocaleList.getDefault().size() > 0) {
                LocaleList.getDefault()[0]
            } else {
                Locale.getDefault()
            }
        } else {
            Locale.getDefault()
        }
        val language = MaSPUtils.getInstance().getString(APP_LANGUAGE, "")
        if (TextUtils.isEmpty(language)) {
            //如果之前没有保存语言,用美国英语作为默认语言
            setLanguageSP(usLanguageEntity)
            //根据地区判断默认语言的类型
            localList.forEach {
                // Substring match on lowercased codes. For example, with device locale zh_CN no
                // earlier entry's country or language is found in "cn" or "zh", so the "cn" entry
                // matches and Simplified Chinese is stored; with no match the English default
                // stays.
                if (locale.country.lowercase(Locale.getDefault()).contains(it.country) || locale.language.lowercase(Locale.getDefault()).contains(it.language)) {
                    setLanguageSP(it)
                    return
                }
            }
        }
    }

    fun setApplicationLanguage(context: Context) {
        val resources = context.applicationContext.resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.configuration
        val locale = getLocale()
        // Sets the legacy locale field and, on API 24+, the locale list and process defaults too;
        // updateConfiguration then changes the application resources in place.
        config.locale = locale
        if (Build.VERSION.SDK_INT >= 24) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context.applicationContext.createConfigurationContext(config)
            Locale.setDefault(locale)
        }
        resources.updateConfiguration(config, dm)
    }

    /**
     * 保存语言类型到MMkv
     */
    fun setLanguageSP(select: LanguageEntity) {
        val spUtils = MaSPUtils.getInstance()
        spUtils.putString(APP_LANGUAGE, select.obj2Json())
    }

    fun setLocal(context: Context): Context {
        return updateResources(context, getLocale())
    }

    fun updateResources(context: Context, locale: Locale): Context {
        var context = context
        // Changes the JVM default Locale as a side effect, apart from the returned context.
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        // Copies the configuration so the passed context's resources are left as they are; only
        // the returned context carries the new locale.
        val newConfig = Configuration(config)
        newConfig.setLocale(locale)
        context = context.createConfigurationContext(newConfig)
        return context
    }

    /**
     * Reapplies the stored language to the default Locale and to the application resources.
     */
    fun onConfigurationChanged(context: Context) {
        setLocal(context)
        setApplicationLanguage(context)
    }
}

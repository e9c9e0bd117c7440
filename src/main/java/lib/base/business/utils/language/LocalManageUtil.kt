/*
 * Keeps the app's chosen language as JSON in shared preferences under "app_language" and applies
 * its locale to contexts and to application resources. On first run, getSystemLanguage reads the
 * device locale, stores English, then overwrites it with the closest supported entry found by
 * matchLanguage. getLanguageSP reads the choice back and falls back to English. setLocal builds a
 * locale-specific context, and setApplicationLanguage pushes the locale into the application
 * resources. Both set the process-wide default locale, so whichever runs last decides it.
 */
package lib.base.business.utils.language

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import java.util.Locale
import lib.base.common.utils.LogUtils
import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.language.LanguageEntity

object LocalManageUtil {
    /**
     * Default entry, used both as the first-run value and as the fallback when nothing usable is
     * stored.
     */
    val usLanguageEntity = LanguageEntity("English", "us", Locale.ENGLISH, "en")
    /**
     * Order matters, because matchLanguage keeps the first entry that matches.
     */
    val localList = listOf(
        usLanguageEntity,
        LanguageEntity("Italiano", "it", Locale.ITALIAN, "it"),
        LanguageEntity("Français", "fr", Locale.FRENCH, "fr"),
        LanguageEntity("Español", "es", Locale("es"), "es"),
        LanguageEntity("Deutsch", "de", Locale.GERMAN, "de"),
        LanguageEntity("Nederlands", "nl", Locale("nl"), "nl"),
        LanguageEntity("Svenska", "sv", Locale("sv"), "sv"),
        LanguageEntity("Čeština", "cs", Locale("cs"), "cs"),
        LanguageEntity("Português", "pt", Locale("pt"), "pt"),
        LanguageEntity("Dansk", "da", Locale("da"), "da"),
        LanguageEntity("Norsk", "no", Locale("nb"), "no"),
        LanguageEntity("Suomi", "fi", Locale("fi"), "fi"),
        LanguageEntity("Polski", "pl", Locale("pl"), "pl"),
        LanguageEntity("ไทย", "th", Locale("th"), "th"),
        LanguageEntity("简体中文", "cn", Locale.CHINA, "zh-Hans"),
        LanguageEntity("繁体中文", "hk", Locale.TAIWAN, "zh-Hant"),
        LanguageEntity("tiếng việt", "vn", Locale("vi"), "vi"),
        LanguageEntity("Indonesia", "id", Locale("in"), "id")
    )
    private val tag = "LocalManageUtil"

    /**
     * System country captured on first run; it stays empty when a language was already stored.
     */
    var localeCountry = ""

    fun getSystemLanguage() {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            LocaleList.getDefault().size() > 0
        ) LocaleList.getDefault()[0]
        else Locale.getDefault()

        // Only pick a language from the system locale when none has been stored yet
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("app_language", ""))) {
            LogUtils.e("系统 区域 = " + locale.country + " | 语言 = " + locale.language)
            // Stored before the match so that English remains saved when no entry matches.
            setLanguageSP(usLanguageEntity)
            localeCountry = locale.country
            // The system language is matched first; Chinese picks the traditional or simplified
            // entry by script or region, and the country is only consulted when no language matches.
            val languageEntity = matchLanguage(locale)
            if (languageEntity != null) {
                setLanguageSP(languageEntity)
            }
        }
    }

    /**
     * Returns null when nothing matches, so the caller keeps English. For example, zh_TW gives
     * traditional and then the "zh-Hant" entry, while nb_NO matches the Norsk entry through its
     * locale language "nb".
     */
    private fun matchLanguage(locale: Locale): LanguageEntity? {
        val language = locale.language.lowercase()
        val country = locale.country.lowercase()
        if (language == "zh") {
            val traditional = locale.script.equals("Hant", true) ||
                country == "tw" || country == "hk" || country == "mo"
            val target = if (traditional) "zh-Hant" else "zh-Hans"
            return localList.firstOrNull { it.language == target }
        }
        return localList.firstOrNull {
            // The contains check is a substring test, so a longer language code holding an entry's
            // code also matches.
            it.locale.language == locale.language || language.contains(it.language)
        } ?: localList.firstOrNull { country.contains(it.country) }
    }

    fun getLanguageSP(): LanguageEntity {
        val languageSetting = SPUtils.getInstance().getString("app_language", "")
        // A null preference becomes "" before parsing, and a null parse result yields English.
        return (languageSetting ?: "").json2Obj(LanguageEntity::class.java) ?: usLanguageEntity
    }

    fun setLanguageSP(select: LanguageEntity) {
        SPUtils.getInstance().putString("app_language", select.obj2Json())
    }

    /**
     * The given context is left as it is, so callers must use the returned context to see the
     * stored locale.
     */
    fun setLocal(context: Context): Context {
        return updateResources(context, getLanguageSP().locale)
    }

    fun onConfigurationChanged(context: Context) {
        // The returned context is discarded here; only its default-locale side effect remains,
        // before the application resources are updated.
        setLocal(context)
        setApplicationLanguage(context)
    }

    fun setApplicationLanguage(context: Context) {
        val resources = context.applicationContext.resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        val locale = getLanguageSP().locale
        // This changes the application's live configuration in place, which updateConfiguration
        // below then applies together with the display metrics.
        config.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context.applicationContext.createConfigurationContext(config)
            Locale.setDefault(locale)
        }
        resources.updateConfiguration(config, dm)
    }

    fun updateResources(context: Context, locale: Locale): Context {
        LogUtils.e("设置语言 = " + locale.language)
        Locale.setDefault(locale)
        val res = context.resources
        // Copying the configuration keeps the caller's resources unchanged, unlike
        // setApplicationLanguage, which edits them in place.
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

}

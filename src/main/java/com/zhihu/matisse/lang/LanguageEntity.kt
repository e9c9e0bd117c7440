/*
 * Holds one selectable app language: display name, country code, Locale and language tag.
 */
package com.zhihu.matisse.lang

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class LanguageEntity(
    val name: String,
    val country: String,
    var locale: Locale,
    val language: String = "",
)

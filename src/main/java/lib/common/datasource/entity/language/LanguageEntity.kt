/*
 * Pairs a display name and country with a Locale; only locale can be reassigned.
 */
package lib.common.datasource.entity.language

import java.util.Locale

data class LanguageEntity constructor(val name: String, val country: String, var locale: Locale, val language: String = "")

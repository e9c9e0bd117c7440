/*
 * Value holder that requires text and time; the other two fields have defaults.
 */
package lib.common.datasource.entity.old.user

data class History(
    val orderItemStatus: String = "",
    val text: String,
    val time: String,
    val translatedText: String = ""
)

/*
 * A route from source to dest with min and max times and an ok flag; every field may be null.
 */
package lib.common.datasource.entity.old.goods

data class Logistic(
    val dest: String? = null,
    val ok: Boolean? = null,
    val source: String? = null,
    val timeMax: Int? = null,
    val timeMin: Int? = null
)

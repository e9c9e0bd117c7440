/*
 * A postcode with its province, city and district, all nullable.
 */
package lib.common.datasource.entity.news.user

data class ZipCodeInfo(
    val postcode: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null
)

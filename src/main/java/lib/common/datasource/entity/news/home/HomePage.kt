/*
 * Groups three optional CMBanner values under new_customer, paid_customer and un_signin, each
 * defaulting to null.
 */
package lib.common.datasource.entity.news.home

data class HomePage(
    val new_customer: CMBanner? = null,
    val paid_customer: CMBanner? = null,
    val un_signin: CMBanner? = null
)

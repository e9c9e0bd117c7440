/*
 * Reply wrapping the home page as one PgPage, possibly null.
 */
package lib.common.datasource.entity.news.home

data class GetHomePage(
    val page: PgPage? = null
)

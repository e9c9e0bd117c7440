/*
 * Reply wrapping one pangu page as a PgPage, possibly null.
 */
package lib.common.datasource.entity.news.home

data class GetPanguPage(
    val page: PgPage? = null
)

/*
 * Reply wrapping the page shown after payment completes, as a PgPage.
 */
package lib.common.datasource.entity.news.home

data class GetPaymentCompletionPage(
    val page: PgPage? = null
)

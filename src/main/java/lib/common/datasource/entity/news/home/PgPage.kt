package lib.common.datasource.entity.news.home

/**
 * A server-built page: its containers top to bottom, an optional navigator (tab row) and an
 * optional search bar ad container; title names the page on its own screen.
 */
data class PgPage(
    val id: String? = null,
    val containers: List<PgContainer>? = null,
    val navigator: PgContainer? = null,
    val search_bar_ad: PgContainer? = null,
    val title: String? = null
)

/*
 * Reply carrying a list of page containers, without their page.
 */
package lib.common.datasource.entity.news.home

data class GetPanguContainers(
    val containers: List<PgContainer>? = null
)

/*
 * Pairs two required, non-null version strings, cm_homepage_version and cm_homepage_version_dev,
 * with no defaults.
 */
package lib.common.datasource.entity.news.home

data class HomePageVersion(
    val cm_homepage_version: String,
    val cm_homepage_version_dev: String
)

/*
 * Carries two optional domain strings, api_domain and res_domain, each defaulting to null.
 */
package lib.common.datasource.entity.old

data class AppRouteDomain(
    val api_domain: String? = null,
    val res_domain: String? = null,
)

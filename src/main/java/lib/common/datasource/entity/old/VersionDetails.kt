package lib.common.datasource.entity.old

/**
 * The newest app version and whether updating to it is required.
 */
data class VersionDetails(
    val version_name: String? = null,
    val version_code: Int? = null,
    val force_update: Boolean? = null,
    val update_url: String? = null
)

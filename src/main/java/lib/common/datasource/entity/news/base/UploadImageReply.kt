/*
 * Holds an optional url string, which is null when none is given.
 */
package lib.common.datasource.entity.news.base

data class UploadImageReply(
    val url: String? = null,
)

/*
 * Requires a non-null data string, since the field has no default.
 */
package lib.common.datasource.entity.news.base

data class UploadImageParam(
    val data: String,
)

package lib.component.user.entity

/** An image as base64. */
data class UploadPhotoParam(val data: String)

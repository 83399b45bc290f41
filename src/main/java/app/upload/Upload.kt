package app.upload

/**
 * Representation of a file to be uploaded.
 */
internal data class Upload(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String
)

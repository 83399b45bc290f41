/*
 * Describes a file to upload by its URI string, name, size as a Long, and MIME type.
 */
package app.messages

data class UploadFile(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String
)

/*
 * Holds a presigned URL together with an object key, and both default to empty.
 */
package com.example.domain.model.chat

data class PostPreSignedUrlResponse(
    val presignedUrl : String = "",
    val objectKey : String = ""
)

/*
 * Holds a single object key string, which is empty unless one is given.
 */
package com.example.domain.model.chat

data class PostChatFileUploadCompleteRequest (
    val objectKey : String = ""
)

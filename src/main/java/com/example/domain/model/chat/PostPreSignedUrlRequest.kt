/*
 * Pairs a room id with a file name, and both default to empty strings.
 */
package com.example.domain.model.chat

data class PostPreSignedUrlRequest (
    val roomId : String = "",
    val fileName : String = ""
)

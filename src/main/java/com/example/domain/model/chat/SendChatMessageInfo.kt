/*
 * Combines a room id with SendChatContentInfo, and the defaults give an empty id and empty text.
 */
package com.example.domain.model.chat

data class SendChatMessageInfo (
    val roomId : String = "",
    val content: SendChatContentInfo = SendChatContentInfo()
)

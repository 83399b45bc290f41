/*
 * A chat message whose type defaults to USER, sender to null, content to empty, and createdAt to
 * zero.
 */
package com.example.domain.model.chat

data class ChatMessageInfo(
    val id: String = "",
    val type: String = "USER",
    val sender: SenderInfo? = null,
    val roomId: String = "",
    val content: ChatContentInfo = ChatContentInfo(),
    val createdAt: Long = 0L,
)

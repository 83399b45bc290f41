/*
 * Message content whose text, file and action list each default to null.
 */
package com.example.domain.model.chat

data class ChatContentInfo(
    val text: String? = null,
    val file: ChatContentFileInfo? = null,
    val actions: List<ActionInfo>? = null,
)

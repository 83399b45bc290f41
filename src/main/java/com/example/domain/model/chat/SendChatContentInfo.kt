/*
 * Wraps one text string, empty by default, which SendChatMessageInfo uses as its content.
 */
package com.example.domain.model.chat

data class SendChatContentInfo (
    val text : String = ""
)

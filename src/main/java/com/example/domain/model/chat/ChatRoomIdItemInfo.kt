/*
 * Holds an id, empty by default, and a type that defaults to null.
 */
package com.example.domain.model.chat

data class ChatRoomIdItemInfo(
    val id: String = "",
    val type: String? = null
)

/*
 * Wraps a list of ChatRoomIdItemInfo entries, which is empty when none is given.
 */
package com.example.domain.model.chat

data class GetChatRoomIdListResponse (
    val chatRooms : List<ChatRoomIdItemInfo> = emptyList()
)

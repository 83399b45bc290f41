/*
 * Holds a chat buyer's optional details; every field defaults to null.
 */
package com.example.domain.model.chat.detail

data class ChatDetailBuyerInfo(
    val country: String? = null,
    val id: String? = null,
    val username: String? = null,
    val nickname: String? = null
)

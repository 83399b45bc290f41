/*
 * Holds a username and a profile image URL, and either may be null.
 */
package com.example.domain.model.chat

data class SenderInfo(
    val username: String? = null,
    val profileImageUrl: String? = null
)

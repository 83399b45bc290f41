/*
 * Pairs a file name with its location, both empty by default.
 */
package com.example.domain.model.chat

data class ChatContentFileInfo(
    val name: String = "",
    val location: String = ""
)

/*
 * Holds a chat consultant's optional profile and link fields, all defaulting to null.
 */
package com.example.domain.model.chat.detail

data class ChatDetailConsultantInfo(
    val id: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val whatsappLink: String? = null,
    val profileImageLink: String? = null,
)

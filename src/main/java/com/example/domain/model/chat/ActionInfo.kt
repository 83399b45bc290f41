/*
 * Describes an action whose type and label default empty, while nextCode and link default null.
 */
package com.example.domain.model.chat

data class ActionInfo(
    val type: String = "",
    val label: String = "",
    val nextCode: String? = null,
    val link: String? = null,
)

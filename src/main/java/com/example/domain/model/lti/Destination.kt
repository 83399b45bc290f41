/*
 * Holds a title and its text, both defaulting to empty strings.
 */
package com.example.domain.model.lti

data class Destination(
    val title: String = "",
    val contents: String = ""
)

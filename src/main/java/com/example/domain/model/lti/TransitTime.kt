/*
 * Title and body text pair, both defaulting to empty strings rather than null.
 */
package com.example.domain.model.lti

data class TransitTime(
    val title: String = "",
    val contents: String = ""
)

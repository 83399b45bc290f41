/*
 * Holds one keyword, a user id and a Long time, defaulting to empty strings and 0L.
 */
package com.example.domain.model.search.tab

data class RecentlySearchItem(
    var keyword: String = "",
    var userId: String = "",
    var dateTime: Long = 0L
)

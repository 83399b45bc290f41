/*
 * Holds one user's search keyword; the no-argument constructor leaves idx null and both strings
 * empty.
 */
package com.example.domain.model.history

import java.io.Serializable

data class SearchHistoryKeyword(
    var idx: Int?,
    var userId: String,
    var keyword: String,
) : Serializable {
    constructor() : this(null, "", "")
}

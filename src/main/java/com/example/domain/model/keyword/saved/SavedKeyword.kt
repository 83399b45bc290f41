/*
 * Holds a saved keyword with a numeric no, which defaults to -1, as a serializable value that
 * equals another only when both fields match.
 */
package com.example.domain.model.keyword.saved

import java.io.Serializable

data class SavedKeyword(
    var no: Int = -1,
    var keyword: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SavedKeyword) return false

        return if (no != other.no) false
        else keyword == other.keyword
    }

    override fun hashCode(): Int {
        // The hash starts from no, so no=2 gives 62 plus the keyword's hash.
        var result1 = no
        result1 = 31 * result1 + keyword.hashCode()
        return result1
    }

    override fun toString(): String {
        return "SavedKeyword(no=$no, keyword=$keyword)"
    }
}

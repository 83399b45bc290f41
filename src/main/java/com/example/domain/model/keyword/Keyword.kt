/*
 * Wraps a single keyword string as a mutable, serializable value whose equality, hash and text
 * form depend only on that string.
 */
package com.example.domain.model.keyword

import java.io.Serializable

data class Keyword(
    var keyword: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Keyword) return false

        if (keyword != other.keyword) return false

        return true
    }

    override fun hashCode(): Int {
        return keyword.hashCode()
    }

    override fun toString(): String {
        return "Keyword(keyword=$keyword)"
    }
}

/*
 * Holds one nullable string payload; two instances are equal when their payloads match, and the
 * hash is zero when the payload is null.
 */
package com.example.domain.model.notification.get

data class CustomData(
    var customdata: String? = null
) {
    override fun toString(): String {
        return "CustomData(customdata=$customdata)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomData) return false
        if (customdata != other.customdata) return false
        return true
    }

    override fun hashCode(): Int {
        return customdata?.hashCode() ?: 0
    }
}

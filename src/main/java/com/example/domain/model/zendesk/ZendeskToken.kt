/*
 * Holds one token string, empty by default, which toString prints in full.
 */
package com.example.domain.model.zendesk

data class ZendeskToken(
    var token: String = "",
) {
    override fun toString(): String {
        return "ZendeskToken(token=$token)"
    }
}

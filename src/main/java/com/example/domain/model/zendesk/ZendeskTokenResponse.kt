/*
 * Carries a result string, an optional ZendeskToken that defaults to null, and a nullable error
 * message that starts as an empty string.
 */
package com.example.domain.model.zendesk

data class ZendeskTokenResponse(
    var result: String = "",
    var data: ZendeskToken? = null,
    var errorMessage: String? = "",
) {
    override fun toString(): String {
        return "ZendeskTokenResponse(result=$result, data=$data, errorMessage=$errorMessage)"
    }
}

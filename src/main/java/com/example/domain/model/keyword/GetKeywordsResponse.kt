/*
 * Holds a keyword lookup reply as a mutable, serializable value. It carries request identifiers, a
 * nullable array of keyword strings, the response date, and result and error fields, all
 * defaulting to empty. equals, hashCode and toString are written by hand, so each decides for
 * itself how the keywords array is treated.
 */
package com.example.domain.model.keyword

import java.io.Serializable

data class GetKeywordsResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var keywords: Array<String>? = arrayOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable {
    /**
     * Checks the fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetKeywordsResponse) return false

        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (transactionId != other.transactionId) return false
        // Arrays are compared by reference here, while hashCode uses their content
        if (keywords != other.keywords) return false
        if (responseDate != other.responseDate) return false
        if (result != other.result) return false
        if (errorCode != other.errorCode) return false
        return errorDescription == other.errorDescription
    }

    override fun hashCode(): Int {
        // The local is named result1 because result already names a property; a null keywords
        // array contributes 0.
        var result1 = appId.hashCode()
        result1 = 31 * result1 + appVersion.hashCode()
        result1 = 31 * result1 + transactionId.hashCode()
        result1 = 31 * result1 + (keywords?.contentHashCode() ?: 0)
        result1 = 31 * result1 + responseDate.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + errorCode.hashCode()
        result1 = 31 * result1 + errorDescription.hashCode()
        return result1
    }

    override fun toString(): String {
        // contentToString lists the array elements, for example [a, b], and yields "null" when
        // keywords is null.
        return "GetKeywordsResponse(appId=$appId, appVersion=$appVersion, transactionId=$transactionId, keywords=${keywords.contentToString()}, responseDate=$responseDate, result=$result, errorCode=$errorCode, errorDescription=$errorDescription)"
    }
}

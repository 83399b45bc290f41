/*
 * Holds a category-list response with result and error fields; every property has a default, and
 * only categories may be null.
 */
package com.example.domain.model.category

import java.io.Serializable

data class GetCategoriesResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var categories: List<Category>? = emptyList(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable

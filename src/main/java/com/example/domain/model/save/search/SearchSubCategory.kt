/*
 * Serializable mutable code and name pair, both nullable but empty strings by default.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchSubCategory(
    var code:String? = "",
    var name:String? = ""
) : Serializable

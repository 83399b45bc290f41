/*
 * Serializable mutable model code and name, both nullable but empty strings by default.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchModel(
    var modelCd:String? = "",
    var modelName:String? = ""
) : Serializable

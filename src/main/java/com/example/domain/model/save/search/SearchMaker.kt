/*
 * Serializable mutable maker code and name, both nullable but empty strings by default.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchMaker(
    var makerCd:String? = "",
    var makerName:String?  = ""
) : Serializable

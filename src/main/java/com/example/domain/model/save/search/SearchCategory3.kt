/*
 * Serializable code with a list of names; the no-argument constructor leaves both null.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchCategory3(
    var code: String?,
    var name: List<String>?,
) : Serializable{
    constructor():this(null,null)
}

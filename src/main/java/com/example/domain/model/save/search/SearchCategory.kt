/*
 * Serializable code-and-name pair; the no-argument constructor sets both to empty strings.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchCategory(
    var code: String?,
    var name: String?,
) : Serializable{
    constructor():this("","")
}

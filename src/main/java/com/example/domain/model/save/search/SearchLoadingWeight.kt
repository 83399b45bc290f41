/*
 * Serializable holder of a nullable count defaulting to 0, plus three nullable strings defaulting
 * to null.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchLoadingWeight(
    var count:Int? = 0,
    var range:String? = null,
    var sizeNm:String? = null,
    var sizeCd:String? = null
) : Serializable

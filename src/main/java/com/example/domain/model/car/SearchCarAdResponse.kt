/*
 * Search result status with its ad items; both default to empty.
 */
package com.example.domain.model.car

data class SearchCarAdResponse(
    var result : String = "",
    var data : List<SearchCarAdItem> = ArrayList()
)

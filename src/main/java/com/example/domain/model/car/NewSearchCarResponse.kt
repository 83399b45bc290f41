/*
 * Response pairing a result string with search data, both defaulting to empty values.
 */
package com.example.domain.model.car

data class NewSearchCarResponse(
    var result: String = "",
    var data: NewSearchCarData = NewSearchCarData(),
)

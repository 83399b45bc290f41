/*
 * Pairs a result string with a NewFilterCar payload, both defaulting to empty values.
 */
package com.example.domain.model.car.filter

import com.example.domain.model.searchfilter.car.NewFilterCar

data class FilterCarResponse(
    var result: String = "",
    var data: NewFilterCar = NewFilterCar(),
)

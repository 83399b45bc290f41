package com.example.domain.model.itemdetail.truck

import w2.r_2

/**
 * Each destination has a fixed route string, and navArguments defaults to an empty list of r_2.
 */
sealed class TruckItemDetailNav(
    val route: String,
    var navArguments: List<r_2> = emptyList(),
) {
    data object Main : TruckItemDetailNav("main")
}

package com.example.domain.model.itemdetail.truck

import androidx.navigation.NamedNavArgument

/**
 * Each destination has a fixed route string, and navArguments defaults to an empty list of NamedNavArgument.
 */
sealed class TruckItemDetailNav(
    val route: String,
    var navArguments: List<NamedNavArgument> = emptyList(),
) {
    data object Main : TruckItemDetailNav("main")
}

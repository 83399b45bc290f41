/*
 * Holds five integer counts, each zero by default.
 */
package com.example.domain.model.search.wish

data class Aggregation(
    val bus: Int = 0,
    val equip: Int = 0,
    val car: Int = 0,
    val truck: Int = 0,
    val parts: Int = 0
)

/*
 * Pairs fixed x and y integers with a reassignable code and name.
 */
package com.example.domain.model.privira

data class HistoryOffset (
    val x: Int,
    val y: Int,
    var code: String,
    var name: String
)

/*
 * Holds three mutable string fields, each an empty string by default.
 */
package com.example.domain.model.itemdetail

data class DetailItemBuyerInfo(
    var id: String = "",
    var name: String = "",
    var value: String = ""
)

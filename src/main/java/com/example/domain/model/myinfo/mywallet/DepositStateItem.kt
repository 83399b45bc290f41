/*
 * Describes one deposit state row, where price and rate are nullable but default to 0.0.
 */
package com.example.domain.model.myinfo.mywallet

data class DepositStateItem(
    var date: String = "",
    var title: String = "",
    var comment: String = "",
    var type: String = "",
    var price: Double? = 0.0,
    var rate: Double? = 0.0
)

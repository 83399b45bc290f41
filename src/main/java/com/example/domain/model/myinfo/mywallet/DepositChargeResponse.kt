/*
 * Holds a deposit charge reply's url and name, both defaulting to empty strings.
 */
package com.example.domain.model.myinfo.mywallet

data class DepositChargeResponse(
    var url: String = "",
    var name: String = ""
)

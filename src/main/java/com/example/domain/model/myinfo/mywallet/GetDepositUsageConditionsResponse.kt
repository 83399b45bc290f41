/*
 * Holds the wallet balance and deposit terms; every field defaults to zero except minimumDeposit,
 * which starts at Int.MAX_VALUE.
 */
package com.example.domain.model.myinfo.mywallet

data class GetDepositUsageConditionsResponse(
    var balanceAmount: Int = 0,
    var minimumDeposit: Int = Int.MAX_VALUE,
    var penalty: Int = 0,
    var invoiceDueTime: Int = 0
)

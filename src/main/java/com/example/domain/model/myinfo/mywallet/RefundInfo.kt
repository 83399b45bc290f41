/*
 * Holds beneficiary and bank details for a refund, each field defaulting to an empty string.
 */
package com.example.domain.model.myinfo.mywallet

data class RefundInfo(
    var beneficiaryName:String = "",
    var beneficiaryAddress:String = "",
    var accountNo:String = "",
    var bankName:String = "",
    var swift:String = "",
    var bankAddress:String = ""
)

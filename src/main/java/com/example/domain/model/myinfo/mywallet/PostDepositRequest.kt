/*
 * Request body carrying one deposit amount as a whole Int, defaulting to zero.
 */
package com.example.domain.model.myinfo.mywallet

data class PostDepositRequest(
    var depositAmount:Int = 0
)

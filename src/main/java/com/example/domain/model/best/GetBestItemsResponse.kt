/*
 * Carries a best-items reply: app and transaction identifiers, a nullable item list that defaults
 * to empty, and result and error strings.
 */
package com.example.domain.model.best

import java.io.Serializable

data class GetBestItemsResponse(
    var appId:String="",
    var appVersion:String="",
    var transactionId:String="",
    var items:List<BestItem>?= emptyList(),
    var responseDate:String="",
    var result:String="",
    var errorCode:String="",
    var errorDescription:String="",
) : Serializable

/*
 * Holds a top makers reply: result, error fields, a numeric response date and the TopMaker list.
 */
package com.example.domain.model.topmakers

import java.io.Serializable

class TopMakersResponse(
    var result: String,
    var appVersion: String,
    var errorDescription: String,
    var appId: String,
    var errorCode: String,
    var transactionId: String,
    var responseDate: Long,
    var topMakers: List<TopMaker>
) : Serializable {
    /**
     * Blank instance: empty strings, date 0 and an empty list instead of null.
     */
    constructor(): this("","", "","","", "", 0,emptyList())
}

/*
 * Holds app, transaction and date fields plus a result and an error code and description as
 * mutable, serializable strings.
 */
package com.example.domain.model.save.recently

import java.io.Serializable

/**
 * All fields default to empty strings, allowing a no-argument instance.
 */
data class DeleteRecentlyViewedItemResponse(var appId: String = "",
                                            var appVersion: String = "",
                                            var transactionId: String = "",
                                            var responseDate: String = "",
                                     var result: String = "",
                                     var errorCode: String = "",
                                     var errorDescription: String = ""): Serializable

/*
 * Splits failure reports by what the caller has to hand: a kind, a text message, or a parsed
 * luxury or common error body.
 */
package com.example.domain.utils

import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.responseerror.LuxuryErrorResponse

/**
 * Receives the failures of remote calls (BaseViewModel implements it; repositories take it as a parameter).
 */
interface RemoteError {
    fun onError(errorType: ErrorType)
    fun onError(msg: String)
    fun onLuxuryApiError(errorInfo: LuxuryErrorResponse)
    fun onCommonApiError(commonErrorInfo: CommonErrorInfo)
}

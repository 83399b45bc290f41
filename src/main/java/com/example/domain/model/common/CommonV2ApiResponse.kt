/*
 * Wraps a result string with an optional payload of generic type T.
 */
package com.example.domain.model.common

data class CommonV2ApiResponse<T>(
    var result: String = "",
    var data: T? = null
)

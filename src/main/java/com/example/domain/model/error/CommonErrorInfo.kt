/*
 * Generic error payload whose fields all default to null; data holds a value of any type.
 */
package com.example.domain.model.error

data class CommonErrorInfo(
    var result: String? = null,
    var errorMessage: String? = null,
    var errorCode: String? = null,
    var userMessage: String? = null,
    var userCode: String? = null,
    var data: Any? = null,
)

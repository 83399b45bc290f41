/*
 * Error code with its description; both are required and have no defaults.
 */
package com.example.domain.model.itemdetail

data class DetailItemErrorInfoImg(
    var errorCode: String,
    var errorDescription: String
)

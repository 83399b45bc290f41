/*
 * Suspend contract for uploading a local file to a URL with a given MIME type.
 */
package com.example.data.datasourse

import com.skydoves.sandwich.ApiResponse

import java.io.File

interface AWSDataSource {

    suspend fun uploadFileItem(
        url: String,
        mimeType: String,
        file: File
    ): ApiResponse<Unit>
}

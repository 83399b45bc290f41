/*
 * Declares one suspending upload of a local file to a URL with its MIME type, reported as a
 * body-less ApiResponse.
 */
package com.example.domain.repository

import com.skydoves.sandwich.ApiResponse
import java.io.File

interface AWSRepository {
    suspend fun uploadFileItem(url: String, mimeType: String, file: File): ApiResponse<Unit>
}

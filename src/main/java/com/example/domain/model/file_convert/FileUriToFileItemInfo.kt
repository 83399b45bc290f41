/*
 * Carries an optional file with its name and MIME type; fields default to null or empty.
 */
package com.example.domain.model.file_convert

import java.io.File

data class FileUriToFileItemInfo(
    val file: File? = null,
    val fileName: String = "",
    val mimeType: String = ""
)

/*
 * Declares a converter that reports whether it takes a MIME type and converts a Uri into file item
 * info.
 */
package com.example.data.file_converter

import android.net.Uri
import com.example.domain.model.file_convert.FileUriToFileItemInfo

interface FileConverter {
    fun canHandle(mimeType: String): Boolean

    fun convert(uri: Uri): FileUriToFileItemInfo
}

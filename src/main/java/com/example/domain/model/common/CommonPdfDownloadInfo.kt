/*
 * Pairs an optional input stream with a file name; both start empty.
 */
package com.example.domain.model.common

import java.io.InputStream

data class CommonPdfDownloadInfo(
    var inputStream: InputStream? = null,
    var fileName: String = ""
)

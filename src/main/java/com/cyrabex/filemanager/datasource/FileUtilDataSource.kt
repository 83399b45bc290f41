/*
 * Two-step file contract: fetch a response for a URL, then write a stream under a file name,
 * reporting the saved Uri or the failure through Result.
 */
package com.cyrabex.filemanager.datasource

import android.net.Uri
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

interface FileUtilDataSource {
    suspend fun fileDownload(url:String): Response<ResponseBody>
    suspend fun saveFileToDevice(fileName:String, inputStream: InputStream): Result<Uri>
}

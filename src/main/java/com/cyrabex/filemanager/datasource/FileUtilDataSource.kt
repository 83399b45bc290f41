package com.cyrabex.filemanager.datasource

import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

interface FileUtilDataSource {
    /**
     * A null result is possible in addition to an unsuccessful Response.
     */
    suspend fun fileDownload(url:String): Response<ResponseBody>?
    suspend fun saveFileToDevice(fileName:String, inputStream: InputStream): Result<Boolean>?
}

/*
 * Retrofit service that GETs any full URL. @Streaming leaves the body unbuffered, so the caller
 * must read and close it.
 */
package com.cyrabex.filemanager

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApi {
    @Streaming
    @GET
    suspend fun fileDownload(
        @Url url:String
    ): Response<ResponseBody>
}

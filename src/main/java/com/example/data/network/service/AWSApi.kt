/*
 * Declares a Retrofit PUT that sends a request body to a full URL supplied per call, with no
 * response payload.
 */
package com.example.data.network.service

import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AWSApi {
    @PUT
    suspend fun uploadFileItem(
        @Url url: String,
        @Body requestBody: RequestBody
    ): ApiResponse<Unit>
}

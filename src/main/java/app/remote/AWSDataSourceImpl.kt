/*
 * Uploads a local file through AWSApi: the file becomes an OkHttp request body typed by
 * contentType and is sent under fileName, with the ApiResponse returned unchanged.
 */
package app.remote

import com.example.data.datasourse.AWSDataSource
import com.example.data.network.service.AWSApi
import com.skydoves.sandwich.ApiResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class AWSDataSourceImpl @Inject constructor(
    private val api: AWSApi
) : AWSDataSource {
    override suspend fun uploadFileItem(
        fileName: String,
        contentType: String,
        file: File
    ): ApiResponse<Unit> {
        // toMediaType throws IllegalArgumentException for a malformed content type, and the file
        // is read only when the body is written.
        val reqBody = file.asRequestBody(contentType.toMediaType())
        return api.uploadFileItem(fileName, reqBody)
    }

}

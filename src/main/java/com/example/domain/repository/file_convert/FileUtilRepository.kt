package com.example.domain.repository.file_convert

import android.net.Uri
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * File handling for content Uris, downloads and writes to device storage.
 */
interface FileUtilRepository {
    fun convert(uri: Uri): FileUriToFileItemInfo // File Uri To File 변환
    fun isValidationFileSize(uri: Uri): Boolean  // File Size 체크
    fun isValidationMimeType(uri: Uri): Boolean  // File Mime Type 체크
    /**
     * Returns the raw Retrofit response, so callers check isSuccessful and read the body
     * themselves.
     */
    suspend fun fileDownload(url: String): Response<ResponseBody> // 파일 다운로드
    /**
     * Failure comes back inside the Result instead of being thrown.
     */
    suspend fun saveFileToDevice(fileName: String, inputStream: InputStream): Result<Uri>
}

/*
 * Checks and converts local files picked by URI, and hands download and save work to a file data
 * source. In convert, the MIME type reported by the content resolver picks a converter from the
 * registry. isValidationMimeType accepts only PDF, JPEG and PNG. isValidationFileSize reads the
 * OpenableColumns.SIZE column. A URI with no reported type, or with no readable size, raises
 * IllegalArgumentException instead of returning a result.
 */
package app.data.repository

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.cyrabex.filemanager.datasource.FileUtilDataSource
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import com.example.domain.repository.file_convert.FileUtilRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import app.fileconvert.FileConverterRegistry
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.InputStream
import javax.inject.Inject

class FileUtilRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,

    private val factory: FileConverterRegistry,
    private val fileUtilDataSource: FileUtilDataSource
) : FileUtilRepository {

    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes, and a file of exactly that size still passes, because
     * the check below uses <=.
     */
    private val maxImageSize = 10 * 1024 * 1024 // 10mb

    private val pdfMimeType = "application/pdf"
    private val jpgMimeType = "image/jpeg"
    private val pngMimeType = "image/png"

    override fun convert(uri: Uri): FileUriToFileItemInfo {
        val resolver = context.contentResolver
        // If the resolver cannot report a type, this throws before the registry is ever asked for
        // a converter.
        val mimeType = resolver.getType(uri) ?: throw IllegalArgumentException("mimeType error")
        return factory
            .getConverter(mimeType)
            .convert(uri)
    }

    override fun isValidationMimeType(uri: Uri): Boolean {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: throw IllegalArgumentException("mimeType error")

        return mimeType in listOf(jpgMimeType, pngMimeType, pdfMimeType)
    }

    override fun isValidationFileSize(uri: Uri): Boolean {

        // 파일 크기 자동 추출
        val size = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A missing SIZE column (index -1), an empty cursor or a null cursor from query all
            // give null here. Each case ends in the exception below rather than a false result.
            if (index != -1 && cursor.moveToFirst()) cursor.getLong(index) else null
        } ?: throw IllegalArgumentException("mimeType error")

        return size <= maxImageSize
    }


    override suspend fun fileDownload(fileName: String): Response<ResponseBody> {
        return fileUtilDataSource.fileDownload(fileName)
    }

    override suspend fun saveFileToDevice(fileName: String, stream: InputStream): Result<Uri> {
        return fileUtilDataSource.saveFileToDevice(fileName, stream)
    }
}

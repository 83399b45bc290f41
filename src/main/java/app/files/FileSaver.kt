package app.files

import android.net.Uri
import app.download.FileDownloader
import com.cyrabex.filemanager.FileApi
import com.cyrabex.filemanager.datasource.FileUtilDataSource
import java.io.InputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * File data source: downloads through FileApi and stores streams with FileDownloader. A failed
 * save comes back as a failed Result, not as an exception.
 */
class FileSaver @Inject constructor(
    private val fileDownloader: FileDownloader,
    private val fileApi: FileApi
) : FileUtilDataSource {

    override suspend fun fileDownload(url: String): Response<ResponseBody> = fileApi.fileDownload(url)

    override suspend fun saveFileToDevice(fileName: String, inputStream: InputStream): Result<Uri> =
        runCatching { fileDownloader.saveToDownloads(fileName, inputStream) }
}

/*
 * Picks the first injected converter whose canHandle accepts the MIME type, throwing
 * UnsupportedOperationException when no converter matches.
 */
package app.fileconvert

import com.example.data.file_converter.FileConverter
import javax.inject.Inject

class FileConverterRegistry @Inject constructor(
    private val converters: Set<FileConverter>
) {
    fun getConverter(mimeType: String): FileConverter {
        return converters.firstOrNull { it.canHandle(mimeType) }
            ?: throw UnsupportedOperationException("Unsupported file type: $mimeType")
    }
}

/*
 * Accepts only the exact type application/pdf and copies the Uri's bytes into a cache file named
 * after the source. It returns that file with its name and type. Type, extension and display name
 * each fall back to a fixed PDF default when the resolver gives nothing.
 */
package app.fileconvert

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.example.data.file_converter.FileConverter
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PdfFileConverter @Inject constructor(
    @ApplicationContext private val context: Context
) : FileConverter {
    override fun canHandle(mimeType: String): Boolean {
        return mimeType == "application/pdf"
    }

    override fun convert(uri: Uri): FileUriToFileItemInfo {
        val contentResolver = context.contentResolver
        // Falls back to application/pdf when the resolver reports no type, and to pdf when
        // MimeTypeMap has no extension.
        val mimeType = contentResolver.getType(uri) ?: "application/pdf"
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "pdf"
        val displayName = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex != -1 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        } ?: "temp_file.$extension"
        val safeName = displayName.replace(Regex("[^a-zA-Z0-9._-]"), "_")
        val file = File(context.cacheDir, safeName)
        // Sources with the same sanitized display name map to the same cache file, and
        // FileOutputStream truncates it, so a later copy replaces the earlier one.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return FileUriToFileItemInfo(file, file.name, mimeType)
    }
}

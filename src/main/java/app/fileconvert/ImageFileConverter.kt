/*
 * Copies the content behind a Uri into the app cache directory and returns that copy with its name
 * and MIME type; the registry chooses it for any image/ type. The resolver supplies the type and
 * display name, the name is sanitized, and then the bytes are copied.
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

class ImageFileConverter @Inject constructor(
    @ApplicationContext private val context: Context
) : FileConverter {
    override fun canHandle(mimeType: String): Boolean {
        return mimeType.startsWith("image/")
    }

    override fun convert(uri: Uri): FileUriToFileItemInfo {
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri) ?: "application/octet-stream"
        // Falls back to jpeg when MimeTypeMap has no extension for the type; the extension only
        // appears in the fallback file name.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpeg"
        val displayName = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex != -1 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        } ?: "temp_file.$extension"
        // Every character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, e.g. "my photo (1).png" gives "my_photo__1_.png".
        val safeName = displayName.replace(Regex("[^a-zA-Z0-9._-]"), "_")
        val file = File(context.cacheDir, safeName)
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return FileUriToFileItemInfo(file, file.name, mimeType)
    }
}

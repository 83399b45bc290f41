/*
 * Maps a URI holding an absolute local path to a File for Coil, returning null so other mappers
 * handle asset, content or relative URIs.
 */
package app.coil.mapper

import android.content.ContentResolver
import android.net.Uri
import app.imageload.getFirstPathSegment
import app.imageload.isAssetUri
import coil.map.Mapper
import coil.request.Options
import java.io.File

internal class UriToFileMapper : Mapper<Uri, File> {
  override fun map(data: Uri, options: Options): File? {
    return if (
      !data.isAssetUri() &&
      (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
      data.path.orEmpty().startsWith('/') &&
      data.getFirstPathSegment() != null
    ) {
      // A file URI keeps only its path; a scheme-less one such as /sdcard/a.png is used whole.
      if (data.scheme == ContentResolver.SCHEME_FILE) {
        data.path?.let(::File)
      } else {
        File(data.toString())
      }
    } else {
      null
    }
  }
}

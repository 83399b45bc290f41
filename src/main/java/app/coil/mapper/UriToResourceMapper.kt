/*
 * Rewrites an android.resource URI that names a resource by type and entry name into one naming it
 * by numeric id, leaving every other URI to other mappers.
 */
package app.coil.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

internal class UriToResourceMapper : Mapper<Uri, Uri> {
  override fun map(data: Uri, options: Options): Uri? {
    if (
      data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
      data.authority.isNullOrBlank() ||
      data.pathSegments.size != 2
    ) {
      return null
    }

    val packageName = data.authority.orEmpty()
    val packageManager = options.context.packageManager
    val packageResources = packageManager.getResourcesForApplication(packageName)
    val id = packageResources.getIdentifier(
      data.pathSegments[1],
      data.pathSegments[0],
      packageName,
    )
    // An unknown name yields id 0, which throws IllegalStateException.
    check(id != 0) { "Invalid android.resource URI: $data" }
    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
  }
}

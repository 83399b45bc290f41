/*
 * Converts a decoded drawable to a bitmap, applies each transformation in list order, and wraps
 * the result back, reporting start and end to the listener.
 */
package app.image.pipeline

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.EventListener
import coil.intercept.EngineInterceptor
import coil.transform.Transformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import request.ImageOptions
import request.ImageRequest

private suspend fun transformSuspendLambda(receiver: EngineInterceptor, result: DrawableResult, data: ImageOptions, transformations: List<Transformation>, listener: EventListener, request: ImageRequest, scope: CoroutineScope): DrawableResult {
    val drawable = result.drawable
    var bitmap: Bitmap = receiver.convertDrawableToBitmap(drawable, data, transformations)
    listener.transformStart(request, bitmap)
    val items = transformations.asIterable().iterator()
    while (items.hasNext()) {
        val transformation = items.next()
        val size = data.size
        bitmap = transformation.transform(bitmap, size)
        // Checks for cancellation after every transformation, throwing if the scope is no longer
        // active so later steps are skipped.
        scope.ensureActive()
    }
    listener.transformEnd(request, bitmap)
    val resources: Resources = request.context.resources
    // Only the drawable is replaced; the sampling flag, data source and disk cache key carry over.
    return result.copy(drawable = BitmapDrawable(resources, bitmap))
}

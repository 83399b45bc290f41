/*
 * Bundles many unrelated one-argument callbacks into a single function object: the constructor
 * fixes a receiver and a case number, and each call to invoke casts both the receiver and the
 * argument to the types that case expects, then runs that case. The cases write snapshot states or
 * view-model fields, record state reads, shut down a Recomposer, build toString-style text,
 * forward future completions, move a scroll position and build a border drawing for a
 * CacheDrawScope. Many cases return Unit; the others return a Boolean, String, DrawResult, Float,
 * a new state or whatever a delegated call gives back. The class keeps no state of its own between
 * calls beyond its two constructor values.
 */
package app.ui.booking

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.DrawRoundRectBorder
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.createRoundRectPath
import androidx.compose.foundation.drawContentWithoutBorder
import androidx.compose.foundation.drawRectBorder
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.StateOwner
import androidx.compose.runtime.StateReference
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import bussearch.BusSearchViewModel
import bussearchcontract.BusSearchState
import bussearchcontract.BusSortTypeChanged
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.search.route.SearchSortType
import com.google.common.util.concurrent.ListenableFuture
import app.urls.ServerConfig
import content.ContentFragment
import imagecache.DrawCachedImage
import java.util.concurrent.CompletableFuture
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.future.handleFutureCompletion
import kotlinx.coroutines.guava.handleListenableFutureCompletion
import lambdas.DrawLambda
import org.hildan.krossbow.stomp.headers.StompSendHeadersBuilder
import routesearch.RouteSearchViewModel
import routesearchcontract.RouteSortTypeChanged
import stomp.ConvertingStompSession
import textfield.OffsetTransformer
import textfield.TextFieldNode
import web.CompletionHandler
import app.webview.WebViewFragment

/**
 * Single-argument function whose behaviour is selected by [caseId]; [receiver] is the object each case works on.
 */
class ItemActionLambda(val receiver: Any, val caseId: Int) : (Any?) -> Any? {

    /**
     * Used by case 23: takes the lock on the observer's observedScopeMaps before reading
     * currentMap, so the read is recorded while no other holder of that lock is changing the maps.
     * The !! throws if no scope map is active. Returns Unit to fit invoke's result type.
     */
    private fun recordReadInCurrentMap(value: Any): Any {
        val observer = receiver as SnapshotStateObserver
        synchronized(observer.observedScopeMaps) {
            val currentMap = observer.currentMap
            currentMap!!.recordRead(value)
        }
        return Unit
    }

    /**
     * Casts are unchecked, so a receiver or argument of the wrong type fails with
     * ClassCastException at call time, and the !! cases fail on null. Any caseId outside 0 to 28
     * falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                (receiver as BookingStep4ViewModel).videoUrlState.value = p1 as String
                Unit
            }
            // Returns a Boolean that is true only when the reference's owner equals the receiver,
            // so it can act as a filter for one owner's references.
            1 -> (p1 as StateReference).owner == receiver as StateOwner
            2 -> {
                (receiver as ControlledComposition).recordReadOf(p1!!)
                Unit
            }
            3 -> {
                val recomposer = receiver as Recomposer
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                // Holding stateLock makes the state, job and continuation changes one step for any
                // other code that takes the same lock.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a running job the recomposer only moves to ShuttingDown: the job is
                    // cancelled, the pending continuation dropped, and a completion handler built
                    // from the recomposer and cause is attached for when the job ends. Without a
                    // job there is nothing to wait for, so it goes straight to ShutDown and keeps
                    // the cancellation as closeCause.
                    if (job != null) {
                        recomposer.stateFlow.value = Recomposer.State.ShuttingDown
                        job.cancel(cancellation)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(CompletionHandler(18, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.stateFlow.value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }
            4 -> {
                (receiver as MutableFloatState).floatValue = p1 as Float
                Unit
            }
            5 -> {
                (receiver as MutableIntState).intValue = p1 as Int
                Unit
            }
            6 -> {
                (receiver as MutableLongState).longValue = p1 as Long
                Unit
            }
            7 -> {
                (receiver as MutableState<Any?>).value = p1
                Unit
            }
            8 -> {
                // Only StateObjectImpl values get a read recorded with ReaderKind(4); every value,
                // null included, is then added to the set.
                if (p1 is StateObjectImpl) {
                    p1.recordReadIn(ReaderKind(4))
                }
                (receiver as MutableScatterSet<Any?>).add(p1)
                Unit
            }
            9 -> {
                // p1 is a path that is appended to a base URL in the web view branch, not a full
                // URL.
                val path = p1 as String
                // A last path segment starting with "IC" opens the item detail screen, anything else a web view
                val isItemDetail = path.split("/").last().startsWith("IC")
                val fragment = receiver as ContentFragment
                if (isItemDetail) {
                    fragment.moveItemDetailActivity(path)
                } else {
                    val webViewFragment = WebViewFragment()
                    // The base URL comes from ServerConfig for the "prod" key, with the path
                    // appended directly.
                    webViewFragment.setLoadUrl(ServerConfig.getBaseUrl("prod") + path)
                    webViewFragment.checkBottomNavState(false)
                    // add rather than replace leaves the content fragment under the web view, and
                    // addToBackStack lets back navigation remove the web view again.
                    fragment.parentFragmentManager.beginTransaction()
                        .add(2131362320, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
                        .setTransition(4099).addToBackStack(null).commit()
                }
                Unit
            }
            10 -> {
                (receiver as RecentlyViewedModel).setIsLoading(false)
                Unit
            }
            11 -> {
                (receiver as SavedItemListViewModel).isNoDataFlag.value = true
                Unit
            }
            12 -> {
                // Builds the axis name in single quotes followed by the value resolved with the
                // receiver Density, e.g. axis wght with value 700 gives 'wght' 700.0.
                val setting = p1 as FontVariation.Setting
                "'" + setting.axisName + "' " + setting.toVariationValue(receiver as Density)
            }
            // Comparing by identity with the receiver keeps a collection that contains itself from
            // recursing in its own text.
            13 -> if (p1 === (receiver as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            14 -> {
                val entry = p1 as Map.Entry<*, *>
                // Each side of the entry becomes "(this Map)" when it is the map itself, so a
                // self-containing map prints without recursing; otherwise the result is key=value,
                // e.g. "a=1".
                val map = receiver as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            15 -> {
                val projection = p1 as KTypeProjection
                // A null variance marks a star projection, printed as "*".
                if (projection.variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // A TypeReference supplies its own text through asString(true); any other type
                    // falls back to toString.
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (projection.variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Returns the group at index p1, which is null when that group took no part in the
            // match.
            16 -> (receiver as MatchGroupCollection)[p1 as Int]
            // The range is inclusive at both ends, so 0..2 gives the first three characters.
            17 -> (receiver as CharSequence).substring(p1 as IntRange)
            // Cases 18 and 19 pass the nullable cause p1 to the completion handler for the
            // receiver future and return that handler's result.
            18 -> handleFutureCompletion(receiver as CompletableFuture<*>, p1 as Throwable?)
            19 -> handleListenableFutureCompletion(receiver as ListenableFuture<*>, p1 as Throwable?)
            20 -> {
                (receiver as BusSearchViewModel).eventHandler().setEvent(BusSortTypeChanged(p1 as SearchSortType))
                Unit
            }
            // Without a parent registry every value counts as saveable, so the result is true; p1
            // must not be null.
            21 -> (receiver as SaveableStateHolderImpl).parentSaveableStateRegistry?.canBeSaved(p1!!) ?: true
            // Returns a copy of the incoming state with only filterBusRequest replaced by the
            // receiver, leaving the input state unchanged.
            22 -> (p1 as BusSearchState).copy(filterBusRequest = receiver as FilterBusRequest)
            23 -> recordReadInCurrentMap(p1!!)
            24 -> {
                val scope = p1 as CacheDrawScope
                val node = receiver as BorderModifierNode
                val width = node.width
                val result: DrawResult
                // A border is built only for a non-negative width on a non-empty area; otherwise
                // only the content is drawn.
                if (with(scope) { width.toPx() } >= 0f && scope.size.minDimension > 0f) {
                    // Hairline gives 1 px; other widths round up to whole pixels, then the stroke
                    // is capped at half the smaller side rounded up. E.g. 4 px on 100x50 gives
                    // strokeWidthPx 4, halfStroke 2, topLeft (2,2), borderSize 96x46,
                    // doubledStroke 8 and fillArea false.
                    val strokeWidth = if (node.width == Dp.Hairline) 1f else ceil(with(scope) { node.width.toPx() })
                    val minDimension = scope.size.minDimension
                    val strokeWidthPx = min(strokeWidth, ceil(minDimension / 2))
                    val halfStroke = strokeWidthPx / 2
                    val topLeft = Offset(halfStroke, halfStroke)
                    val borderSize = Size(scope.size.width - strokeWidthPx, scope.size.height - strokeWidthPx)
                    val doubledStroke = strokeWidthPx * 2
                    // The stroke covers the whole shape when it is wider than half of the smaller side
                    val fillArea = doubledStroke > scope.size.minDimension
                    val outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
                    // The outline kind picks the route: generic paths use a cached bitmap or a
                    // path draw, rounded rects and rectangles draw from topLeft and borderSize,
                    // which inset a centred stroke by halfStroke so it stays inside the bounds.
                    result = when (outline) {
                        is Outline.Generic -> {
                            val brush = node.brush
                            if (!fillArea) {
                                val config: ImageBitmapConfig
                                val colorFilter: ColorFilter?
                                if (brush is SolidColor) {
                                    config = ImageBitmapConfig.Alpha8
                                    colorFilter = ColorFilter.tint(brush.value.copy(alpha = 1f))
                                } else {
                                    config = ImageBitmapConfig.Argb8888
                                    colorFilter = null
                                }
                                // The bitmap covers only the outline's bounds and is drawn shifted
                                // by their left and top.
                                val pathBounds = outline.path.getBounds()
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                // Mask of the area inside the bounds that lies outside the outline
                                val maskPath = node.borderCache!!.obtainPath()
                                maskPath.reset()
                                maskPath.addRect(pathBounds)
                                maskPath.op(maskPath, outline.path, PathOperation.Difference)
                                val cacheImageBitmap = Ref.ObjectRef<ImageBitmap>()
                                // Bounds are rounded up so no partial pixel is cut off, e.g. a
                                // width of 10.2 becomes 11.
                                val pathBoundsSize = IntSize(
                                    ceil(pathBounds.right - pathBounds.left).toInt(),
                                    ceil(pathBounds.bottom - pathBounds.top).toInt()
                                )
                                val cache = node.borderCache!!
                                var imageBitmap = cache.imageBitmap
                                var targetCanvas = cache.canvas
                                val existingConfig = imageBitmap?.config
                                // An existing Argb8888 bitmap serves either config; an Alpha8 one
                                // serves only Alpha8.
                                val compatibleConfig =
                                    existingConfig == ImageBitmapConfig.Argb8888 || config == existingConfig
                                // The cached bitmap and canvas are reused unless one is missing,
                                // the bitmap is smaller than the current size or its config does
                                // not fit; then both are replaced together.
                                if (imageBitmap == null || targetCanvas == null ||
                                    scope.size.width > imageBitmap.width ||
                                    scope.size.height > imageBitmap.height || !compatibleConfig
                                ) {
                                    imageBitmap = ImageBitmap(pathBoundsSize.width, pathBoundsSize.height, config)
                                    cache.imageBitmap = imageBitmap
                                    targetCanvas = Canvas(imageBitmap)
                                    cache.canvas = targetCanvas
                                }
                                var drawScope = cache.canvasDrawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    cache.canvasDrawScope = drawScope
                                }
                                val drawSize = pathBoundsSize.toSize()
                                val layoutDirection = scope.layoutDirection
                                // The cached CanvasDrawScope is reused across calls, so its
                                // current parameters are saved here and written back once drawing
                                // into the bitmap ends.
                                val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = drawScope.drawParams
                                val drawParams = drawScope.drawParams
                                drawParams.density = scope
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = targetCanvas
                                drawParams.size = drawSize
                                targetCanvas.save()
                                // Clearing first wipes the previous drawing from a reused bitmap.
                                drawScope.drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                drawScope.translate(-pathBounds.left, -pathBounds.top) {
                                    // The stroke is drawn at double width centred on the outline;
                                    // clearing the mask then removes the outer half, leaving a
                                    // band of strokeWidthPx inside the shape.
                                    drawPath(path = outline.path, brush = brush, style = Stroke(doubledStroke))
                                    // The mask is scaled so it grows by one pixel in width and
                                    // height, e.g. a width of 100 gives scaleX 1.01.
                                    val scaleX = (size.width + 1) / size.width
                                    val scaleY = (size.height + 1) / size.height
                                    scale(scaleX, scaleY) {
                                        drawPath(path = maskPath, brush = brush, blendMode = BlendMode.Clear)
                                    }
                                }
                                targetCanvas.restore()
                                val restoredParams = drawScope.drawParams
                                restoredParams.density = prevDensity
                                restoredParams.layoutDirection = prevLayoutDirection
                                restoredParams.canvas = prevCanvas
                                restoredParams.size = prevSize
                                // The ObjectRef hands the finished bitmap to the draw callback,
                                // which draws it at the path bounds with the color filter.
                                imageBitmap.prepareToDraw()
                                cacheImageBitmap.element = imageBitmap
                                scope.onDrawWithContent(
                                    DrawCachedImage(pathBounds, cacheImageBitmap, pathBoundsSize, colorFilter)
                                )
                            } else {
                                // When the stroke covers the whole shape no bitmap is built; the
                                // outline and brush go to DrawLambda case 14.
                                scope.onDrawWithContent(DrawLambda(14, outline, brush))
                            }
                        }
                        is Outline.Rounded -> {
                            val brush = node.brush
                            // With equal radii on all corners a round-rect draw with the top-left
                            // radius is used; otherwise a border path is built into the cache's
                            // path and handed to DrawLambda case 13.
                            if (outline.roundRect.isSimple) {
                                val cornerRadius = outline.roundRect.topLeftCornerRadius
                                val stroke = Stroke(strokeWidthPx)
                                scope.onDrawWithContent(
                                    DrawRoundRectBorder(
                                        fillArea, brush, cornerRadius, halfStroke, strokeWidthPx,
                                        topLeft, borderSize, stroke
                                    )
                                )
                            } else {
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                val path = createRoundRectPath(
                                    node.borderCache!!.obtainPath(), outline.roundRect, strokeWidthPx, fillArea
                                )
                                scope.onDrawWithContent(DrawLambda(13, path, brush))
                            }
                        }
                        is Outline.Rectangle ->
                            scope.drawRectBorder(node.brush, topLeft, borderSize, fillArea, strokeWidthPx)
                    }
                } else {
                    result = scope.drawContentWithoutBorder()
                }
                result
            }
            25 -> {
                val delta = p1 as Float
                val scrollState = receiver as ScrollState
                // Adds the carried fraction to the new delta and clamps to 0..maxValue. E.g. value
                // 10, accumulator 0.3, delta 2.4: absolute 12.7, consumed 2.7 rounds to 3, value
                // becomes 13, accumulator -0.3, and 2.4 is returned.
                val absolute = scrollState.value + delta + scrollState.accumulator
                val newValue = absolute.coerceIn(0f, scrollState.maxValue.toFloat())
                val changed = absolute != newValue
                val consumed = newValue - scrollState.value
                val consumedInt = Math.round(consumed)
                scrollState.valueState.intValue = scrollState.value + consumedInt
                // Keep the fractional part for the next scroll
                scrollState.accumulator = consumed - consumedInt
                // Only when clamping cut the scroll is the consumed amount returned, e.g. value
                // 98, max 100, delta 5 returns 2.
                if (changed) consumed else delta
            }
            26 -> {
                val headers = p1 as StompSendHeadersBuilder
                // The content-type header is set to the media type of the session's converter.
                headers.contentType = (receiver as ConvertingStompSession).converter.mediaType
                Unit
            }
            27 -> {
                (receiver as RouteSearchViewModel).eventHandler().setEvent(RouteSortTypeChanged(p1 as SearchSortType))
                Unit
            }
            28 -> {
                (receiver as TextFieldNode).focusedBoundsNode.onFocusBoundsChanged(p1 as LayoutCoordinates?)
                Unit
            }
            else -> {
                // Maps the offset through transform using the transformer's own source and target.
                val offset = p1 as Offset
                val transformer = receiver as OffsetTransformer
                transformer.transform(transformer.source, offset, transformer.target)
            }
        }
    }
}

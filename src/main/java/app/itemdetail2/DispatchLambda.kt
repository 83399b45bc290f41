/*
 * Acts as one shared Function1 whose constructor-fixed kind picks which of many unrelated bodies
 * runs on each invoke. Kinds 0 to 28 each have their own branch, and every other value falls to
 * the filter-tab list branch. Each branch casts firstArg, secondArg and the invoke argument to the
 * types it expects. A caller must therefore pair each kind with matching arguments, or invoke
 * throws ClassCastException. The branches cover lazy list contents, STOMP header defaults,
 * navigation options, DisposableEffect setup, drawing over content, drag and scroll deltas, and UI
 * state copies.
 */
package app.itemdetail2

import android.app.Activity
import android.os.Parcel
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.animation.AnimationDisposable
import app.animation.AnimationProgress
import app.animation.AnimationRunner
import app.animation.RunnerAnimation
import app.animation.TransitionAnimation
import app.animation.TransitionAnimationDisposable
import app.animation.TransitionData
import app.animation.TransitionDisposable
import app.animation.TransitionEffectBody
import app.animation.TransitionEffectDisposable
import app.animation.TransitionNode
import app.animation.TransitionPairDisposable
import app.client.ClientConfig
import app.draw.PathHolder
import app.http.RequestWrapper
import app.observer.NoOpDisposable
import app.observer.StateObserver
import app.observer.StateObserverDisposable
import app.search.event.SetRequestBodyEvent
import app.searchbus.actions.ApplyFilterCoroutine
import app.searchcar.NavOptionsLambda
import app.searchcar.NewSearchCarFragment
import app.ui.consolidationdialog.ConsolidationImageItem
import app.ui.consolidationdialog.ConsolidationLambdas
import app.urls.ServerConfig
import app.uuid.generateUuid
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import findid.FindIdScreenUiState
import findid.ShowErrorAction
import findpassword.FindPasswordScreenUiState
import findpassword.SetRequestParam
import gestures.DragDeltaEvent
import gestures.DragOrientation
import gestures.DragState
import gestures.FloatAccumulator
import gestures.Listener
import gestures.ListenerRegistry
import gestures.ScrollDecayHelper
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import w2.IntStateReducer
import org.hildan.krossbow.stomp.headers.StompHeadersBuilder
import search_list.FilterContentType
import search_list.FilterIndexMapper
import search_list.FilterTabsContent

// One Function1 shared by several call sites; [kind] selects the body that runs.
class DispatchLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Puts param into firstArg and lambda into secondArg, so kinds that read a function from
     * secondArg can be built by passing that function first.
     */
    constructor(
        lambda: Function1<Any?, Any?>,
        param: Any?,
        kind: Int
    ) : this(kind, param, lambda)

    /**
     * The result is whatever the selected branch yields: Unit for side-effect branches, a
     * disposable for effect branches, a new UI state for copy branches, or a looked-up value.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as LazyListScope
                val urls = firstArg as Array<String>
                val imageUrlsSize = urls.size
                val btnClick = secondArg as Function1<String, Unit>
                // Emits one lazy item per URL with no keys, so three URLs give three items; the
                // mapper and the item content share the same array and the click callback.
                scope.items(imageUrlsSize, null, ArrayIndexMapper(ImageContentType, urls), composableLambdaInstance(-1781742563, true, LazyItemContent(urls, btnClick)))
            }
            1 -> {
                val headers = value as StompHeadersBuilder
                val request = secondArg as RequestWrapper
                val config = firstArg as ClientConfig
                val body = request.body
                // The content length is filled in only when the option is on and the caller has
                // not set one; a null body counts as zero bytes, and a 12-byte body gives 12.
                if (config.options.autoContentLength && headers.contentLength == null) {
                    headers.contentLength = body?.bytes?.size ?: 0
                }
                // A receipt is generated only when auto-receipt is on and no receipt is already
                // present, so an explicit receipt is never overwritten.
                if (config.options.autoReceipt && headers.receipt == null) {
                    headers.receipt = generateUuid()
                }
                Unit
            }
            2 -> {
                val scope = value as LazyListScope
                val activity = secondArg as Activity
                val urls = firstArg as String
                // Adds five fixed items in this order; only the first depends on the activity and
                // the string, and the other four are shared lambdas.
                scope.item(content = composableLambdaInstance(-1515925632, true, ConsolidationImageItem(activity, urls)))
                scope.item(content = ConsolidationLambdas.lambda_1436786263)
                scope.item(content = ConsolidationLambdas.lambda_1046613832)
                scope.item(content = ConsolidationLambdas.lambda_764953369)
                scope.item(content = ConsolidationLambdas.lambda_1718446726)
            }
            3 -> {
                val viewModel = firstArg as SearchBusViewModel
                val isReset = value as Boolean
                val payload = secondArg as String
                // Launched in viewModelScope, so the filter work is tied to the view model's
                // lifetime, and invoke returns before the work runs.
                viewModel.viewModelScope.launch(block = ApplyFilterCoroutine(viewModel, isReset, payload, null))
                Unit
            }
            4 -> {
                val viewModel = firstArg as SearchBusViewModel
                val error = value as Throwable?
                val request = secondArg as FilterBusRequest
                // Runs only on success: a non-null Throwable skips both steps, and on success the
                // request body event is set before the banner URL is requested.
                if (error == null) {
                    viewModel.setEvent(SetRequestBodyEvent(request))
                    viewModel.getBannerUrl()
                }
                Unit
            }
            5 -> {
                val scope = value as DisposableEffectScope
                val manager = firstArg as AnimationRunner
                val anim = secondArg as RunnerAnimation
                manager.addAnimation(anim)
                // The same runner and animation passed to addAnimation are handed to the returned
                // disposable, which Compose calls when the effect leaves.
                AnimationDisposable(manager, anim)
            }
            6 -> {
                val callback = firstArg as Function2<Any?, Any?, Unit>
                val converter = secondArg as TwoWayConverter<Any?, AnimationVector>
                val state = value as AnimationProgress
                val currentValue = state.value
                // Converts the velocity from its vector form back to the value type, so the
                // callback gets the current value and velocity in the same type.
                val vectorValue = converter.convertFromVector(state.velocityVector)
                callback.invoke(currentValue, vectorValue)
            }
            7 -> {
                val scope = value as DisposableEffectScope
                val script = secondArg as TransitionNode
                val coroutineScope = firstArg as CoroutineScope
                // UNDISPATCHED starts the body right away on the calling thread until its first
                // suspension, instead of waiting for the dispatcher.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionEffectBody(script, null))
                TransitionDisposable()
            }
            8 -> {
                val scope = value as DisposableEffectScope
                val data = secondArg as TransitionData
                val transition = firstArg as TransitionNode
                // Registers nothing itself; the transition and data are simply handed to the
                // returned disposable.
                TransitionEffectDisposable(transition, data)
            }
            9 -> {
                val scope = value as DisposableEffectScope
                val first = firstArg as TransitionNode
                val second = secondArg as TransitionNode
                first.addTransition(second)
                // Links the second node to the first, and the returned disposable keeps both
                // nodes.
                TransitionPairDisposable(first, second)
            }
            10 -> {
                val scope = value as DisposableEffectScope
                val timeline = firstArg as TransitionNode
                val anim = secondArg as TransitionAnimation
                timeline.addAnimation(anim)
                // Adds the animation to the timeline, and the disposable keeps both objects.
                TransitionAnimationDisposable(timeline, anim)
            }
            11 -> {
                val index = value as Int
                val parcel = firstArg as Parcel
                // Parcel reads advance its position, so each invoke returns the next value in the
                // order the values were written.
                val loader = secondArg as ClassLoader?
                parcel.readValue(loader)
            }
            12 -> {
                val newState = value as String
                val fragment = firstArg as NewSearchCarFragment
                (fragment.mViewModel as NewSearchCarViewModel).setIsOpenState(newState)
                (fragment.mViewModel as NewSearchCarViewModel).setInputValue()
                val stateHolder = secondArg as MutableState<Boolean>
                // Set only after the open state and input value are updated on the view model, so
                // observers of this flag see those updates already made.
                stateHolder.value = true
                Unit
            }
            13 -> {
                val scope = value as ContentDrawScope
                val brush = secondArg as Brush
                val path = firstArg as Path
                // Content is drawn first, so the path is painted on top of it.
                scope.drawContent()
                scope.drawPath(path, brush)
            }
            14 -> {
                val scope = value as ContentDrawScope
                val brush = secondArg as Brush
                val pathHolder = firstArg as PathHolder
                scope.drawContent()
                // The path is read from the holder when drawing, so the holder's current path is
                // used on each draw.
                scope.drawPath(pathHolder.path, brush)
            }
            15 -> {
                val error = value as Throwable?
                val interactionData = secondArg as FocusInteraction
                val collector = firstArg as MutableInteractionSource
                // Emits the focus interaction without suspending, whatever value is passed in.
                collector.tryEmit(interactionData)
                Unit
            }
            16 -> {
                val holder = firstArg as ObjectRef<String?>
                val message = value as Boolean
                val viewModel = secondArg as NewItemDetailViewModel
                // On false, the holder gets the configured URL formatted with an empty string
                // argument; on true it keeps what it already held, which may be null.
                if (!message) {
                    val mainBanner = ServerConfig.whatsConsolidationUrl
                    val format = String.format(mainBanner, "")
                    holder.element = format
                }
                val state = viewModel.whatsConsolidationImageUrl as MutableState<String?>
                // Always copies the holder's value into the view model state, so the state follows
                // the holder in both cases.
                state.value = holder.element
                Unit
            }
            17 -> {
                val inclusive = firstArg as Boolean?
                val options = value as NavOptionsBuilder
                // A null flag counts as false; only true pops to destination id 0 with single-top
                // launching.
                if (inclusive == true) {
                    options.popUpTo(0, NavOptionsLambda(24))
                    options.launchSingleTop = true
                } else {
                    val popRoute = secondArg as String?
                    if (popRoute != null) {
                        // With the flag false and a null route, the options are left unchanged
                        // apart from the builder's defaults.
                        options.popUpTo(popRoute, NavOptionsLambda(25))
                        options.launchSingleTop = true
                    }
                }
                Unit
            }
            18 -> {
                val startDest = firstArg as NavDestination
                val controller = secondArg as NavController
                val builder = value as NavOptionsBuilder
                // The animation is set before any checks, so it applies even when the early return
                // below is taken.
                builder.anim(NavOptionsLambda(29))
                // Popping is considered only when the start destination is a graph; other
                // destinations keep just the animation.
                if (startDest is NavGraph) {
                    // Nothing more to do when the current destination's parent is already in this graph's hierarchy
                    for (node in startDest.hierarchy) {
                        val navGraph = controller.currentDestination
                        val parent = navGraph?.parent
                        if (node == parent) {
                            // Returns from invoke at once, so the popUpTo below is skipped when
                            // any graph in the hierarchy is the current destination's parent.
                            return Unit
                        }
                    }
                    if (NavController.i) {
                        // Pops up to the start destination of the controller's graph, found by
                        // findStartDestination, but only when the NavController.i flag is set.
                        builder.popUpTo(controller.graph.findStartDestination().id, IntStateReducer(0))
                    }
                }
                Unit
            }
            19 -> {
                val uiState = value as FindIdScreenUiState
                val action = secondArg as ShowErrorAction
                val viewModel = firstArg as FindIdScreenViewModel
                // Builds the new state from the view model's device and app fields plus the
                // action's version and name, all passed by position; the original uiState is
                // returned unchanged for nothing.
                uiState.copy(viewModel.appId, action.appVersion, action.appName, viewModel.transactionId, viewModel.deviceOsType, viewModel.deviceCountryCode, viewModel.locale)
            }
            20 -> {
                val msg = value as String?
                val transform = secondArg as Function1<String, Any?>
                val defaultValue = firstArg
                if (msg != null) {
                    // The default is returned when the message is null or the transform yields
                    // null; with toIntOrNull, for example, "42" gives 42 and "x" gives the
                    // default.
                    return transform.invoke(msg) ?: defaultValue
                }
                defaultValue
            }
            21 -> {
                val msg = value as String?
                val transform = secondArg as Function1<String, Any?>
                val headerName = firstArg as String
                if (msg != null) {
                    transform.invoke(msg)?.let { return it }
                }
                // Reached when the header is absent or its text cannot be transformed; the message
                // names the header held in firstArg.
                throw IllegalStateException("missing required header '$headerName'")
            }
            22 -> {
                val error = value as Throwable?
                val observer = secondArg as Listener
                val emitter = firstArg as ListenerRegistry
                // Removes the listener whatever value is passed, including a null or a Throwable.
                emitter.listeners.remove(observer)
                Unit
            }
            23 -> {
                val limits = secondArg as DragState
                val factor = (value as DragDeltaEvent).delta
                val controller = firstArg as DragScope
                // The delta is first reversed when the drag state calls for it, then scaled
                // against the axis size before being applied as a pixel drag.
                val corrected = limits.reverseIfNeeded(factor)
                val offsetPixels = DragOrientation.toFloat(corrected, limits.axisSize)
                controller.dragBy(offsetPixels)
            }
            24 -> {
                val velocity = secondArg as ScrollDecayHelper
                val offset = (value as DragDeltaEvent).delta
                val scrollScope = firstArg as NestedScrollScope
                val quality = velocity.singleAxisOffset(offset)
                // Reduces the delta to one axis and scrolls with overscroll, tagged as user input
                // so nested scroll parents treat it like a drag.
                scrollScope.scrollByWithOverscroll(quality, NestedScrollSource.UserInput)
                Unit
            }
            25 -> {
                val deltaOffset = secondArg as Function1<Float, Unit>
                val sorter = firstArg as FloatAccumulator
                val delta = value as Long
                val offset = sorter.accumulated
                // The accumulator is cleared before the callback runs, so each accumulated amount
                // is delivered once; 3.5 goes out now and the next frame starts from 0.
                sorter.accumulated = 0.0f
                deltaOffset.invoke(offset)
            }
            26 -> {
                val scope = value as DisposableEffectScope
                val state = firstArg as State<Any?>
                val observer = secondArg as StateObserver
                // Pairs the state with its observer in the returned disposable.
                StateObserverDisposable(state, observer)
            }
            27 -> {
                val scope = value as DisposableEffectScope
                val owner = secondArg as LifecycleOwner
                val controller = firstArg as NavHostController
                // Hands the controller the composition's lifecycle owner each time the effect
                // starts.
                controller.setLifecycleOwner(owner)
                NoOpDisposable()
            }
            28 -> {
                val viewModel = firstArg as FindPasswordScreenViewModel
                val event = secondArg as SetRequestParam
                val uiState = value as FindPasswordScreenUiState
                // Arguments are positional, so their order must match the copy signature of
                // FindPasswordScreenUiState.
                uiState.copy(
                    viewModel.appId,
                    event.appVersion,
                    event.appName,
                    viewModel.transactionId,
                    viewModel.deviceOsType,
                    viewModel.deviceCountryCode,
                    viewModel.locale
                )
            }
            else -> {
                // Reached by every kind not listed above, not only one further value.
                val scope = value as LazyListScope
                val filters = firstArg as List<Any?>
                val viewModel = secondArg as RenbeNorViewModel
                // One item per filter entry, with no keys; the mapper and the tab content share
                // the same list, and the content also gets the view model.
                scope.items(filters.size, null, FilterIndexMapper(FilterContentType, filters), composableLambdaInstance(802480018, true, FilterTabsContent(filters, viewModel)))
            }
        }
    }
}

/*
 * Runs one of eleven small actions from a single no-argument callback object, picked by the
 * integer kind given at construction. The target and argument are cast to whatever types the
 * chosen branch needs. Branches 0 and 9 show the location-permission-granted text, and branch 1
 * passes a color to a callback. Branches 2 and 3 update state that the target holds, and the rest
 * forward to a view model, activity or navigator. A kind paired with the wrong target or argument
 * fails with ClassCastException only when invoke runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search.filter3

import U0.currentValueOf
import android.app.Activity
import android.content.Context
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LocalPinnableContainer
import renbenor.RenbeNorFragment
import app.search.ui4.ChangeViewModeTypeEvent
import app.search.ui4.RenbeNorUiState
import app.search.ui4.SetRequestBody
import app.search.ui4.ShowCustomToastEvent
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.searchfilter.car.FilterColorCar
import kotlin.jvm.internal.Ref
import t.B_2
import t.n0_2
import t0.g_2
import w2.A_2
import w2.E_2
import w2.f0_2
import y2.t_2

/**
 * Several no-argument callbacks in one class: [kind] picks the action,
 * [target] and [argument] are the values it works on.
 */
class EventDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : () -> Any? {
    /**
     * Returns Unit for every kind except 4, which returns the handler's result, so callers may get
     * a non-Unit value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = target as NewSearchCarViewModel
                val message = argument as Context
                // Resolves the text from the argument context at call time and asks the view model
                // to show it as a compose toast, passing 2L unchanged.
                vm.showComposeToastMsg(
                    message.getString(R.string.location_permission_granted),
                    2L
                )
            }
            1 -> {
                // Generic parameter types are erased at runtime, so a function of another
                // parameter type passes this cast and only fails when it is called with the color.
                val onColorSelected = target as (FilterColorCar) -> Unit
                onColorSelected(argument as FilterColorCar)
            }
            2 -> {
                val clipSpec = target as B_2
                val backdropLayer = clipSpec.r
                val scope = argument as ContentDrawScope
                // Recomputed from the scope's current size and layout direction on each invoke, so
                // w follows the latest draw size.
                clipSpec.w =
                    backdropLayer.createOutline(scope.size, scope.layoutDirection, scope)
            }
            3 -> {
                val bridgeReceiver = target as Ref.ObjectRef<Any?>
                val localPinnableContainer = LocalPinnableContainer
                (argument as n0_2).currentValueOf(localPinnableContainer).let {
                    // The value lands in the shared ObjectRef, so code holding the same ref reads
                    // it after invoke returns.
                    bridgeReceiver.element = it
                }
            }
            4 -> {
                val handler = target as g_2
                // The only branch whose result is returned to the caller.
                return handler.a.stackTraceForValue(argument)
            }
            5 -> {
                val activity = target as NewLoginActivity
                activity.checkBackPressed(argument as f0_2)
            }
            6 -> {
                E_2.a(target as E_2, argument as A_2)
            }
            7 -> {
                val fragment = target as RenbeNorFragment
                val eventSink = fragment.renbeNorViewModel
                // The activity passed as argument travels inside the event to the fragment's view
                // model.
                val event = ChangeViewModeTypeEvent(argument as Activity)
                eventSink.setEvent(event)
            }
            8 -> {
                val navigator = target as t_2
                navigator.dismiss(
                    argument as A_2
                )
            }
            9 -> {
                val vm = target as RenbeNorViewModel
                val event = ShowCustomToastEvent(
                    (argument as Context).getString(
                        R.string.location_permission_granted
                    )
                )
                // Same text as kind 0, but sent as an event through the view model rather than a
                // direct toast call.
                vm.setEvent(event)
            }
            else -> {
                val state = target as RenbeNorUiState
                // While the state reports loading, no event is sent and the call does nothing.
                val canSearch = !state.isLoading
                if (canSearch) {
                    val event = SetRequestBody(state.requestBody)
                    // Roles are reversed from kind 9: the state is the target and the view model
                    // is the argument.
                    val onUiIntent = argument as RenbeNorViewModel
                    onUiIntent.setEvent(event)
                }
            }
        }
        return Unit
    }
}

/*
 * Starts the search screen. It sends the initial parameters, a login check and an analytics event
 * to the view model in that order, and only then starts collecting effects. Effects are collected
 * in collectScope, while SearchEventCollector launches its scroll and keyboard work in scope.
 */
package app.calnoto

import android.app.Activity
import android.util.Log
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.event.CheckLoginEvent
import app.event.InitParamsData
import app.event.SetFirebaseEvent as SetFirebaseEventEvent
import androidx.compose.foundation.lazy.LazyListState
import com.example.domain.model.firebase.FireBaseEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchInitializer(
    private val fragment: CalnoToFragment,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val truckFilter: LazyListState,
    private val searchParams: LazyListState,
    private val keyboardController: SoftwareKeyboardController?,
) {
    fun initialize(collectScope: CoroutineScope) {
        // A missing arguments bundle and a missing key both default to visible.
        val navIsVisible = fragment.arguments?.getBoolean("navIsVisible", true) ?: true
        Log.d("dev", "navIsVisible : $navIsVisible")
        fragment.calnoToViewModel.setEvent(
            InitParamsData(
                navIsVisible,
                if (fragment.arguments?.getBoolean("init") == false)
                    fragment.activityViewModel.filterTruckRequest.value.copy()
                else fragment.activityViewModel.filterTruckRequest.value.copy(),
                fragment.requireActivity(),
            ),
        )

        fragment.calnoToViewModel.setEvent(
            CheckLoginEvent(activity),
        )

        fragment.calnoToViewModel.setEvent(SetFirebaseEventEvent(FireBaseEventType.SEARCH_TRUCK))
        SearchEventCollector(fragment, scope, truckFilter, searchParams, keyboardController)
            .let {
                // With onEach and launchIn, collection runs until collectScope is cancelled.
                fragment.calnoToViewModel.effects.onEach(it)
                    .launchIn(collectScope)
            }
    }
}

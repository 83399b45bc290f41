/*
 * Routes one-shot UI effects from the search view model to the fragment, the host activity, the
 * keyboard or the list scroll state. SearchInitializer uses an instance as the suspending
 * collector of the view model's effects flow, so each emitted effect passes through invoke in
 * order. Navigation and analytics effects run inline, while scrolling and keyboard hiding are
 * launched in the given scope so the collector does not wait for them.
 */
package app.calnoto

import app.event.KeyboardHideEvent as KeyboardHideEffect
import app.event.MoveItemDetailEffect
import app.event.MoveLoginEffect
import app.event.MoveScrollEvent as MoveScrollEffect
import app.event.OnBackedPressedEffect
import app.event.SearchFilterUiEffect
import app.event.SetFirebaseEventEffect
import androidx.compose.foundation.lazy.LazyListState
import android.app.Activity
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchEventCollector(
    private val fragment: CalnoToFragment,
    private val scope: CoroutineScope,
    private val truckFilter: LazyListState,
    private val searchParams: LazyListState,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (SearchFilterUiEffect) -> Unit {
    override suspend operator fun invoke(event: SearchFilterUiEffect) {
        when (event) {
            is OnBackedPressedEffect -> fragment.onBackPressedEvent()

            is SetFirebaseEventEffect -> fragment.setFirebaseEvent(event.event)

            is MoveItemDetailEffect -> fragment.moveTruckDetailFragment(event.detailUrl)

            is MoveLoginEffect -> (FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity).moveLoginActivity("")

            is MoveScrollEffect -> scope.launch {
                // Gets the event together with both list states: the filter list and the
                // search-parameter list.
                scrollToItem(event, truckFilter, searchParams)
            }

            is KeyboardHideEffect -> scope.launch {
                // A null controller makes this a no-op.
                keyboardController?.hide()
            }
        }
    }
}

/*
 * collect sends the view model an init request built from the fragment arguments, then a login
 * check, and then subscribes to the view model's effects in the caller's scope. Each effect
 * becomes a fragment call, a login move on the main activity, a list scroll, or a keyboard hide.
 * Scroll and keyboard work runs in launchScope, separately from the effect loop.
 */
package renbenor

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState
import app.search.ui4.CheckLoginEvent
import app.search.ui4.InitRequestAction
import app.search.ui4.KeyboardHideEvent
import app.search.ui4.MoveItemDetailEffect
import app.search.ui4.MoveLoginEffect
import app.search.ui4.MoveScrollEvent
import app.search.ui4.OnBackedPressedEffect
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.search.route.UiType
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Bridges one RenbeNorFragment to its view model: sends the initial request and login check,
 * then turns view model effects into navigation, scrolling and keyboard actions.
 */
class SearchInitCollector(
    private val fragment: RenbeNorFragment,
    private val activity: Activity,
    private val launchScope: CoroutineScope,
    private val searchListState: LazyListState,
    private val filterListState: LazyListState,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?
) {
    /**
     * scope owns the effect subscription, while launchScope runs the scroll and keyboard jobs that
     * the subscription starts.
     */
    suspend fun collect(scope: CoroutineScope) {
        // Defaults to true both when there are no arguments and when the key is missing.
        val navIsVisible = fragment.arguments?.getBoolean("navIsVisible", true) ?: true
        // Both an "init" launch and missing arguments fall back to a fresh copy
        val request = fragment.arguments?.let { arguments ->
            when (arguments.getBoolean("init")) {
                true -> null
                // copy hands the view model a separate top-level request object rather than the
                // instance held in filterEquipRequest.
                false -> fragment.activityViewModel.filterEquipRequest.value.copy()
            }
        } ?: fragment.activityViewModel.filterEquipRequest.value.copy()

        fragment.renbeNorViewModel.setEvent(
            InitRequestAction(
                navStateVisible = navIsVisible,
                requestBody = request,
                activity = fragment.requireActivity()
            )
        )
        fragment.renbeNorViewModel.setEvent(CheckLoginEvent(activity))

        // launchIn does not suspend, so collect returns right after subscribing, and the
        // collection lasts until scope is cancelled.
        fragment.renbeNorViewModel.effects
            .onEach { event ->
                when (event) {
                    is OnBackedPressedEffect -> fragment.onBackPressedEvent()
                    is MoveItemDetailEffect -> fragment.moveEquipDetailFragment(event.detailUrl)
                    is MoveLoginEffect -> {
                        (FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity)
                            .moveLoginActivity("")
                    }
                    is MoveScrollEvent -> {
                        // animateScrollToItem suspends until the animation ends, so it gets its
                        // own coroutine and later effects are not held up.
                        launchScope.launch {
                            when (event.type) {
                                // Example: an event with type SEARCH_FILTER and index 3 animates
                                // the filter list, not the search list, to zero-based item 3.
                                UiType.SEARCH -> searchListState.animateScrollToItem(event.index)
                                UiType.SEARCH_FILTER -> filterListState.animateScrollToItem(event.index)
                            }
                        }
                    }
                    is KeyboardHideEvent -> {
                        launchScope.launch {
                            // If the controller is null, the hide request is dropped.
                            keyboardController?.hide()
                        }
                    }
                    else -> Unit
                }
            }.launchIn(scope)
    }

}

/*
 * Shows the bus search results screen in Compose and turns every user action into an event passed
 * to `SearchBusViewModel` through `setEvent`. `ComposeUi` reads one `uiState` snapshot per
 * composition and uses its flags to choose which layers appear: the app bar, the filter header or
 * scroll-to-top button, the refreshable list, the sort dialog, the filter panel, the toast and the
 * loading indicator. Back presses go through `onBackPressedEvent`. It closes an open filter panel
 * before anything else, and otherwise restores the bottom navigation and pops the back stack.
 * `onResume` hides that navigation each time the screen returns. Each emission of the activity's
 * `loginReload` triggers a refresh.
 */
package app.search.bus

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.urls.ServerConfig
import app.compose.module.SearchStringUtils
import app.theme.AppColors
import app.search.ui2.SelectedFilterUI
import app.ui.searchbus.SearchBusSelectedFilterUI
import app.search.event.ClearSearchFilterEvent
import app.search.event.ChangeViewModeTypeEvent
import app.search.event.DeleteSelectedFilterItem
import app.search.event.MoveScrollEvent2
import app.search.event.OnClickSortEvent
import app.search.event.RefreshEvent
import app.search.event.SetSortTypeEvent
import app.ui.searchbus.BusUI
import com.example.domain.model.search.route.UiType
import app.webview.WebViewFragment
import search.bus.filter.FilterBusUI
import ui.search.common.SearchAppBar
import ui.search.common.TopIconUI
import ui.search.common.SortListDialogUI
import compose.common.CommonCompose
import app.buyer.compose.ToastMessageUI
import app.buyer.compose.heightSpacer
import com.example.domain.model.firebase.FireBaseEventType
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Hilt injection is what lets the two `by viewModels` delegates below resolve their view models.
 */
@AndroidEntryPoint
class SearchBusFragment : HiltFragmentBase() {
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity. Here it
     * is used only for its `loginReload` stream in `init`.
     */
    val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It holds the state that `ComposeUi` and `onBackPressedEvent` read,
     * and it receives every UI event.
     */
    val searchBusViewModel: SearchBusViewModel by viewModels()

    /**
     * Builds the whole screen as a `Box` whose children are drawn in declaration order, so later
     * overlays such as the toast and the loading indicator sit above the list.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ComposeUi() {
        // The resolved activity is needed by `ChangeViewModeTypeEvent` and `initializeSearchBus`.
        val activity = with(SearchStringUtils) { LocalContext.current.findActivity() }
        val softKeyBoard = LocalSoftwareKeyboardController.current
        // Two separate list states: `listState` scrolls the results in `BusUI`, and
        // `filterListState` scrolls `FilterBusUI`. Both are remembered here so the same instances
        // reach `initializeSearchBus` and the composables.
        val listState = rememberLazyListState()
        val filterListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Read once per composition. Every branch below uses this snapshot, except the toast,
        // which reads the view model directly.
        val uiState = searchBusViewModel.uiState.value

        // Decides where the toast is placed further down.
        val isImeVisible = WindowInsets.isImeVisible

        // Keyed on Unit so initialisation and the effect collector run once per composition
        // entry; collection is cancelled when this composable leaves the composition.
        LaunchedEffect(key1 = Unit) {
            // Receives the same list states, scope and keyboard controller that the composables
            // below use.
            initializeSearchBus(this, activity, scope, listState, filterListState, softKeyBoard)
        }

        // Sends the system back gesture to the same handler as the app bar back arrow, so both
        // follow the filter-first rule.
        InitBackHandler(true) {
            onBackPressedEvent()
        }


        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // ui start
                SearchAppBar(
                    title = uiState.appBarTitle,
                    viewModeType = uiState.viewModelType,
                    onBackPressedEvent = { onBackPressedEvent() },
                    changedViewModeType = { searchBusViewModel.setEvent(ChangeViewModeTypeEvent(activity)) },
                    onClickSortEvent = { searchBusViewModel.setEvent(OnClickSortEvent) })
                // top filter
                if (!uiState.scrollTopIsVisible) {
                    // Appears only while the scroll-to-top button is hidden, so the filter header
                    // and that button never show at the same time.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        SearchBusSelectedFilterUI(searchBusViewModel)
                        Spacer(modifier = Modifier.height(12.dp))
                        heightSpacer(1.dp, AppColors.color_e4eaef)
                        // The chip row is skipped when no filter is selected. Otherwise it
                        // receives a fresh mutable copy of the list, and each chip's delete sends
                        // its type and tag back as `DeleteSelectedFilterItem`.
                        if (uiState.selectedFilterList.isNotEmpty()) {
                            SelectedFilterUI(
                                modifier = Modifier
                                    .background(AppColors.color_e4eaef)
                                    .padding(
                                        top = 10.dp,
                                        bottom = 10.dp,
                                        end = 10.dp,
                                    ),
                                filterInfo = uiState.selectedFilterList.toMutableList(),
                                deleteFilterInfoEvent = { type, tag -> searchBusViewModel.setEvent(DeleteSelectedFilterItem(type, tag)) }
                            )
                        }
                    }
                }
                // `weight(1f)` gives the list all the height left after the app bar and the
                // optional filter header.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // Pulling down sends `RefreshEvent`. The spinner follows `isRefreshing` from
                    // state, so it stays visible until the view model clears that flag.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing = uiState.isRefreshing),
                        onRefresh = { searchBusViewModel.setEvent(RefreshEvent) },
                        content = {
                            BusUI(uiState.currency, searchBusViewModel, listState)
                        }
                    )
                }
            }

            // 정렬 dialog
            if (uiState.sortDialogIsVisible) {
                // Dismissing the dialog sends the same `OnClickSortEvent` as the app bar sort
                // button rather than a separate close event.
                SortListDialogUI(
                    type = uiState.selectedSortType,
                    onDismiss = {
                        searchBusViewModel.setEvent(OnClickSortEvent)
                    },
                    onClickSortType = {
                        searchBusViewModel.setEvent(SetSortTypeEvent(it))
                    },
                )
            }
            // top icon
            if (uiState.scrollTopIsVisible) {
                // Anchored to the bottom-end corner and raised 50dp.
                Box(
                    modifier = Modifier
                        .padding(bottom = 50.dp)
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.Center,
                ) {
                    // Sends 0 with `UiType.SEARCH` to the view model instead of scrolling
                    // `listState` here.
                    TopIconUI(
                        modifier = Modifier,
                        onClickEvent = {
                            searchBusViewModel.setEvent(MoveScrollEvent2(0, UiType.SEARCH))
                        },
                    )
                }
            }
            // 필터 ui
            if (uiState.searchFilterIsOpen) {
                // Overlays the content from the top-end corner and scrolls with `filterListState`.
                FilterBusUI(
                    filterListState,
                    Modifier.align(Alignment.TopEnd),
                    searchBusViewModel,
                )
            }
            // Centred while the keyboard is showing and bottom-centred otherwise, so the keyboard
            // does not cover the toast.
            Box(modifier = Modifier.align(if (isImeVisible) Alignment.Center else Alignment.BottomCenter)) {
                ToastMessageUI(searchBusViewModel.uiState.value.toastMsg)
            }

            // loading view
            CommonCompose.CircularLoadingUI(
                modifier = Modifier.align(Alignment.Center),
                show = uiState.isLoading,
            )
        }
    }

    /**
     * Appends `url` to the base URL returned for "prod", so `url` is expected to be a path. The
     * web view is added rather than replacing, so this fragment stays underneath. Because the
     * transaction is on the back stack, `popBackStack` removes the web view first.
     */
    fun moveBusDetailFragment(url: String) {
        val webViewFragment = WebViewFragment()
        webViewFragment.setLoadUrl(ServerConfig.getBaseUrl("prod") + url)
        parentFragmentManager.beginTransaction()
            .add(2131362320, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Reads the current state at call time rather than a composition snapshot, so it sees the
     * latest filter and navigation flags.
     */
    fun onBackPressedEvent() {
        val state = searchBusViewModel.uiState.value
        when (state.searchFilterIsOpen) {
            // an open filter panel is closed first instead of leaving the screen
            true -> searchBusViewModel.setEvent(ClearSearchFilterEvent(true))
            false -> {
                // Shows the bottom navigation again only when state says it should be visible,
                // since `onResume` hid it.
                if (state.navIsVisible) {
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity).setBottomNavigationVisible(true)
                }
                // Pops the parent manager's top entry, which leaves this screen.
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Forwards the event's name and parameter name to the host activity's logging method. The host
     * activity is expected to be a `MainActivity`.
     */
    fun setFirebaseEvent(type: FireBaseEventType) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .setFireBaseLogEvent(type.eventName, type.paramName)
    }

    override fun init() {
        // Every emission of the activity-level login reload refreshes the results; collection
        // is bound to the view lifecycle, so it stops when the view is destroyed and restarts with
        // a new view.
        activityViewModel.loginReload.onEach {
            // Reuses the same `RefreshEvent` as pull-to-refresh.
            searchBusViewModel.setEvent(RefreshEvent)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs on every resume, including after the web view is popped, so the bottom navigation stays
     * hidden on this screen.
     */
    override fun onResume() {
        super.onResume()
        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}

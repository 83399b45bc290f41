/*
 * Shows a truck search screen in Compose: a list with pull-to-refresh, a selected-filter header, a
 * sort dialog, a filter panel, a scroll-to-top button, a toast and a loading spinner. What is
 * drawn depends on flags in CalnoToViewModel's uiState. User actions go back to the view model as
 * events through setEvent. Back presses, and each loginReload emission from the activity-scoped
 * MainViewModel, pass through onBackPressedEvent, which closes an open filter panel before it pops
 * the fragment. The host must be MainActivity, because bottom-navigation visibility and Firebase
 * logging are cast to it.
 */
package app.calnoto

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.buyer.compose.ToastMessageUI
import app.buyer.compose.heightSpacer
import app.urls.ServerConfig.ApiUrlProvider
import calnoto.FilterTruckUI
import compose.common.CommonCompose
import search.truck.list.CalnoToSelectedFilterUI
import app.event.ChangeViewModeTypeEvent
import app.event.ClearSearchFilterEvent
import app.event.RefreshEvent
import app.event.MoveScrollTopEvent
import app.event.OnClickSortEvent
import app.event.SetSortTypeEvent
import com.example.domain.model.search.route.UiType
import calnoto.SearchFilterLambda
import ui.search.common.SearchAppBar
import ui.search.common.SortListDialogUI
import ui.search.common.TopIconUI
import app.search.ui2.SelectedFilterUI
import app.theme.color_e4eaef
import app.compose.module.SearchStringUtils
import app.webview.WebViewFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.firebase.FireBaseEventType
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CalnoToFragment : ComposeBaseFragment() {

    /**
     * Shared with the host activity; only its loginReload flow is used here, and init collects it.
     */
    val activityViewModel : MainViewModel by activityViewModels()
    val calnoToViewModel : CalnoToViewModel by viewModels()


    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ComposeUi() {
        // findActivity is an extension that only resolves inside SearchStringUtils' scope, which
        // is why the call is wrapped in with.
        val activity = with(SearchStringUtils) { LocalContext.current.findActivity() }
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val lazyListState = rememberLazyListState()
        val lazyListFilterState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // The branches below read this one snapshot, but the toast box reads uiState.value again
        // on its own.
        val calnoToUiState = calnoToViewModel.uiState.value

        // Used at the toast box to move the toast to the center while the soft keyboard is shown,
        // and to the bottom otherwise.
        val isImeVisible = WindowInsets.isImeVisible

        // A Unit key runs this once per entry into composition. The initializer gets both list
        // states, the keyboard controller and the effect's own coroutine scope.
        LaunchedEffect(Unit) {
            SearchInitializer (this@CalnoToFragment , activity, coroutineScope , lazyListState , lazyListFilterState , softwareKeyboardController).initialize(this)
        }


        // Routes the system back button through the same logic as the app bar's back arrow.
        InitBackHandler(true, onBackPressed = { onBackPressedEvent() })

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

            Column(
                modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // App Bar TopTap
                SearchAppBar( calnoToUiState.appBarTitle,
                        calnoToUiState.viewModelType,
                     { onBackPressedEvent() },
                    { calnoToViewModel.setEvent(ChangeViewModeTypeEvent(activity)) },
                    { calnoToViewModel.setEvent(OnClickSortEvent) }
                )

                // The same scrollTopIsVisible flag that shows the floating top button hides this
                // filter header, so the two never appear together.
                if (!calnoToUiState.scrollTopIsVisible) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CalnoToSelectedFilterUI(calnoToViewModel)

                        Spacer(modifier = Modifier.height(12.dp))

                        heightSpacer(1.dp, color_e4eaef)
                        if (calnoToUiState.selectedFilterList.isNotEmpty()) {
                            // toMutableList hands the chip row a new list copy rather than the
                            // state's own list.
                            SelectedFilterUI(
                                modifier = Modifier
                                    .background(color_e4eaef)
                                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
                                filterInfo = calnoToUiState.selectedFilterList.toMutableList(),
                                deleteFilterInfoEvent = SearchFilterLambda(calnoToViewModel, 0)
                            )
                        }
                    }
                }


                // weight(1f) gives the refreshable list whatever height is left after the app bar
                // and the filter header.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The swipe indicator follows uiState.isRefreshing; a pull only sends
                    // RefreshEvent and leaves the flag to the view model.
                    val state = rememberSwipeRefreshState(calnoToUiState.isRefreshing)

                    SwipeRefresh(
                        state = state,
                        onRefresh = { calnoToViewModel.setEvent(RefreshEvent) }
                    ) {
                        CalnoToContent(this@CalnoToFragment, lazyListState)

                    }
                }
            }

            // Dismissing the dialog sends the same OnClickSortEvent as the app bar's sort button;
            // picking an entry sends SetSortTypeEvent with the chosen type.
            if( calnoToUiState.sortDialogIsVisible == true) {
                SortListDialogUI(
                    calnoToUiState.selectedSortType,
                        {
                                calnoToViewModel.setEvent (OnClickSortEvent)
                        } ,
                    {
                        calnoToViewModel.setEvent(SetSortTypeEvent(it) )
                    }
                )
            }


            // floatingButton
            if(calnoToUiState.scrollTopIsVisible == true) {
                // Sits in the box's bottom-end corner, lifted 50dp from the bottom edge.
                Box(modifier = Modifier
                    .padding(bottom = 50.dp)
                    .align(Alignment.BottomEnd), contentAlignment = Alignment.Center) {
                    TopIconUI(Modifier ){
                        calnoToViewModel.setEvent(MoveScrollTopEvent(0, UiType.SEARCH))
                    }
                }
            }

            // Drawn after the list and dialog, so the panel overlays them at the top-end. Its list
            // state is the same one handed to the initializer.
            if (calnoToUiState.searchFilterIsOpen) {
                FilterTruckUI(modifier = Modifier.align(Alignment.TopEnd), listState = lazyListFilterState ,viewModel = calnoToViewModel)
            }

            /**
             * 토스트 메세지 View
             */
            Box( modifier = Modifier.align( if( isImeVisible) { Alignment.Center } else { Alignment.BottomCenter }) , contentAlignment = Alignment.TopStart) {
                // Box children stack in call order, so the toast and the loading spinner below it
                // are drawn above the filter panel and the dialog.
                ToastMessageUI(calnoToViewModel.uiState.value.toastMsg)
            }

            // Circle Loading UI
            CommonCompose.CircularLoadingUI(modifier = Modifier.align(Alignment.Center), show = calnoToUiState.isLoading)
        }
    }

    /**
     * Collects in the view lifecycle's scope, so collection stops when the view is destroyed. An
     * emission while the filter panel is open only clears the filter and does not leave the
     * screen.
     */
    override fun init() {
        activityViewModel.loginReload.onEach {
            onBackPressedEvent()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Hides the host's bottom navigation each time the fragment resumes. The cast fails if the
     * host activity is not MainActivity.
     */
    override fun onResume() {
        super.onResume()

        // BottomNavigation 숨기기
        val context = FragmentComponentManager.findActivity(requireContext()) as Activity
        (context as MainActivity).setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }



    /**
     * 매물 상세로 이동
     */
    fun moveTruckDetailFragment( url: String?) {
        // The detail URL is the base URL for "prod" followed by the given path.
        val webViewFragment = WebViewFragment()
        webViewFragment.setLoadUrl(ApiUrlProvider.getBaseUrl("prod") + url)

        // add, not replace, keeps this fragment under the web view. addToBackStack lets a later
        // popBackStack remove the web view and return here.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_container, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }


    /**
     * Back Btn Event
     */
    fun onBackPressedEvent() {
        // Reads the state at the moment of the press, so the branch follows whether the filter
        // panel is open right now.
        val uiState = calnoToViewModel.uiState.value
        when( uiState.searchFilterIsOpen ) {
            true -> {
                // While the filter panel is open, back only sends ClearSearchFilterEvent(true);
                // the fragment stays on screen.
                calnoToViewModel.setEvent(ClearSearchFilterEvent(true))
            }
            false -> {
                // Bottom navigation is restored only when navIsVisible is set, and before popping,
                // so the screen underneath appears with it.
                if( uiState.navIsVisible) {
                    val context = FragmentComponentManager.findActivity(requireContext()) as Activity
                    (context as MainActivity).setBottomNavigationVisible(true)
                }
                parentFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Forwards the event type's eventName and paramName to MainActivity's Firebase logger; this
     * requires a MainActivity host.
     */
    fun setFirebaseEvent( type: FireBaseEventType ) {
        val context = FragmentComponentManager.findActivity(requireContext()) as Activity
        (context as MainActivity).setFireBaseLogEvent( logEventName = type.eventName , paramName = type.paramName)
    }

}

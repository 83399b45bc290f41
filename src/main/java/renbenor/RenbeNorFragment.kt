/*
 * Hosts a Compose search screen in a Hilt fragment. The UI reads one snapshot of
 * RenbeNorViewModel's uiState and turns each click, swipe, sort or filter action into an
 * AuctionSearchScreenEvent passed to setEvent. SearchInitCollector is started once from a
 * LaunchedEffect and gets the list states and keyboard controller so it can act on them. The
 * fragment handles navigation itself: back closes the filter or pops the back stack,
 * moveEquipDetailFragment stacks a WebViewFragment, and onResume hides the activity's bottom
 * navigation while this screen is shown.
 */
package renbenor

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
import androidx.compose.foundation.background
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

import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import app.buyer.compose.ToastMessageUI
import app.buyer.compose.heightSpacer
import app.search.ui2.SelectedFilterUI
import app.search.ui4.AuctionSearchScreenEvent
import app.search.ui4.RenbeNorUiState
import app.theme.color_e4eaef
import searchfilter.FilterEquipUI
import compose.common.CommonCompose
import app.urls.ServerConfig.ApiUrlProvider as BaseUrlProvider
import search_list.RenbeNorSelectedFilterUI
import ui.search.common.SearchAppBar
import ui.search.common.SortListDialogUI
import ui.search.common.TopIconUI
import app.compose.module.ActivityFinder as ContextUtil
import app.webview.WebViewFragment

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import android.app.Activity
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class RenbeNorFragment : HiltFragmentBase() {

    /**
     * Scoped to the host activity, so loginReload is shared with the activity and other fragments;
     * the search view model below is scoped to this fragment only.
     */
    val activityViewModel: MainViewModel by activityViewModels()

    val renbeNorViewModel: RenbeNorViewModel by viewModels()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ComposeUi() {

        // Resolved from the composition context and passed both to the collector and into
        // OpenSearchFilterScreen events.
        val activity = ContextUtil.findActivity(LocalContext.current)
        val keyboardController = LocalSoftwareKeyboardController.current

        // Both list states are created here rather than inside their lists so the collector and
        // FilterEquipUI can drive scrolling of the result list and the filter panel.
        val lazyListState = rememberLazyListState()
        val filterListState = rememberLazyListState()

        val scope = rememberCoroutineScope()

        // Read once per composition, so every branch below sees the same state instance.
        val renbeNorUIState: RenbeNorUiState = renbeNorViewModel.uiState.value
        val isImeVisible = WindowInsets.isImeVisible

        // Keyed on Unit, so collection starts when this composable enters composition and is
        // cancelled with the effect's scope passed as this.
        LaunchedEffect(Unit) {
            SearchInitCollector(this@RenbeNorFragment, activity, scope, lazyListState, filterListState, keyboardController).collect(this)
        }

        // Sends every system back press through onBackPressedEvent.
        InitBackHandler(true) { onBackPressedEvent() }

        Box(
            Modifier
                .fillMaxSize(),
            Alignment.TopStart,
        ) {
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SearchAppBar(
                    renbeNorUIState.appBarTitle,
                    renbeNorUIState.viewModelType,
                    { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.NavigationClickEvent) },
                    { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.OpenSearchFilterScreen(activity)) },
                    { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.OpenSortDialog) },
                )

                // The applied-filter header is dropped while the scroll-to-top button shows, so
                // the list gets more room once scrolled.
                if(renbeNorUIState.scrollTopIsVisible.not()) {

                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        RenbeNorSelectedFilterUI(renbeNorViewModel)
                        Spacer(Modifier.height(12.dp))

                        heightSpacer(1.dp, color_e4eaef)

                        // The chip row is drawn only when filters exist; removing a chip reports
                        // both its index and the filter itself to the view model.
                        if(renbeNorUIState.selectedFilterList.isNotEmpty()) {

                            SelectedFilterUI(
                                Modifier
                                    .background(color_e4eaef)
                                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
                                renbeNorUIState.selectedFilterList.toMutableList()
                            ) { index, filter ->
                                renbeNorViewModel.setEvent(AuctionSearchScreenEvent.DeleteSelectedFilter(index, filter))
                            }

                        }
                    }
                }

                // weight(1f) gives the refreshable list all height left under the app bar and
                // header.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The spinner follows isRefreshing from state, so it stops only when the view
                    // model clears that flag after handling OnRefresh.
                    val refresh = rememberSwipeRefreshState(isRefreshing = renbeNorUIState.isRefreshing)

                    SwipeRefresh(
                        state = refresh,
                        onRefresh = { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.OnRefresh) }
                    ) {

                        EquipSearchContent(this@RenbeNorFragment, lazyListState)
                    }
                }
            }

            // Opening, closing and choosing a sort all go through events, so the dialog has no
            // local visibility state.
            if(renbeNorUIState.sortDialogIsVisible) {
                SortListDialogUI(
                    renbeNorUIState.selectedSortType,
                    { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.CloseSortDialog) },
                    {
                        renbeNorViewModel.setEvent(AuctionSearchScreenEvent.SortItemClick(it))
                    }
                )
            }

            if (renbeNorUIState.scrollTopIsVisible) {
                // The scroll-to-top button sits at the bottom end, lifted 50dp off the bottom
                // edge.
                Box(Modifier.padding(bottom = 50.dp).align(Alignment.BottomEnd), contentAlignment = Alignment.Center) {
                    TopIconUI(
                        Modifier,
                        { renbeNorViewModel.setEvent(AuctionSearchScreenEvent.ScrollTopEvent) },
                    )
                }
            }

            // Declared after the Column inside the Box, so the filter panel is drawn over the
            // list, pinned to the top end.
            if(renbeNorUIState.searchFilterIsOpen) {
                FilterEquipUI(renbeNorUIState.currency, filterListState, Modifier.align(Alignment.TopEnd), renbeNorViewModel)
            }
            // While the soft keyboard is visible, the toast moves to the centre so the keyboard
            // does not cover it.
            Box(
                Modifier.align(if(isImeVisible) Alignment.Center else Alignment.BottomCenter)
            ){
                ToastMessageUI(renbeNorViewModel.uiState.value.toastMsg)
            }

            // Declared last, so the loading indicator is drawn above every other layer.
            CommonCompose.CircularLoadingUI(Modifier.align(Alignment.Center), renbeNorUIState.isLoading)
        }

    }

    // Closes the open search filter first, otherwise leaves the screen
    fun onBackPressedEvent() {
        val uiState = renbeNorViewModel.uiState.value
        when (uiState.searchFilterIsOpen) {
            true -> renbeNorViewModel.setEvent(AuctionSearchScreenEvent.CloseSearchFilter(true))
            false -> {
                // onResume hid the bottom navigation, so it is shown again before popping when
                // navIsVisible is set.
                if (uiState.navIsVisible) {
                    ((FragmentComponentManager.findActivity(requireContext()) as Activity) as MainActivity).setBottomNavigationVisible(true)
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The relative url is appended to the base URL returned for "prod"; a url without the expected
     * leading separator yields a malformed address.
     */
    fun moveEquipDetailFragment(url: String) {
        val webViewFragment = WebViewFragment()
        webViewFragment.setLoadUrl(BaseUrlProvider.getBaseUrl("prod") + url)
        // add keeps this fragment under the web view, and addToBackStack(null) makes back remove
        // only the web view.
        parentFragmentManager.beginTransaction()
            .add(2131362320, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }

    override fun init() {
        // Each loginReload emission sets the reload flag. Collection is tied to the view
        // lifecycle, so init needs a live view, and collection stops when the view is destroyed.
        activityViewModel.loginReload.onEach {
            renbeNorViewModel.updateReloadFlags(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs on every resume, including a return from the web view. The cast chain throws if the
     * host activity is not a MainActivity.
     */
    override fun onResume() {
        super.onResume()
        ((FragmentComponentManager.findActivity(requireContext()) as Activity) as MainActivity).setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

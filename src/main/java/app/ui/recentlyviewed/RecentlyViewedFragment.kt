/*
 * Shows the recently viewed list as a Compose screen inside MainActivity. init stores the app
 * version and app name in the view model and then asks it for the item list. ComposeUi reads the
 * view model's loading, currency, no-data and toast values and lays out the app bar, a
 * swipe-refresh wrapper around RecentlyViewedContent, and a toast on top. The bottom navigation is
 * hidden on every resume and shown again on back.
 */
package app.ui.recentlyviewed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.buyer.compose.ToastMessageUI
import com.cyrabex.buyer.ui.activity.MainActivity
import app.util2.AppVersionProvider
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

@AndroidEntryPoint
class RecentlyViewedFragment : BaseComposeFragment<RecentlyViewedModel>() {

    override val viewModel by viewModels<RecentlyViewedModel>()

    override fun observerViewModel() = with(mViewModel) {

    }

    override fun init() {
        // Called before getRecentlyItemList, so both values are already stored in the view model
        // when the list is requested.
        mViewModel.setRequestParamsData(AppVersionProvider.getAppVersion(requireActivity()), AppVersionProvider.getAppName(requireContext()))
        mViewModel.getRecentlyItemList()
    }

    @Composable
    override fun ComposeUi() {
        // remember keeps the same holder objects across recompositions; their current values are
        // read again on every composition.
        val isLoading = remember { mViewModel.isLoadingVisible }.value
        val currencyPair = remember { mViewModel.currency }.value
        // Never set to true, so the swipe state below is always created with isRefreshing false.
        val swipeRefreshState by remember { mutableStateOf(false) }
        val isNoDataFlag = remember { viewModel.isNoDataFlag }.value

        InitBackHandler(true) { onBackPressedEvent() }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RecentlyViewedAppBar { onBackPressedEvent() }
                val pullRefreshState =
                    rememberSwipeRefreshState(isRefreshing = swipeRefreshState)
                SwipeRefresh(
                    state = pullRefreshState,
                    onRefresh = {},
                    content = {
                        RecentlyViewedContent(isLoading, isNoDataFlag, this@RecentlyViewedFragment, currencyPair)()
                    })
            }
            // Placed after the Column in the same Box, so the toast is drawn over the list and app
            // bar.
            ToastMessageUI(mViewModel.toastMsg.value)
        }
    }

    fun moveItemDetailActivity(itemId: String) {
        // findActivity unwraps the fragment's context to its host activity. The cast fails with
        // ClassCastException if that host is not MainActivity, and "Home" is passed through as the
        // second argument.
        val mainActivity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
        mainActivity.moveItemDetailActivity(itemId, "Home")
    }

    private fun moveSearchCarFragment(request: FilterCarRequest, bundle: Bundle) {
        val mainActivity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
        mainActivity.moveNoClearSearchCarFragment(request, bundle)
    }

    /**
     * Shows the bottom navigation again and pops the parent back stack; both the system back
     * handler and the app bar arrow route here.
     */
    fun onBackPressedEvent() {
        (FragmentComponentManager.findActivity(requireContext()) as MainActivity).setBottomNavigationVisible(true)
        // popBackStack is asynchronous: the fragment is removed when the manager next runs its
        // pending transactions, not before this call returns.
        parentFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every resume hides the bottom navigation; Back shows it again for the screen below.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden whenever this fragment comes
        // back to the foreground.
        val mainActivity = FragmentComponentManager.findActivity(requireContext()) as MainActivity
        mainActivity.setBottomNavigationVisible(false)
    }

}

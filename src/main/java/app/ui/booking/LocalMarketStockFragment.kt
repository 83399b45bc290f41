/*
 * Hosts the local-market-stock booking step as a Compose screen. The screen shows an app bar, a
 * title, four repeated info blocks, an agreement control and a next button, with a toast and a
 * loading overlay on top. ComposeUi reads loading and toast state from mViewModel.
 * observerViewModel subscribes to three view model flows: back events pop the parent back stack,
 * agreement errors set a toast from a string resource, and next events ask ItemDetailActivity to
 * add BookingStep1Fragment. System back goes through the view model rather than popping the stack
 * directly.
 */
package app.ui.booking

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import app.buyer.compose.ToastMessageUI
import compose.common.CommonCompose
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.cyrabex.buyer.R

/**
 * Hilt-injected step screen; the base class fills mViewModel from viewModel.
 */
@AndroidEntryPoint
class LocalMarketStockFragment :
    HiltInjectedBookingLocalMarketStockFragment<BookingLocalMarketStockViewModel>() {

    private val itemDetailViewModel by activityViewModels<ItemDetailActViewModel>()

    /**
     * The viewModels delegate scopes this instance to this fragment, not to the activity.
     */
    override val viewModel by viewModels<BookingLocalMarketStockViewModel>()


    override fun init() {

    }

    override fun observerViewModel() {
        // All three collectors run in the view lifecycle scope, so they are cancelled when the
        // fragment's view is destroyed.
        mViewModel.flowBackEvent.onEach { onBackPressedEvent() }.launchIn(viewLifecycleOwner.lifecycleScope)    // 백버튼 이벤트 처리

        mViewModel.agreeErrorEvent.onEach {
            mViewModel.setToastMessage(getString(R.string.agreement_subtitle))
        }.launchIn(viewLifecycleOwner.lifecycleScope)   // 오류 처리

        // Each emission creates and adds a new BookingStep1Fragment instance.
        mViewModel.nextEvent.onEach { requestAddFragment(BookingStep1Fragment()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun requestAddFragment(fragment: Fragment) {
        // The fragment must be hosted by ItemDetailActivity; with any other host, the cast throws.
        val activity = FragmentComponentManager.findActivity(context) as Activity
        (activity as ItemDetailActivity).moveAddFragment(fragment, "TAG_BUY_NOW_STEP1", "BUY_NOW_STEP1")
    }

    /**
     * Runs for each flowBackEvent emission, so a system back press reaches this method only after
     * passing through the view model.
     */
    fun onBackPressedEvent() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // remember keeps the same state object across recompositions, and .value reads its current
        // value.
        val isLoading = remember { mViewModel.isLoadingVisible }.value
        val toastMsg = remember { mViewModel.toastMsg }.value
        InitBackHandler(
            enabled = true, // 백 동작을 활성화
            onBackPressed = {
                mViewModel.onClickFlowBackEvent()
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(), // 백그라운드 네비게이션 영역에 대한 패딩 처리
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarUI(mViewModel)
                TitleUI(stringResource(R.string.buy_local_stock_limit))

                /**
                 * Info List UI
                 * Agree Check UI
                 * Next btn UI
                 */
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(bottom = 20.dp),
                ) {
                    // Always exactly four entries, and every position renders the same
                    // LocalMarketStockUI.
                    items(4) { position ->
                        when (position) {
                            0, 1, 2, 3 -> LocalMarketStockUI()
                        }
                    }
                }
                // These sit outside the LazyColumn, so the agreement control and the next button
                // stay fixed below the weighted list.
                AgreeUI(mViewModel)
                NextBtnUI(mViewModel)
            }
            // Both are drawn after the Column inside the Box, so the toast and the loading overlay
            // appear above the content.
            ToastMessageUI(toastMsg)
            CommonCompose.InitLoadingUI(isLoading)
        }
    }
}

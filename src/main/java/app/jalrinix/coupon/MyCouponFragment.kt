/*
 * Shows the user's coupons in Compose and, in select mode, returns a chosen coupon to the screen
 * that opened it. init sends three events to the view model: the argument data, then the tab
 * titles with app version and name, then the coupon fetch. ComposeUi reads the view model's
 * uiState. In SELECT mode it draws a tappable list and an apply button; otherwise it draws a tab
 * row, plus a pager of pages in VIEW mode. Back presses, the app bar, the apply button and list
 * taps all end in checkSelectedCoupon, which pops this screen and posts a result Bundle;
 * tappedCoupon carries the tapped item from the list click into that method.
 */
package app.jalrinix.coupon

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.appbar.AppBarView
import app.appbar.SimpleOkDialogView
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.coupon.GetCouponItemsEvent
import app.coupon.InitParamsData
import app.coupon.MyCouponUiState
import app.coupon.SetArgumentDataEvent
import coupon.CouponAction
import app.theme.color_020f4e
import app.theme.color_15b373
import app.theme.color_888888
import app.theme.color_white
import app.ui.coupon.CouponAvailableView
import app.util2.AppVersionProvider as AppInfoUtil
import app.base.BaseFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel
import com.example.domain.model.coupon.CouponDetailInfo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import compose.common.CommonCompose
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the Hilt-backed view model below can be injected into this fragment.
 */
@AndroidEntryPoint
class MyCouponFragment : HiltCouponFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared with the fragment.
     */
    val viewModel: MyCouponViewModel by viewModels()

    /**
     * Typed as Serializable because it is only ever put into the result Bundle with
     * putSerializable; it stays null until a list item is tapped.
     */
    private var tappedCoupon: java.io.Serializable? = null


    // Hands the chosen coupon back to the requesting fragment and leaves this screen.
    private fun checkSelectedCoupon(btnApply: Boolean){
        viewModel

        // Every result carries "Type" = "Coupon", even when no "SelectedCoupon" entry is added.
        val result = Bundle()
        result.putString("Type", "Coupon")

        // btnApply false means a list item was tapped, so the tapped item (or else the first item
        // flagged selected) is returned; with neither the bundle carries only the "Type" entry.
        if (!btnApply) {
            (tappedCoupon ?: viewModel.uiState.value.availableItems.firstOrNull { item -> item.selected })?.run {
                result.putSerializable("SelectedCoupon", this)
            }
        } else {
            // Back, the app bar and the apply button pass true, so they return the coupon already
            // held in state, not a tapped one; with none, only "Type" is sent.
            viewModel.uiState.value.existingSelectedCouponInfo?.run {
                result.putSerializable("SelectedCoupon", this)
            }
        }

        // Uses the activity's manager when attached and falls back to this fragment's own manager
        // when activity is null; if both are null nothing is popped.
        val fragmentManager = activity?.supportFragmentManager ?: this.fragmentManager
        fragmentManager?.popBackStack()

        // moveFragment is used as the request key for setFragmentResult; when it is null the
        // Bundle is built but never delivered. popBackStack is asynchronous, so this fragment is
        // still attached when the result is posted.
        viewModel.uiState.value.moveFragment?.run {
            setFragmentResult(this, result)
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun ComposeUi() {
        val state: MyCouponUiState = viewModel.uiState.value
        // One pager state is shared by the TabRow and the HorizontalPager, so a tab click and a
        // swipe move the same current page.
        val pagerState = rememberPagerState()
        val scope: CoroutineScope = rememberCoroutineScope()

        // System back is handled like the app bar back and the apply button, returning the
        // existing selection with btnApply true.
        InitBackHandler {
            checkSelectedCoupon(true)
        }
        LaunchedEffect(Unit) {
            viewModel.effects.collect { }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                AppBarView(stringResource(R.string.my_coupon)) {
                    checkSelectedCoupon(true)
                }
                if(state.listType == CouponAction.SELECT){
                    // A tap stores the item before calling checkSelectedCoupon(false), so the
                    // tapped item takes precedence over any item flagged selected.
                    CouponAvailableView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        currency = state.currency,
                        listType = state.listType,
                        couponItems = state.availableItems,
                        onClickEvent = { item ->
                            tappedCoupon = item
                            checkSelectedCoupon(false)
                        }
                    )

                    Text(
                        text = stringResource(R.string.coupon_apply),
                        modifier = with(CustomModifier) {
                            Modifier
                                .padding(horizontal = 15.dp, vertical = 20.dp)
                                .fillMaxWidth()
                                .background(color_15b373, RoundedCornerShape(4.dp))
                                .removeEffectClickable {
                                    checkSelectedCoupon(true)
                                }
                                .padding(vertical = 10.dp)
                        },
                        style = TextStyle(
                            color = color_white,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }else {
                    // The tab row is drawn for every listType except SELECT, while the pager below
                    // is drawn only for VIEW.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        containerColor = color_white,
                        indicator = { tabPositions ->
                            TabRowDefaults.SecondaryIndicator(
                                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                                color = color_020f4e
                            )
                        },
                        tabs = {
                            state.tabTitleItems.forEachIndexed { index, title ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    selectedContentColor = color_020f4e,
                                    unselectedContentColor = color_888888,
                                    onClick = {
                                        scope.launch {
                                            // animateScrollToPage suspends, so it runs in the
                                            // composition's scope and is cancelled if this UI
                                            // leaves the composition.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = {
                                        Text(
                                            text = title,
                                            style = TextStyle(
                                                fontSize = dpToSp(16.dp),
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = robotoFontFamily,
                                                textAlign = TextAlign.Center
                                            ),
                                            modifier = Modifier.padding(
                                                vertical = 5.dp,
                                                horizontal = 5.dp
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    )
                }
                // One page per tab title: the two titles sent from init give pages 0 and 1, and
                // each page draws CouponPagerContent for its index.
                if(state.listType == CouponAction.VIEW) {
                    HorizontalPager(
                        count = state.tabTitleItems.size,
                        state = pagerState,
                        content = { currentPageIndex ->
                            CouponPagerContent(this@Column, state, this@MyCouponFragment, currentPageIndex)
                        },
                    )
                }
            }

            // Declared after the Column inside the Box, so the centered loading indicator draws on
            // top of the list.
            CommonCompose.CircularLoadingUI(
                modifier = Modifier.align(Alignment.Center),
                show = state.isLoading
            )

            // The dialog stays on screen for as long as isPriceError is true; pressing OK hands
            // dismissal to the view model.
            if (state.isPriceError) {
                SimpleOkDialogView(
                    stringResource(id = R.string.coupon_select_error),
                    onClickEvent = { viewModel.showPriceErrorAlert(false) }
                )
            }
        }
    }

    /**
     * Missing arguments fall back to BtnApply false, ItemPrice 0 and a null CouponInfo; the ?:
     * defaults only take effect when the arguments Bundle itself is null, because getBoolean and
     * getInt already return false and 0 for missing keys.
     */
    override fun init() {
        viewModel.setEvent(SetArgumentDataEvent(
          arguments?.getBoolean("BtnApply") ?: false ,
          arguments?.getSerializable("CouponInfo") as CouponDetailInfo? ,
          arguments?.getInt("ItemPrice") ?: 0,
          arguments?.getString("MoveFrag")))

        // Two titles, available and not available, so VIEW mode shows two tabs and two pages.
        viewModel.setEvent(
            InitParamsData(
              listOf(getString(R.string.coupon_available), getString(R.string.coupon_not_available)),
               AppInfoUtil.getAppVersion(requireActivity()),
               AppInfoUtil.getAppName(requireContext())))

        // Sent last, after the argument data and init parameters have reached the view model.
        viewModel.setEvent(GetCouponItemsEvent)
    }

    /**
     * Adds nothing beyond the base class's view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


}

/*
 * Shows keyword search results as a Compose screen. Its search view model lives in this fragment's
 * own store, and its main view model is built from the host activity's factory. init prepares
 * currency, listing permission, request parameters, the default sort and the keyword title, then
 * fetches the vehicle list. The composable reads loading and scroll-top state, sends back presses
 * to the parent back stack and refetches on pull to refresh. Navigation goes through the host
 * MainActivity or its fragment manager.
 */
package app.search.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.createViewModelLazy
import androidx.compose.foundation.lazy.rememberLazyListState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.search.auction.AuctionItem
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import app.search.ui.AuctionDetailFragment
import app.search.ui.NewSearchKeywordBaseFragment
import app.search.ui.SearchKeywordContent
import app.search.ui.ActivityViewModelStoreProvider
import app.search.ui.ActivityCreationExtrasProvider
import app.webview.WebViewFragment
import kotlin.LazyThreadSafetyMode

/**
 * 키워드 검색 결과 화면 Fragment
 */

@AndroidEntryPoint
class SearchKeywordFragment : NewSearchKeywordBaseFragment<NewSearchKeywordViewModel>() {

    /**
     * The fragment itself is the owner shared by the store, extras and factory providers, so this
     * view model is stored in and cleared with this fragment.
     */
    override val viewModel: NewSearchKeywordViewModel by run {
        // The owner is resolved once, without locking, on the first access of viewModel.
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            NewSearchKeywordViewModel::class,
            ViewModelStoreProvider(owner),
            CreationExtrasProvider(null, owner),
            FactoryProvider(this, owner)
        )
    }

    /**
     * Uses the host activity's default factory. The providers run on first use, so the fragment
     * must be attached at that point.
     */
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
        ActivityFactoryProvider(this)
    )

    fun moveItemDetailActivity(url: String) {
        Log.d("AP_LOG", "SearchCar to ItemDetail Call : $url")
        // The context is unwrapped to its activity, which must be a MainActivity or the cast
        // throws.
        val activity = FragmentComponentManager.findActivity(context) as Activity as MainActivity

        // 마지막 경로가 IC로 시작하면 상세 액티비티로, 아니면 웹뷰 Fragment로 이동
        if (url.split("/").last().startsWith("IC")) {
            // Only the last path segment is tested. "/cars/IC77" comes here, while "/cars/IC77/"
            // ends in an empty segment and falls through to the web view.
            activity.moveItemDetailActivity(
                url,
                when (mViewModel.getIsLogin()) {
                    // A logged-in user passes an empty second argument, and anyone else passes
                    // "SearchKeyword".
                    true -> ""
                    false -> "SearchKeyword"
                }
            )
            return
        }

        val webViewFragment = WebViewFragment()
        webViewFragment.loadUrl = ServerConfig.getBaseUrl("prod") + url
        // If mainFragmentManager is null, the safe-call chain does nothing and no web view
        // appears. Otherwise the fragment is added with a fade and put on the back stack, so back
        // removes it.
        MainActivity.mainFragmentManager
            ?.beginTransaction()
            ?.add(2131362320, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ?.addToBackStack(null)
            ?.commit()
    }

    fun moveToAuctionDetailFragment(item: SearchVehicleItem) {
        val bundle = Bundle()
        // Null item fields become empty strings or zeros, and imageUrl takes the first thumbnail
        // or "" when the list is empty.
        bundle.putParcelable(
            "itemInfo",
            AuctionItem(
                id = item.listingId,
                productName = item.itemName,
                startDate = item.startDate ?: "",
                imageUrl = item.thumbnails.getOrNull(0)?.ifEmpty { "" } ?: "",
                startPrice = item.price ?: 0.0,
                fuelName = item.fuelType ?: "",
                engineVolume = item.engineVolume ?: 0,
                actualMileage = item.actualMileage,
                mileage = item.mileage ?: 0,
                rate = item.rate,
                content = item.content ?: ""
            )
        )
        bundle.putString("keyword", mViewModel.searchKeywordTitle.value)

        val auctionDetailFragment = AuctionDetailFragment()
        auctionDetailFragment.arguments = bundle
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveAddFragment(auctionDetailFragment, "AUCTION_DETAIL", null)
    }

    /**
     * Uses requireContext, so calling this while detached throws IllegalStateException.
     */
    fun startLoginActivity() {
        Log.d("AP_LOG", "startLoginActivity")
        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveLoginActivity("")
    }

    /**
     * Request parameters, sort option and keyword title are all set before the list is fetched as
     * the last step.
     */
    override fun init() {

        mViewModel.setCurrency()

        // 상품등록 권한 체크 값 할당
        mViewModel.setFreshStockPermission(mainViewModel.checkMembershipPermissions("List", mViewModel.loginUserInfo))

        mViewModel.setRequestParamsData(AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext()))

        // 검색 필터 - 정렬 초기화
        resources.getStringArray(R.array.sortCategory)[0]
        // The first entry of sortCategory is the default, and an empty array would throw.
        mViewModel.selectedSortOption.value = resources.getStringArray(R.array.sortCategory)[0]

        // apply returns the argument string, so "All" is used only when arguments are null or lack
        // searchKeywordTitle. An empty string argument is kept as is.
        arguments?.getString("searchKeywordTitle")?.apply { mViewModel.setSearchKeywordTitle(this) }
            ?: mViewModel.setSearchKeywordTitle("All")

        // 최초 실행 시 데이터를 가져와서 목록 초기화
        mViewModel.getKeywordVehicleList(true)
    }

    override fun observerViewModel() { }

    fun onBackPressedEvent() { parentFragmentManager.popBackStack() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    @Preview
    override fun ComposeUi() {

        // 로딩바 표시 여부
        val isShow = remember { mViewModel.isLoadingVisible }.value

        // 화면 인터랙션에 필요한 변수들 입니다.
        val isTopButtonVisible = remember { mViewModel.scrollTopIsVisible }.value
        val isRefreshing = remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        InitBackHandler(true) { onBackPressedEvent() }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            AppBarUI(mViewModel.appBarTitle.value) { onBackPressedEvent() }
            // Pull to refresh refetches with the same true argument as init, setting the flag true
            // before the call and false after it.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = isRefreshing.value),
                onRefresh = {
                    isRefreshing.value = true
                    mViewModel.getKeywordVehicleList(true)
                    isRefreshing.value = false
                },
            ) {
                SearchKeywordContent(
                    fragment = this@SearchKeywordFragment,
                    showTopIcon = isTopButtonVisible,
                    listState = listState,
                    coroutineScope = scope,
                    isLoading = isShow
                )
            }
        }
    }
}

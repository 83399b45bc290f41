/*
 * Hosts the car search results screen in Compose. init pushes the navigation flag, currency and
 * app version and name into the screen's view model, then copies the car filter from mainViewModel
 * and requests the first page. ComposeUi stacks the app bar, filter row and result list, and
 * overlays the filter sheet while a local flag is set. Back presses and the sheet's opening and
 * closing all go through FilterDialogActions with a code. Leaving the screen (back, item detail,
 * advertised link) goes through the hosting MainActivity.
 */
package app.searchcar

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.createViewModelLazy
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.util2.AppVersionProvider
import app.search.filter3.SearchFilterCarUI

/**
 * Car search result list (opened from Search, Menu, Home and notifications): the filter comes from
 * MainViewModel, the list and its filter sheet from NewSearchCarViewModel and the pieces in
 * app.searchcar.
 */
@AndroidEntryPoint
class NewSearchCarFragment : HiltFragmentBase<NewSearchCarViewModel>() {

    /**
     * The owner is resolved lazily on the first access of viewModel. NONE skips the lazy's
     * synchronization.
     */
    override val viewModel: NewSearchCarViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            NewSearchCarViewModel::class,
            LazyOwnerViewModelStoreProvider(owner),
            LazyOwnerCreationExtrasProvider(null, owner),
            LazyOwnerFactoryProvider(this, owner)
        )
    }

    /** Shared with the host activity, which sets the car filter before opening this screen. */
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        FragmentViewModelStoreProvider(this),
        FragmentCreationExtrasProvider(null, this),
        FragmentViewModelFactoryProvider(this)
    )

    override fun init() {
        // Defaults to true both when the key is absent and when there are no arguments at all, so
        // onBackPressedEvent restores the bottom navigation unless a caller passed false.
        mViewModel.setNavIsVisible(arguments?.getBoolean("navIsVisible", true) ?: true)
        mViewModel.setCurrency()
        mViewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext())
        )
        // Runs last, so the first list load comes after the nav flag, currency and request params
        // above are set.
        initRequestParams()
    }

    /** Applies the car filter the host activity holds and loads the first page. */
    fun initRequestParams() {
        // Reads the filter's current value once. A later change to filterCarRequest does not
        // reload this list unless initRequestParams is called again.
        mViewModel.initFilterCartInfo(mainViewModel.filterCarRequest.value)
        mViewModel.getCarList()
    }

    /**
     * Nothing is observed here. The composables below are handed the fragment or mViewModel and
     * read its state themselves.
     */
    override fun observerViewModel() {}

    fun onBackPressedEvent() {
        // Bottom navigation is switched back on only when this screen was opened with it visible.
        // The fragment is popped in both cases.
        if (mViewModel.navIsVisible.value) {
            (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).setBottomNavigationVisible(true)
        }
        parentFragmentManager.popBackStack()
    }

    fun moveItemDetailActivity(url: String) {
        Log.d("AP_LOG", "SearchCar to ItemDetail Call : $url")
        // findActivity unwraps context wrappers to reach the host. The cast throws
        // ClassCastException when the host is not MainActivity.
        val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
        // Logged-in users pass an empty source tag, and guests pass "SearchCar".
        activity.moveItemDetailActivity(url, if (mViewModel.getIsLogin()) "" else "SearchCar")
    }

    /** Advertised items open their page in the browser. */
    fun moveAuctionPage(url: String) {
        val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
        activity.startHyperLink(url)
    }

    /**
     * The app bar (title, list/gallery switch, sort), the filter row (a section's chip or Filter opens the filter
     * sheet), the list under them, the sort dialog and the filter sheet when they are open; back closes an open
     * filter sheet first.
     */
    @Composable
    override fun ComposeUi() {
        // Local to this composition: whether the filter sheet is shown. It is handed to every
        // FilterDialogActions so each action can read or change it.
        val filterIsOpen = remember { mutableStateOf(false) }
        // Enabled with true, so back presses on this screen go through FilterDialogActions with
        // code 1.
        InitBackHandler(true) { FilterDialogActions(this@NewSearchCarFragment, filterIsOpen, 1).invoke() }
        Box {
            Column {
                AppBarUI({ onBackPressedEvent() })
                // The Filter button and a section chip both use code 4. A chip first records its
                // section through setIsOpenState, so the sheet knows which section was chosen.
                FilterLayoutUI(
                    onFilterClick = { FilterDialogActions(this@NewSearchCarFragment, filterIsOpen, 4).invoke() },
                    onItemSelected = {
                        mViewModel.setIsOpenState(it)
                        FilterDialogActions(this@NewSearchCarFragment, filterIsOpen, 4).invoke()
                    }
                )
                // rememberLazyListState keeps the list's scroll position across recompositions.
                SearchCarComposeContent(rememberLazyListState(), this@NewSearchCarFragment).Content()
            }
            // Placed after the Column inside the Box, so the sheet is drawn over the app bar and
            // the list.
            if (filterIsOpen.value) {
                SearchFilterCarUI(mViewModel) { FilterDialogActions(this@NewSearchCarFragment, filterIsOpen, 3).invoke() }
            }
        }
        // Called on every composition, outside the Box, so SortDialogUI decides for itself whether
        // anything shows.
        SortDialogUI()
    }
}

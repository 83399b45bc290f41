package app.searchcar

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.util2.AppVersionProvider

/**
 * Car search result list (opened from Search, Menu, Home and notifications): the filter comes from
 * MainViewModel, the list and its filter sheet from NewSearchCarViewModel and the pieces in
 * app.searchcar.
 */
@AndroidEntryPoint
class NewSearchCarFragment : HiltFragmentBase<NewSearchCarViewModel>() {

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
        mViewModel.setCurrency()
        mViewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext())
        )
        initRequestParams()
    }

    /** Applies the car filter the host activity holds and loads the first page. */
    fun initRequestParams() {
        mViewModel.initFilterCartInfo(mainViewModel.filterCarRequest.value)
        mViewModel.getCarList()
    }

    override fun observerViewModel() {}

    fun onBackPressedEvent() {
        parentFragmentManager.popBackStack()
    }

    fun moveItemDetailActivity(url: String) {
        Log.d("AP_LOG", "SearchCar to ItemDetail Call : $url")
        val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
        activity.moveItemDetailActivity(url, if (mViewModel.getIsLogin()) "" else "SearchCar")
    }

    /** Advertised items open their page in the browser. */
    fun moveAuctionPage(url: String) {
        val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
        activity.startHyperLink(url)
    }

    /** The app bar (title, list/gallery switch, sort), the list under it, and the sort dialog when it is open. */
    @Composable
    override fun ComposeUi() {
        Column {
            AppBarUI({ onBackPressedEvent() })
            SearchCarComposeContent(rememberLazyListState(), this@NewSearchCarFragment).Content()
        }
        SortDialogUI()
    }
}

/*
 * Fragment with a pull-to-refresh list of saved items, loaded through SavedItemListTabViewModel
 * only when the user is logged in. The view model is created lazily from one owner lazy that the
 * store, extras and factory providers share, and that owner resolves to this fragment. onCreate
 * builds the click listener, onAttach captures the host as a search listener, and
 * onActivityCreated sets the request parameters, binds the listener and starts the first load.
 * Observers stop the refresh spinner on an error or a saved-item response, and they reload the
 * list after a sold-item delete.
 */
package com.cyrabex.buyer.ui.fragment.save

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import c5.FragmentSaveTabSavedItemBinding
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.fragment.save.SavedItemListTabViewModel
import com.example.domain.model.save.saved.SavedItem
import dagger.hilt.android.AndroidEntryPoint
import j9.AppHelper
import j9.TimeHelper
import m6.AdapterClickListener
import m6.BaseFragment

@AndroidEntryPoint
class SavedItemListTabFragment : BaseFragment<FragmentSaveTabSavedItemBinding, SavedItemListTabViewModel>() {

    private var searchListener: OnSearchListDataListener? = null
    /**
     * Created in onCreate and bound in onActivityCreated, which runs later, so the lateinit is set
     * before it is read.
     */
    private lateinit var adapterClickListener: AdapterClickListener

    private val viewModelDelegate: Lazy<SavedItemListTabViewModel>

    init {
        // All three providers share this one lazy owner, so they resolve the same owner, which is
        // this fragment. With NONE the resolution is unsynchronized.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
        viewModelDelegate = createViewModelLazy(
            SavedItemListTabViewModel::class,
            ViewModelStoreProvider(ownerLazy),
            CreationExtrasProvider(null, ownerLazy),
            FactoryProvider(this, ownerLazy),
        )
    }

    override fun getViewModel(): SavedItemListTabViewModel {
        return viewModelDelegate.value
    }

    override fun getLayoutResInfo(): Int {
        return R.layout.fragment_save_tab_saved_item
    }

    /**
     * Needs a login and a non-empty list. For statuses 01, 02, 02, two item codes are sent, and if
     * no item has status 02 an empty list is still sent.
     */
    private fun sendDeleteSoldItemListRequest(list: List<SavedItem>?) {
        if (AppHelper.checkLogin(requireActivity())) {
            if (!list.isNullOrEmpty()) {
                // Only items with status "02" are sent for deletion
                val soldItemCodes = if (list.isNullOrEmpty()) {
                    null
                } else {
                    val itemCodes = ArrayList<String>()
                    for (item in list) {
                        if (item.status == "02") {
                            itemCodes.add(item.itemCode)
                        }
                    }
                    itemCodes
                }
                mViewModel.deleteSavedSoldItem(
                    soldItemCodes,
                    AppHelper.getCurrency(requireActivity()),
                    TimeHelper.getCurrentTime()
                )
            }
        }
    }

    private fun sendDeleteSoldItemRequest(item: SavedItem?) {
        if (AppHelper.checkLogin(requireActivity())) {
            val itemCodes = ArrayList<String>()
            // A null item throws at the !! here. An empty item code leaves the list empty, and
            // that empty list is still sent.
            if (item?.itemCode?.isNotEmpty()!!) {
                itemCodes.add(item.itemCode)
            }
            mViewModel.deleteSavedSoldItem(
                itemCodes,
                AppHelper.getCurrency(requireActivity()),
                TimeHelper.getCurrentTime()
            )
        }
    }

    override fun observerViewModel() {
        // An error and a saved-item response both end the refresh spinner.
        mViewModel.onErrorEvent.observe(viewLifecycleOwner) {
            mBinding.swRefresh.isRefreshing = false
        }
        // A completed sold-item delete reloads the list.
        mViewModel.deleteSoldItemEvent.observe(viewLifecycleOwner) {
            requestSavedItems()
        }
        mViewModel.searchCarEvent.observe(viewLifecycleOwner) {
        }
        mViewModel.getSavedItemResponse.observe(viewLifecycleOwner) {
            mBinding.swRefresh.isRefreshing = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Request parameters are set before the first load below. A missing app version falls back
        // to 1.0.0, and a missing user code or id falls back to an empty string.
        mViewModel.setRequestParamsData(
            AppHelper.getApplicationId(),
            AppHelper.getAppVersion(requireActivity()) ?: "1.0.0",
            AppHelper.getAppName(requireContext()),
            AppHelper.getTransactionId(AppHelper.getTransactionSharedPreferences(requireActivity())),
            "01",
            AppHelper.getDeviceCountryCode(requireActivity()),
            AppHelper.getDeviceLangCode(requireActivity()),
            AppHelper.getUserCd(requireActivity()) ?: "",
            AppHelper.getUserId(requireActivity()) ?: "")

        mBinding.listener = adapterClickListener

        requestSavedItems()

        mBinding.swRefresh.apply {
            setColorSchemeColors(Color.argb(255,21,179,115))
            setOnRefreshListener {
                requestSavedItems()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnSearchListDataListener, otherwise this cast throws
        // ClassCastException.
        searchListener = (activity as OnSearchListDataListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapterClickListener = AdapterClickListener(this)
    }

    fun requestSavedItems() {
        // When not logged in, no request is made.
        if (!AppHelper.checkLogin(requireActivity())) {
            return
        }

        mViewModel.getSavedItem(
            AppHelper.getCurrency(requireActivity()),
            TimeHelper.getCurrentTime()
        )
    }

    interface OnSearchListDataListener {
        fun onSetSavedItemCount(itemCount: Int)
    }

    companion object {
        const val TAB_POSITION = 0
    }

}

/*
 * Shows a user's saved searches in a paged list with pull-to-refresh and opens the matching search
 * screen when one is picked. On activity creation the view model gets year, price and volume
 * bounds and the user id, then loads the list. Its searchCarEvent picks the target screen from the
 * search type. Each type builds a Bundle from view-model data and replaces the main nav host
 * through a back-stacked transaction. List size changes go to the host activity through
 * OnSavedSearchDataListener.
 */
package com.cyrabex.buyer.ui.fragment.save

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.cyrabex.buyer.R
import databinding.FragmentSavedSearchTabBinding
import com.cyrabex.buyer.ui.activity.MainActivity
import common.BaseBindingFragment
import common.SavedSearchAdapterClickListener
import common.ScrollPagingListener
import searchbus.SearchBusFragment
import renbenor.RenbeNorFragment
import calnoto.CalnoToFragment
import util.NumberFormatUtil
import util.PriceVolumeRange
import util.YearRange
import com.cyrabex.buyer.viewmodel.fragment.save.SavedSearchTabViewModel
import com.cyrabex.buyer.widget.wrapper.LinearLayoutManagerWrapper
import com.example.domain.model.save.search.SavedSearch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedSearchTabFragment : BaseBindingFragment<FragmentSavedSearchTabBinding, SavedSearchTabViewModel>() {
    /**
     * Lets the host activity show how many saved searches there are; it is called each time the
     * view model publishes a new list.
     */
    interface OnSavedSearchDataListener {
        fun onSetSavedSearchItemCount(count: Int)
    }

    /******************************************
     * Variable
     *****************************************/
    private lateinit var adapterClickListener: SavedSearchAdapterClickListener
    override val layoutResInfo: Int
        get() = R.layout.fragment_save_tab_saved_search

    /******************************************
     * LifeCycle
     *****************************************/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnSavedSearchDataListener, or this cast throws
        // ClassCastException during attach.
        listener = activity as OnSavedSearchDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener takes this fragment, so it is made once per fragment instance and reused
        // when the view is rebuilt.
        adapterClickListener = SavedSearchAdapterClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bounds go into the view model before the first list request below.
        mViewModel.setMinYear(YearRange.getMinYear())
        mViewModel.setMaxYear(YearRange.getMaxYear())
        mViewModel.setMinPrice(PriceVolumeRange.getMinPrice())
        mViewModel.setMaxPrice(PriceVolumeRange.getMaxPrice())
        mViewModel.setMinVolume(PriceVolumeRange.getMinVolume())
        mViewModel.setMaxVolume(PriceVolumeRange.getMaxVolume())
        mBinding.listener = adapterClickListener
        // If getUserId returns null, an empty string is passed instead.
        mViewModel.setUserId(NumberFormatUtil.getUserId(activity) ?: "")
        mViewModel.getSavedSearchList()
        // The cast needs the RecyclerView's layout manager to be a LinearLayoutManagerWrapper set
        // by the layout, or it throws.
        val layoutManager = mBinding.recyclerViewSavedSearch.layoutManager as LinearLayoutManagerWrapper

        //Scroll 이벤트
        mBinding.recyclerViewSavedSearch.addOnScrollListener(ScrollPagingListener(layoutManager, this))
        // The colour is fully opaque, since alpha is 255.
        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.argb(255, 21, 179, 115))
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getSavedSearchList()
            // The spinner is hidden right after the request starts, not when new data arrives.
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is not shared with the activity.
     */
    override val viewModel: SavedSearchTabViewModel by viewModels()

    /******************************************
     * Method
     *****************************************/
    override fun observerViewModel() {
        // Search types other than bus, equipment and truck go to searchCar.
        mViewModel.searchCarEvent.observe(viewLifecycleOwner) { searchData ->
            when (searchData.searchCarType) {
                Constant.SEARCH_BUS -> searchBus(searchData)
                Constant.SEARCH_EQUIP -> renbeNor(searchData)
                Constant.SEARCH_TRUCK -> calnoTo(searchData)
                else -> searchCar(searchData)
            }
        }
        // Until onAttach sets it, listener is null and the count is skipped.
        mViewModel.savedSearchData.observe(viewLifecycleOwner) { savedSearchList ->
            listener?.onSetSavedSearchItemCount(savedSearchList.size)
        }
    }

    /******************************************
     * 검색 결과 불러오기
     *****************************************/
    private fun searchCar(searchData: SavedSearch) {
    }

    private fun searchBus(searchData: SavedSearch) {
        val bundle = Bundle()
        bundle.putSerializable("SEARCH_BUS_FILTER_INFO", mViewModel.getSearchBusInfo(searchData))
        val fragment = SearchBusFragment()
        fragment.arguments = bundle
        // If mainFragmentManager is null, the safe-call chain stops and nothing is shown.
        // addToBackStack lets Back return to this tab.
        MainActivity.mainFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)?.addToBackStack(null)
            ?.replace(R.id.layout_nav_host, fragment, "TAG_SEARCH_BUS_FRAGMENT")
            ?.commit()
    }

    private fun renbeNor(searchData: SavedSearch) {
        val bundle = Bundle()
        bundle.putSerializable("SEARCH_EQUIP_FILTER_INFO", mViewModel.getRenbeNorInfo(searchData))
        val fragment = RenbeNorFragment()
        fragment.arguments = bundle
        MainActivity.mainFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)?.addToBackStack(null)
            ?.replace(R.id.layout_nav_host, fragment, "TAG_SEARCH_EQUIP_FRAGMENT")
            ?.commit()
    }

    private fun calnoTo(searchData: SavedSearch) {
        val bundle = Bundle()
        bundle.putSerializable("SEARCH_TRUCK_FILTER_INFO", mViewModel.getCalnoToInfo(searchData))
        // Only the truck screen gets the SAVED_SEARCH flag. The bus and equipment bundles carry
        // just their filter info.
        bundle.putBoolean("SAVED_SEARCH", true)
        val fragment = CalnoToFragment()
        fragment.arguments = bundle
        MainActivity.mainFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)?.addToBackStack(null)
            ?.replace(R.id.layout_nav_host, fragment, "TAG_SEARCH_TRUCK_FRAGMENT")
            ?.commit()
    }
    /******************************************
     * Interface
     *****************************************/
    var listener: OnSavedSearchDataListener? = null
}

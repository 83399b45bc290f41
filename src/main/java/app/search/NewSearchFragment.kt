/*
 * Runs a Compose search screen inside a Hilt fragment, with most work handed to NewSearchViewModel
 * and to MainActivity, which is found from the context. init records the user id, gives the view
 * model the catalog's vehicle names, loads recent searches and logs a screen-view event.
 * observerViewModel turns keyword events from the view model into a jump to SearchKeywordFragment.
 * The composable switches between a recent-search panel, which can show autocomplete on top, and
 * the category tab bar. Three remembered states drive that switch, and the text field, the back
 * handler and the panels all share them.
 */
package app.search

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vehicles.VehicleCatalog
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.firebase.FireBaseEventType
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import compose.common.CommonCompose
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.search.category.BusCategoryHolder as BusCategory
import app.search.category.CarCategoryHolder as CarCategory
import app.search.category.EquipCategoryHolder as EquipCategory
import app.search.category.TruckCategoryHolder as TruckCategory
import app.search.ui.SearchKeywordFragment
import search.tab.AutoCompleteWordsUI
import search.tab.SearchTabBarUI
import search.tab.SearchTabKeyWordUI
import search.tab.SearchTabRecentlySearchUI
import app.buyer.compose.ToastMessageUI

@AndroidEntryPoint
class NewSearchFragment  : HiltSearchFragment<NewSearchViewModel>(){


    /**
     * The viewModels delegate scopes the view model to this fragment, so its state outlives the
     * fragment's configuration changes.
     */
    override val viewModel by viewModels<NewSearchViewModel>()



    /**
     * The back handler reaches this only when the recent-search panel is closed. With an empty
     * body, back in that state only clears focus.
     */
    fun onBackPressedEvent() {}

    /**
     * Builds the keyword results fragment and hides the bottom navigation when the host is
     * MainActivity. It then asks MainActivity to replace the current fragment with it.
     */
    private fun moveSearchKeyWord(searchKeyWord: String) {
        val fragment = SearchKeywordFragment()
        val bundle = Bundle()
        // The keyword goes in the arguments bundle, which Android restores with the fragment, so
        // the receiving screen still has it after recreation.
        bundle.putString("searchKeywordTitle",searchKeyWord)
        fragment.arguments = bundle

        // init shows the bottom navigation again when this fragment next initialises.
        if(requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavigationVisible(false)
        }


        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveReplaceFragment(fragment, null, null)
    }

    @Composable
    override fun ComposeUi() {
        val focusManager = LocalFocusManager.current

        val isLoading = remember { mViewModel.isLoadingVisible }.value
        val toastMsg = remember { mViewModel.toastMsg }.value

        // These flags and the keyword use remember, not rememberSaveable. They persist across
        // recompositions but reset on configuration change, which returns the screen to the tab
        // bar with an empty field.
        val isShowRecentSearch = remember{ mutableStateOf(false)}
        val isShowAutoComplete = remember{ mutableStateOf(false)}
        val searchKeyWord = remember { mutableStateOf("") }
        val autoCompleteWordsFilterItems = remember { mViewModel.autoCompleteWordsFilterItems }




        // The field loses focus first. Both flags are then cleared together because the
        // autocomplete overlay lives inside the recent-search box. Closing it returns the user to
        // the tab bar.
        InitBackHandler(true) {
            focusManager.clearFocus()
            if (isShowRecentSearch.value) {
                isShowRecentSearch.value = false
                isShowAutoComplete.value = false
            } else {
                onBackPressedEvent()
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            //검색창 ui
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The filter is recomputed on every keystroke. The autocomplete flag follows the
                // text, so typing "a" shows the overlay and deleting back to "" hides it.
                SearchTabKeyWordUI(
                    keyWordText = searchKeyWord.value,
                    onTextChange = {
                        searchKeyWord.value = it
                        isShowAutoComplete.value = it.isNotBlank()
                        mViewModel.setAutoCompleteWordsFilterItems(it)
                    },
                    onFocusEvent = { focused ->
                        // Focusing the field opens the recent-search panel and loads it; autocomplete
                        // shows only with a non-blank keyword.
                        if (focused && !isShowRecentSearch.value) {
                            // The guard above means refocusing while the panel is open does not
                            // reload recent searches. This line runs only on the closed-to-open
                            // change.
                            isShowRecentSearch.value = true
                            mViewModel.getRecentlySearchItem()
                            isShowAutoComplete.value = searchKeyWord.value.isNotBlank()
                        }
                    },
                    onCompleteEvent = {
                        SearchSubmitHandler(this@NewSearchFragment, searchKeyWord, isShowRecentSearch, isShowAutoComplete, 0)(searchKeyWord.value)
                    }
                )


                // weight(1f) gives this column the height left below the keyword field, so the
                // panels fill the rest of the screen.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if(isShowRecentSearch.value){
                        Box {
                            //최근검색 uI
                            SearchTabRecentlySearchUI(
                                viewModel = mViewModel,
                                onClickEvent = SearchSubmitHandler(this@NewSearchFragment, searchKeyWord, isShowRecentSearch, isShowAutoComplete, 1),
                                deleteEvent = RecentItemActions(this@NewSearchFragment, 0),
                                clearEvent = SearchMenuActions(this@NewSearchFragment, 0)
                            )

                            // The overlay is drawn after the recent list in the same Box, so it
                            // sits on top of it. It appears only when the keyword is non-blank and
                            // the flag is set.
                            if(searchKeyWord.value.isNotBlank() && isShowAutoComplete.value){
                                AutoCompleteWordsUI(
                                    keyWord = searchKeyWord.value,
                                    autoCompleteWordsItems = autoCompleteWordsFilterItems,
                                    onClickEvent = SearchSubmitHandler(this@NewSearchFragment, searchKeyWord, isShowRecentSearch, isShowAutoComplete, 1)
                                )
                            }
                        }
                    }else{
                        // Shown whenever the recent-search panel is closed. onClickSearch maps the
                        // page index to a category, so page 2 picks the bus category. An index
                        // outside 0 to 3 throws from the list lookup.
                        SearchTabBarUI(
                            viewModel = mViewModel,
                            onClickRecommendedKeyword = SearchCategoryAction(this@NewSearchFragment, 0),
                            moveSearchEvent = SearchCategoryAction(this@NewSearchFragment, 1),
                            // The pager pages are car, truck, bus and equipment, in that order.
                            onClickSearch = { page ->
                                RecentItemActions(this@NewSearchFragment, 1)(
                                    listOf(CarCategory.category, TruckCategory.category, BusCategory.category, EquipCategory.category)[page.toInt()]
                                )
                            },
                            movePartsEvent = SearchMenuActions(this@NewSearchFragment, 1),
                            setFireBaseEvent = SearchMenuActions(this@NewSearchFragment, 2)
                        )
                    }
                }
            }



            // Drawn after the search column in the outer Box, so the loading indicator covers the
            // whole screen while it is visible.
            if (isLoading){
                CommonCompose.LoadingUI()
            }

            ToastMessageUI(toastMsg)
        }
    }

    /**
     * Each branch opens the category's list with a copy of the request the hub holds for it (the
     * make and model picked there; for equipment the make tapped). A type matching no category does nothing.
     */
    fun applyFilterInfo(type: String, filterResInfo: FilterResInfo?) {
        // FragmentComponentManager.findActivity unwraps the context Hilt gives fragments, so the
        // cast applies to the real activity rather than to a wrapper.
        val activity =
            FragmentComponentManager.findActivity(context) as Activity as MainActivity
        when (type) {
            CarCategory.category -> {
                activity.moveNoClearSearchCarFragment(
                    (mViewModel.carRequestInfo.value as FilterCarRequest).copy()
                )
            }
            TruckCategory.category -> {
                activity.moveNoClearCalnoToFragment(
                    (mViewModel.truckRequestInfo.value as FilterTruckRequest).copy()
                )
            }
            BusCategory.category -> {
                activity.moveNoClearSearchBusFragment(
                    (mViewModel.busRequestInfo.value as FilterBusRequest).copy()
                )
            }
            EquipCategory.category -> {
                // Only this branch uses filterResInfo. The car, truck and bus branches ignore it,
                // even when it is null.
                activity.moveNoClearRenbeNorFragment(
                    (mViewModel.equipRequestInfo.value as FilterEquipRequest).copy(make = filterResInfo)
                )
            }
        }
    }

    /**
     * Passes the enum entry's event name and parameter name to MainActivity's logger, so adding an
     * event means adding a FireBaseEventType entry.
     */
    fun logFireBaseEvent(fireBaseEventType: FireBaseEventType){

        (FragmentComponentManager.findActivity(context) as Activity as MainActivity).let {
            it.setFireBaseLogEvent(
                logEventName = fireBaseEventType.eventName,
                paramName = fireBaseEventType.paramName
            )
        }
    }


    /**
     * Collection runs in the view lifecycle scope. It is cancelled when the view is destroyed and
     * started again for a new view, so a recreated view does not double up on navigation. It must
     * be called while a view exists, because viewLifecycleOwner throws otherwise.
     */
    override fun observerViewModel() {
        mViewModel.moveSearchKeyWordEvent.onEach {
            moveSearchKeyWord(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Sets the user id first, then gives the view model the vehicle names that onTextChange later
     * filters against.
     */
    override fun init() {
        mViewModel.setUserId()
        mViewModel.setAutoCompleteWordsItems(VehicleCatalog.vehicleNames)

        if(requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavigationVisible(true)
        }

        // Recent searches load here once, and again each time focus reopens the panel.
        mViewModel.getRecentlySearchItem()


        logFireBaseEvent(FireBaseEventType.SEARCH_SCREEN_VIEWED)
    }


}

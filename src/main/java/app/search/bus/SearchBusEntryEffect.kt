/*
 * When the bus search screen is entered, it copies the current request body and asks the view
 * model to check login and re-initialise with that copy. It then hides the main activity's bottom
 * navigation.
 */
package app.search.bus

import android.app.Activity
import app.search.event.CheckLoginEvent
import app.search.event.InitParamsData
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * 각 컴포넌트(Screen, ViewModel 등)에 화면 뷰, 로그인 확인, 검색에 필요한 요청 객체를 전달합니다.
 */
suspend fun SearchBusFragment.searchBusEntryEffect() {
    // The cast expects the view model state to be a SearchBusUiState, and copy(null) clears only
    // copy's first parameter.
    val requestBody =
        (searchBusViewModel.uiState.value as SearchBusUiState).requestBody.copy(null)
    searchBusViewModel.setEvent(CheckLoginEvent(requireActivity()))
    // navIsVisible is passed as null here, whereas initializeSearchBus reads it from the fragment
    // arguments.
    searchBusViewModel.setEvent(InitParamsData(null, requestBody, requireActivity()))
    val mainActivity = (FragmentComponentManager.findActivity(requireContext()) as Activity) as MainActivity
    mainActivity.setBottomNavigationVisible(false)
}

/*
 * Sets up the bus search view model from the fragment arguments, then routes its one-off effects
 * to fragment, activity, scroll and keyboard actions. InitParamsData, CheckLoginEvent and the
 * SEARCH_BUS Firebase event are sent in that order before collection starts. The effects flow is
 * collected in effectScope, so handling lasts as long as that scope. Scrolling and keyboard hiding
 * run in coroutineScope, apart from the collecting scope.
 */
package app.search.bus

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.search.event.CheckLoginEvent
import app.search.event.InitParamsData
import app.search.event.KeyboardHideEvent
import app.search.event.MoveItemDetailEffect
import app.search.event.MoveLoginEffect
import app.search.event.MoveScrollEvent
import app.search.event.OnBackedPressedEffect as OnBackPressedEffect
import app.search.event.SetFirebaseEventEffect
import app.search.event.SetFirebaseEvent as SetFirebaseEventEvent
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.firebase.FireBaseEventType
import com.example.domain.model.search.route.UiType
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 뷰모델에 검색 버스 초기화, 로그인 확인, 파이어베이스 이벤트 설정을 설정합니다.
 * 그리고 뷰모델로 부터 발생하는 이벤트를 실질적으로 실행할 수 있도록 구현됩니다.
 * @param effectScope 뷰모델 이벤트를 수집하는 스코프
 * @param activity 로그인 확인에 쓰는 Activity
 */
fun SearchBusFragment.initializeSearchBus(
    effectScope: CoroutineScope,
    activity: Activity,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    filterListState: LazyListState,
    keyboard: SoftwareKeyboardController?
) {
    // Null arguments or a missing key both give true.
    val navIsVisible = arguments?.getBoolean("navIsVisible", true) ?: true
    // "init" 값과 관계없이 결국 액티비티의 요청 객체를 복사합니다
    val requestBody = arguments?.getBoolean("init")?.let { init ->
        when (init) {
            // When init is true the request body is null. When it is false, when the key is
            // missing (getBoolean returns false), or when arguments are null, it is a copy of the
            // activity view model's current filterBusRequest.
            true -> null
            false -> (activityViewModel.filterBusRequest.value as FilterBusRequest).copy()
        }
    } ?: (activityViewModel.filterBusRequest.value as FilterBusRequest).copy()
    searchBusViewModel.setEvent(InitParamsData(navIsVisible, requestBody, requireActivity()))
    searchBusViewModel.setEvent(CheckLoginEvent(activity))
    searchBusViewModel.setEvent(SetFirebaseEventEvent(FireBaseEventType.SEARCH_BUS))
    searchBusViewModel.effects.onEach { effect ->
        when (effect) {
            is OnBackPressedEffect -> onBackPressedEvent()
            is SetFirebaseEventEffect -> setFirebaseEvent(effect.event)
            is MoveLoginEffect -> {
                val mainActivity =
                    (FragmentComponentManager.findActivity(requireContext()) as Activity) as MainActivity
                mainActivity.moveLoginActivity("")
            }
            is MoveScrollEvent -> {
                // animateScrollToItem suspends, so it is launched separately instead of holding up
                // effect collection.
                coroutineScope.launch {
                    // UiType selects the list: SEARCH scrolls the result list and SEARCH_FILTER
                    // scrolls the filter list, each to effect.index.
                    when (effect.type) {
                        UiType.SEARCH -> listState.animateScrollToItem(effect.index)
                        UiType.SEARCH_FILTER -> filterListState.animateScrollToItem(effect.index)
                    }
                }
            }
            is KeyboardHideEvent -> {
                // With a null keyboard controller, nothing is hidden.
                coroutineScope.launch { keyboard?.hide() }
            }
            is MoveItemDetailEffect -> moveBusDetailFragment(effect.detailUrl)
        }
    }.launchIn(effectScope)
}

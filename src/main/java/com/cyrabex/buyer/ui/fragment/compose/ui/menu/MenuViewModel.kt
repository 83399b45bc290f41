/*
 * Relays web-view navigation names from UI clicks to collectors through a shared event flow,
 * emitting each one inside the view model's coroutine scope.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.menu

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.notify.SharedEventFlow

@HiltViewModel
class MenuViewModel @Inject constructor(
) : BaseViewModel() {
    val webViewEventBus: SharedEventFlow<String> = SharedEventFlow()
    /**
     * Same flow that backs webViewEventBus, so collectors here receive every name emitted by
     * onClickWebViewMoveEvent.
     */
    val webVewEvent: MutableSharedFlow<String> = webViewEventBus.flow

    fun onClickWebViewMoveEvent(name: String) {
        viewModelScope.launch {
            webViewEventBus.emitEvent(name)
        }
    }
}

package com.cyrabex.buyer.viewmodel.activity

import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.usecase.data_store.splash.SaveDSIsAccessAgreeUseCase
import com.example.domain.usecase.data_store.splash.SaveDSIsAppFirstUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccessRightsPopupViewModel @Inject constructor(
    // 처음 실행 여부를 저장하는 usecase
    private val saveDSIsAppFirstUseCase: SaveDSIsAppFirstUseCase,
    // 접근권한 동의 여부를 저장하는 usecase
    private val saveDSIsAccessAgreeUseCase: SaveDSIsAccessAgreeUseCase
) : BaseViewModel() {

    // ============================================================
    // ==================  STATE VARIABLES  =======================
    // ============================================================

    // 처음 접근 여부를 판단하는 값
    private val _isFirst = MutableStateFlow(false)
    /**
     * Starts as false until setIsFirst is called, so collectors see false first.
     */
    val isFirst : StateFlow<Boolean> = _isFirst.asStateFlow()

    // ============================================================
    // ==================  EVENT VARIABLES  =======================
    // ============================================================

    // 접근권한 팝업에서 메인으로 이동하는 이벤트
    private val moveMain = SharedEventFlow<Unit>()
    /**
     * Exposed as the mutable flow, so outside code can emit on it too; emitted once the agreement
     * is saved.
     */
    val moveMainEvent : MutableSharedFlow<Unit> = moveMain.flow

    // 접근권한 팝업에서 취소 버튼을 눌렀을 때의 이벤트
    private val cancel = SharedEventFlow<Unit>()
    val cancelEvent : MutableSharedFlow<Unit> = cancel.flow

    // ============================================================
    // ===================  BUSINESS LOGIC  =======================
    // ============================================================

    fun setIsFirst(isFirst : Boolean) {
        // Only updates in-memory state; nothing here persists it, so the stored first-run flag is
        // untouched.
        this._isFirst.value = isFirst
    }

    // 접근권한 동의 값 저장
    fun saveAccessAgree() {
        viewModelScope.launch {
            // Confirming stores the agreement, then the popup moves on to the main screen.
            saveDSIsAccessAgreeUseCase(true)
            moveMain.emit(Unit)
        }
    }

    // 접근권한 팝업에서 취소 클릭 시 이벤트 처리
    fun onClickCancelEvent() {
        viewModelScope.launch {
            // Emitting inside viewModelScope means the emit is cancelled if the view model is
            // cleared first.
            cancel.emit(Unit)
        }
    }
}

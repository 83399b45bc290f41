/*
 * Drives the my-info detail screen. Click handlers post one-shot events: back through the base
 * backEvent, edit, and withdraw. Compose state holds the membership chip's visibility and its text
 * key. Login status and user info are read from use cases on every access.
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notify.SingleLiveEvent

@HiltViewModel
class MyInfoDetailViewModel @Inject constructor(
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase
) : BaseViewModel() {
    val editMyInfoDetailEvent = SingleLiveEvent<Unit>()
    /**
     * Kept private and exposed only as read-only LiveData, so only this class can post withdraw
     * events.
     */
    private val withDrawEventSource = SingleLiveEvent<Unit>()
    val onClickWithDrawEvent: LiveData<Unit>
        get() = withDrawEventSource

    val memberShipChipIsVisible: MutableState<Boolean> = mutableStateOf(false)
    val memberShipChipText: MutableState<String> = mutableStateOf("")

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    /**
     * The getter calls the use case on every read, so the value is never stale but is recomputed
     * each time.
     */
    val loginUserInfo
        get() = getLUDSLoginUserInfoUseCase()

    fun onClickBackBtn() {
        // postValue allows the call from any thread; observers receive it on the main thread.
        backEvent.postValue(Unit)
    }

    fun onClickEditMyInfoDetailBtn() {
        editMyInfoDetailEvent.postValue(Unit)
    }

    fun onClickWithDrawBtn() {
        withDrawEventSource.postValue(Unit)
    }

    fun setMemberShipChipIsVisible(isVisible: Boolean) {
        memberShipChipIsVisible.value = isVisible
    }

    fun setMemberShipChipText(text: String) {
        // Blank input leaves the previous chip text unchanged.
        if (text.isNotBlank()) {
            val convertText = text.lowercase()
            // For example, "Premium" becomes "membership_chip_premium".
            memberShipChipText.value = "membership_chip_$convertText"
        }
    }

}

/*
 * Dialog view model for a membership reminder whose two buttons run the same membership-reminder
 * check. Each click builds the use case's observable from the current
 * checkMembershipReminderRequest. It then hands that observable and a
 * CheckMembershipReminderObserver to the inherited addDisposable. The two paths differ only in the
 * boolean passed to that observer.
 */
package com.cyrabex.buyer.viewmodel.dialog

import livedata.EventLiveData

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.membership.CheckMembershipReminderRequest
import com.example.domain.usecase.home.CheckMembershipReminderUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import observer.CheckMembershipReminderObserver

@HiltViewModel
class MembershipReminderViewModel @Inject constructor(
    private val checkMembershipReminderUseCase: CheckMembershipReminderUseCase
) : BaseViewModel() {
    var reminderType = MutableLiveData<String>()
    var reminderValue = MutableLiveData<String>()
    var isAzLangCode = MutableLiveData<Boolean>()
    /**
     * This var is read at click time, so the caller should fill or replace it before either button
     * is tapped; otherwise the default request is sent.
     */
    var checkMembershipReminderRequest = CheckMembershipReminderRequest()

    val webviewEvent = EventLiveData<Unit>()

    fun onClickBackBtn() {
        addDisposable(
            this@MembershipReminderViewModel.checkMembershipReminderUseCase.buildUseCaseObservable(
                params = CheckMembershipReminderUseCase.Params(
                    checkMembershipReminderRequest = this@MembershipReminderViewModel.checkMembershipReminderRequest
                )
            ),
            CheckMembershipReminderObserver(
                false,
                this@MembershipReminderViewModel
            )
        )
    }

    /**
     * Makes the same call as onClickBackBtn but passes true to the observer instead of false.
     */
    fun onClickMyMembershipBtn() {
        addDisposable(
            this@MembershipReminderViewModel.checkMembershipReminderUseCase.buildUseCaseObservable(
                params = CheckMembershipReminderUseCase.Params(
                    checkMembershipReminderRequest = this@MembershipReminderViewModel.checkMembershipReminderRequest
                )
            ),
            CheckMembershipReminderObserver(
                true,
                this@MembershipReminderViewModel
            )
        )
    }
}

/*
 * A callable object that, when invoked, posts its stored bonus popup state response to the home
 * view model's live data.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.winibonus.WiniBonusPopupStateResponse

class WiniBonusPopupUpdate(private val homeViewModel: HomeViewModel, private val response: WiniBonusPopupStateResponse) {
    suspend operator fun invoke() {
        homeViewModel.winiBonusPopupStateResponse.postValue(response)
    }
}

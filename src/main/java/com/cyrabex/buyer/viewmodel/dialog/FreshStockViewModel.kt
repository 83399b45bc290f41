/*
 * Dialog view model with one action: a back-button click posts Unit to the inherited back event.
 */
package com.cyrabex.buyer.viewmodel.dialog

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FreshStockViewModel @Inject constructor(
) : BaseViewModel() {
    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }
}

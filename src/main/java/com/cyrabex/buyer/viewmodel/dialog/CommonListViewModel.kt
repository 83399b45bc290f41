/*
 * Dialog view model whose back button fires the inherited back event through call() rather than by
 * posting a value.
 */
package com.cyrabex.buyer.viewmodel.dialog

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CommonListViewModel @Inject constructor(
) : BaseViewModel() {

    fun onClickBackBtn() {
        backEvent.call()
    }
}

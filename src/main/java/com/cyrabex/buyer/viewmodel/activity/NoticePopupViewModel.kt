/*
 * Hilt-injected view model for the notice popup, with no state or behaviour.
 */
package com.cyrabex.buyer.viewmodel.activity

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NoticePopupViewModel @Inject constructor() : BaseViewModel() {
}

/*
 * Dialog view model with no state or actions beyond what BaseViewModel provides.
 */
package com.cyrabex.buyer.viewmodel.dialog

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PushNotificationsViewModel @Inject constructor(
) : BaseViewModel() {
}

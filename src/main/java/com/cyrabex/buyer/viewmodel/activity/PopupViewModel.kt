/*
 * Hilt-injectable view model that adds no state or methods beyond BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.activity

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PopupViewModel @Inject constructor() : BaseViewModel() {

}

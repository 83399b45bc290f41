/*
 * Hilt-provided view model adding no constructor dependencies, state or methods to BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.activity

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(

) : BaseViewModel() {

}

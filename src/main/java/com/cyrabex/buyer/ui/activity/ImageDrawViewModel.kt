/*
 * Hilt-injected view model that declares nothing beyond what BaseViewModel provides.
 */
package com.cyrabex.buyer.ui.activity

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageDrawViewModel @Inject constructor() : BaseViewModel() {
}

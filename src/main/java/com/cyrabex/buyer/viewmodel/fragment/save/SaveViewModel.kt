/*
 * An empty Hilt view model with only what BaseViewModel provides.
 */
package com.cyrabex.buyer.viewmodel.fragment.save

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SaveViewModel @Inject constructor() : BaseViewModel() {
}

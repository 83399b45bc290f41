/*
 * Holds the bus detail search screen's view model, which injects nothing and adds nothing to
 * BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.bus.detail

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchBusDetailViewModel@Inject constructor() : BaseViewModel() {
}

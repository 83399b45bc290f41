/*
 * Declares a Hilt-provided view model with no injected dependencies and no members beyond
 * BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car.detail

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SearchCarDetailViewModel @Inject constructor()
    : BaseViewModel(

)

/*
 * Hilt-injected view model with an empty body; all its behaviour comes from BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.truck.detail

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CalnoToDetailViewModel @Inject constructor() : BaseViewModel()

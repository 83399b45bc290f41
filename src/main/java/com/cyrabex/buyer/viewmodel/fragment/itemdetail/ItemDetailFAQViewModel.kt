/*
 * Injectable view model for the item detail FAQ view that adds no members beyond BaseViewModel.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ItemDetailFAQViewModel @Inject constructor() :
    BaseViewModel()

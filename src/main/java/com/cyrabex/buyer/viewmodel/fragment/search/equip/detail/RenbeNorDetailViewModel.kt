/*
 * Empty Hilt-injectable view model that adds nothing to BaseViewModel; it has no members of its
 * own.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.equip.detail

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RenbeNorDetailViewModel @Inject constructor() : BaseViewModel()

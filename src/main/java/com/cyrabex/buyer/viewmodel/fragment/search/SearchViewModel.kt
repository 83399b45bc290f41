/*
 * Hilt-injected view model for the search screen that holds the typed search keyword. Its two
 * search history use cases are plain constructor parameters, not stored properties, so only the
 * init block could reach them.
 */
package com.cyrabex.buyer.viewmodel.fragment.search

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.usecase.search.history.GetSearchHistoryListUseCase
import com.example.domain.usecase.search.history.SaveSearchHistoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    getSearchHistoryListUseCase : GetSearchHistoryListUseCase,
    saveSearchHistoryUseCase: SaveSearchHistoryUseCase
) : BaseViewModel() {

    /**
     * Current search term, mutable from outside and empty until set.
     */
    var keyWord: String = ""

    init {
        val relativelayoutIsshowTap = MutableLiveData(false)
        val relativelayoutIsHistoryEdit = MutableLiveData<Boolean>()

    }

    fun onClickSearchHistoryEdit() {

    }


}

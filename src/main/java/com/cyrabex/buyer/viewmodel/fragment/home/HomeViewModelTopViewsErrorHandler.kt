/*
 * Error callback for top views that logs the message, then posts false to checkTopViewsVisibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log

class HomeViewModelTopViewsErrorHandler(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        Log.e("hsh","getTopViewsList OnError : $it")
        viewModel.checkTopViewsVisibility.postValue(false)
    }
}

/*
 * Error callback for best matches that logs the message and posts false to
 * checkBestMatchesVisibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log

class HomeViewModelBestMatchesErrorHandler(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        Log.e("hsh","getBestMatchesList OnError : $it")
        viewModel.checkBestMatchesVisibility.postValue(false)
    }
}

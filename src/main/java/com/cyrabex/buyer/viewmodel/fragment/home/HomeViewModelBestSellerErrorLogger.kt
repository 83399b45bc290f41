/*
 * Error callback that logs a fixed message and drops the error text.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log

object HomeViewModelBestSellerErrorLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.e("hsh","bestSeller Error")
    }

}

/*
 * Exception callback that logs the given text under the hsh tag.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log

object HomeViewModelBestSellerExceptionLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.e("hsh","bestSeller Exception : $it")
    }

}

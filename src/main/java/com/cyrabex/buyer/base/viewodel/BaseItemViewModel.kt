/*
 * Base view model that holds a weak navigator reference and clears it, if it was ever set, when
 * the view model is cleared.
 */
package com.cyrabex.buyer.base.viewodel

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

abstract class BaseItemViewModel<T, N> : ViewModel() {

    private lateinit var navigator: WeakReference<N>

    override fun onCleared() {
        super.onCleared()
        if (::navigator.isInitialized) navigator.clear()
    }
}

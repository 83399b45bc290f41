/*
 * Returns the activity's view model store on each call, so the store is looked up only when the
 * view model is requested.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.inquiry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

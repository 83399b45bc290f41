/*
 * Returns the activity's default view model factory on each call, reading the property at call
 * time rather than when the provider is built.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.inquiry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

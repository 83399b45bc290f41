/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, and each
 * call reads the property anew.
 */
package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the ViewModelProvider.Factory for the activity scope.
 */
class ActivityViewModelFactoryProvider(
    val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

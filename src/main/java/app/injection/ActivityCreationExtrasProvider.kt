/*
 * Supplies ViewModel CreationExtras, preferring the optional provider's result over the activity's
 * defaults.
 */
package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the CreationExtras for the activity scope.
 */
class ActivityCreationExtrasProvider(
    val extrasProvider: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProvider?.invoke()
        // A missing provider and a provider that returns null both fall back to the defaults.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}

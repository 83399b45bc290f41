/*
 * Returns the optional provider's CreationExtras, or the activity's defaults when the provider is
 * absent or yields null.
 */
package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider5(val extrasProvider: (() -> CreationExtras?)?, val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}

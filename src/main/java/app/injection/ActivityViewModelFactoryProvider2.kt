/*
 * Wraps the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property on every call.
 */
package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the ViewModelStore for the activity scope.
 */
class ActivityViewModelStoreProvider(
    val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * This is the activity's own store, so ViewModels live as long as the activity scope.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

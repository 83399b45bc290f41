package app.search.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Resolves the owner lazily, so the owner is produced only on first access.
     */
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
}

/*
 * Uses the caller's CreationExtras when an initializer is given and otherwise falls back to the
 * host activity's default creation extras.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasSupplier2(
    private val initializer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return initializer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

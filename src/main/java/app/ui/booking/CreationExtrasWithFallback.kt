/*
 * Uses the initializer's extras when one is supplied; with a null initializer it reads the
 * attached host activity's default CreationExtras.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasWithFallback(
    private val initializer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return initializer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

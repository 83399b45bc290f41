package app.search.bus

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given extras, or else the hosting activity's default [CreationExtras]. */
public class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /** Invoked to get the value.*/
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults only when no producer is given or it returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

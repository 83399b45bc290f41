/*
 * Supplies the CreationExtras for building a ViewModel scoped to the host activity, preferring the
 * caller's producer and otherwise using the activity's defaults.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // null일 경우 기본값 설정
        if (factoryPromise != null) {
            val extras = factoryPromise.invoke()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws if the fragment is not attached, so invoke must run after
        // attachment.
        val owner = fragment.requireActivity()
        return owner.defaultViewModelCreationExtras
    }
}

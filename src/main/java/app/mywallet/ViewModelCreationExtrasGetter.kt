/*
 * Resolves the CreationExtras for a ViewModel: the optional producer's result when it yields one,
 * otherwise the activity's default extras.
 */
package app.mywallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    val producer: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = this.producer
        // Always null, so a missing producer or a null result falls through to the activity
        // defaults below.
        val extras: CreationExtras? = null
        val result = if (producer != null) {
            producer.invoke() ?: extras
        } else {
            extras
        }

        if (result != null) {
            return result
        }
        return activity.defaultViewModelCreationExtras
    }
}

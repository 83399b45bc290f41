/*
 * Supplies CreationExtras for a view model lookup, using the caller's producer when given and
 * otherwise HashCombiner.activityCreationExtras for the fragment.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import util.HashCombiner

internal class RequireActivityCreationExtras2(
    val extrasProducer: (Function0<CreationExtras>)?,
    private val argument: Fragment
    ) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: HashCombiner.activityCreationExtras(argument, "requireActivity().defaultViewModelCreationExtras")
}

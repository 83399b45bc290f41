/*
 * Supplies creation extras for a view model lookup, taking the given producer's result when one is
 * passed and otherwise the activity's default extras.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.inquiry

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

/*
 * No-argument callback that does nothing when invoked.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal object CountryNoticeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

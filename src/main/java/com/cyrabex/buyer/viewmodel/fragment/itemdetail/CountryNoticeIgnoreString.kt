/*
 * String callback that discards its argument and does nothing.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal object CountryNoticeIgnoreString : (String) -> Unit {
    override fun invoke(ignored: String) = Unit
}

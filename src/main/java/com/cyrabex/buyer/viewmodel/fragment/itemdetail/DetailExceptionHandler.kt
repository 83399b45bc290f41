/*
 * Exception callback that ignores the message and posts Unit to onErrorGetDetailItem, just as the
 * error path does.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class DetailExceptionHandler(private val model: ItemDetailViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.onErrorGetDetailItem.postValue(Unit)
    }
}

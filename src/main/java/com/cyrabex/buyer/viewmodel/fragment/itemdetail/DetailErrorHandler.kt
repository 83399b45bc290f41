/*
 * Error callback that ignores its message and posts Unit to onErrorGetDetailItem to signal a
 * failed detail load.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class DetailErrorHandler(private val model: ItemDetailViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.onErrorGetDetailItem.postValue(Unit)
    }
}

package com.cyrabex.buyer.ui.fragment.search.car.filter.interfacePk

/**
 * Called with the filter text of the car item that was tapped.
 */
interface SearchFilterCarOnClickListener {

    /**
     * search filter car item onClick
     * @param item
     */
    fun onClickFilterItem(item: String)
}

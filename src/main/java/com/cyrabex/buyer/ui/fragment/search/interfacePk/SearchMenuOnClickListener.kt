package com.cyrabex.buyer.ui.fragment.search.interfacePk

import com.example.domain.model.car.Car
import com.example.domain.model.car.filter.SearchFilterInfo

/**
 * SearchMenu OnClick Listener
 *
 */
interface SearchMenuOnClickListener {

    /**
     * FilterInfo OnClick Dialog
     * @param filterInfo
     * @param code
     */
    fun onClickFilterInfo(filterInfo: SearchFilterInfo, code: String)

    /**
     * Search Car Item OnClick
     * @param carCode
     */
    fun onClickSearchCarItem(carCode: String)

    /**
     * Search Car Item Save OnClick
     * @param car
     */
    fun onClickSearchCarItemSaved(car: Car)

    /**
     * Search Car Item UnSave OnClick
     * @param car
     */
    fun onClickSearchCarItemUnSaved(car: Car)

    /**
     * Login Event
     *
     */
    fun onClickLoginEvent()
}

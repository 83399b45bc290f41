package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.car.Car

/**
 * Callbacks a car list item raises for its host screen to handle navigation and save or unsave
 * requests.
 */
interface CarItemNavigator {

    // Login
    fun moveLoginEvent()

    // Car Save
    fun saveCarEvent(car: Car?)

    // Car UnSave
    fun unSaveCarEvent(car: Car?)

    // 상세 화면 이동
    fun openDetailCarEvent(url: String?)
}

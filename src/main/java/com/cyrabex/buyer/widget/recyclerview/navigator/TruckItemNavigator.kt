/*
 * Callbacks for a truck item: prompting login, opening a detail URL, and saving or unsaving a
 * truck that may be null.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.truck.Truck

interface TruckItemNavigator {
    fun moveLoginEvent()
    fun openDetailTruckEvent(url: String?)
    fun saveTruckEvent(truck: Truck?)
    fun unSaveTruckEvent(truck: Truck?)
}

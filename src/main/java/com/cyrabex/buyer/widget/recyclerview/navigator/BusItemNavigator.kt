/*
 * Callbacks that BusItemViewModel uses to pass login prompts, detail-URL opens and save or unsave
 * requests for a Bus to its host.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.bus.Bus

interface BusItemNavigator {
    fun moveLoginEvent()
    fun openDetailBusEvent(url: String?)
    fun saveBusEvent(bus: Bus?)
    fun unSaveBusEvent(bus: Bus?)
}

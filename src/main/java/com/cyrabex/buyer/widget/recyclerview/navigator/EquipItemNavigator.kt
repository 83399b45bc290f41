/*
 * Callbacks that EquipItemViewModel uses to pass login prompts, detail-URL opens and save or
 * unsave requests for an Equip item to its host.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.equip.Equip

interface EquipItemNavigator {
    fun moveLoginEvent()
    fun openDetailEquipEvent(url: String?)
    fun saveEquipEvent(equip: Equip?)
    fun unSaveEquipEvent(equip: Equip?)
}

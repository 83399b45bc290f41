package com.example.domain.repository

import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Option
import com.example.domain.model.membership.CheckMembershipReminderRequest
import com.example.domain.model.membership.CheckMembershipReminderResponse
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.model.save.search.SavedSearch
import oi.b_2
import oi.g_2

/**
 * Saved items and saved searches share one repository; searches, their options and their colors
 * are stored and deleted separately, each by its own index.
 */
interface SaveRepository {
    // save
    fun checkMembershipReminder(checkMembershipReminderRequest: CheckMembershipReminderRequest): g_2<CheckMembershipReminderResponse>
    fun saveItem(savedItemRequest: SaveItemRequest): g_2<SaveItemResponse>
    fun unSaveItem(deleteSavedItemRequest: DeleteSavedItemRequest): g_2<DeleteSavedItemResponse>

    /**
     * Takes the same request type as unSaveItem but is a separate call, kept for items that are
     * already sold.
     */
    fun deleteSavedSoldItem(deleteSavedItemRequest: DeleteSavedItemRequest): g_2<DeleteSavedItemResponse>

    // search
    fun insertSaveSearch(savedSearch: SavedSearch): b_2
    fun getSavedSearchList(userId: String): g_2<List<SavedSearch>>
    /**
     * Removes only the search row; its options and colors go through their own delete calls.
     */
    fun deleteSavedSearch(idx: Int): b_2

    /**
     * Inserts the whole list in one call, and the returned b_2 carries no data.
     */
    fun insertSaveSearchOption(optionList: List<Option>): b_2
    fun getSavedSearchOptionList(userId: String): g_2<List<Option>>
    fun deleteSavedSearchOption(idx: Int): b_2

    fun insertSaveSearchColor(colorList: List<Color>): b_2
    fun getSavedSearchColorList(userId: String): g_2<List<Color>>
    fun deleteSavedSearchColor(idx: Int): b_2
}

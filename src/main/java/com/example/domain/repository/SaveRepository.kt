/*
 * Declares the storage contract for saved items and saved searches, with every call returning an
 * RxJava Single or Completable. Items are saved and unsaved through request and response objects.
 * Saved searches and their option and color filters are read per user id and deleted by an Int
 * index. Options and colors are inserted as whole lists, and completion is the only signal.
 */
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
import io.reactivex.Completable
import io.reactivex.Single

interface SaveRepository {
    // save
    fun checkMembershipReminder(checkMembershipReminderRequest: CheckMembershipReminderRequest): Single<CheckMembershipReminderResponse>
    fun saveItem(savedItemRequest: SaveItemRequest): Single<SaveItemResponse>
    fun unSaveItem(deleteSavedItemRequest: DeleteSavedItemRequest): Single<DeleteSavedItemResponse>

    /**
     * Takes the same request and returns the same response type as unSaveItem, so callers build
     * the request identically for sold items.
     */
    fun deleteSavedSoldItem(deleteSavedItemRequest: DeleteSavedItemRequest): Single<DeleteSavedItemResponse>

    // search
    fun insertSaveSearch(savedSearch: SavedSearch): Completable
    fun getSavedSearchList(userId: String): Single<List<SavedSearch>>
    /**
     * Deletes by Int index, not by SavedSearch object, so the caller must keep the index it read.
     */
    fun deleteSavedSearch(idx: Int): Completable

    /**
     * Inserts the whole list in one call, and the returned Completable carries no data.
     */
    fun insertSaveSearchOption(optionList: List<Option>): Completable
    fun getSavedSearchOptionList(userId: String): Single<List<Option>>
    fun deleteSavedSearchOption(idx: Int): Completable

    /**
     * The color methods mirror the option methods above: list insert, read by user id, delete by
     * index.
     */
    fun insertSaveSearchColor(colorList: List<Color>): Completable
    fun getSavedSearchColorList(userId: String): Single<List<Color>>
    fun deleteSavedSearchColor(idx: Int): Completable
}

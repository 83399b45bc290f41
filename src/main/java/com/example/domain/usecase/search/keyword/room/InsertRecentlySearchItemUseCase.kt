/*
 * Stores one recently searched keyword by passing the given RecentlySearchItem straight to the
 * Room recent-search repository.
 */
package com.example.domain.usecase.search.keyword.room

import androidx.annotation.WorkerThread
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.repository.room.RoomRecentlySearchRepository
import javax.inject.Inject

class InsertRecentlySearchItemUseCase @Inject constructor(
    private val repository: RoomRecentlySearchRepository
) {

    @WorkerThread
    suspend operator fun invoke(recentlySearchItem: RecentlySearchItem): Long {
        // Hands back the repository's Long result unchanged.
        return repository.insertRecentlySearchKeyword(recentlySearchItem)
    }
}

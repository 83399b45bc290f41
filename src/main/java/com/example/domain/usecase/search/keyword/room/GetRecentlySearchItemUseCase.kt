/*
 * Exposes a user's recently searched keywords as a Flow of lists, taken directly from the Room
 * recent-search repository without any filtering.
 */
package com.example.domain.usecase.search.keyword.room

import androidx.annotation.WorkerThread
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.repository.room.RoomRecentlySearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentlySearchItemUseCase @Inject constructor(
    private val repository: RoomRecentlySearchRepository
) {

    @WorkerThread
    suspend operator fun invoke(userId: String): Flow<List<RecentlySearchItem>> {
        // Returns the repository's flow itself, so collectors receive whatever lists it emits.
        return repository.getRecentlySearchKeyword(userId)
    }
}

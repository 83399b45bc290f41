/*
 * Clears every recently searched keyword stored for a single user through the Room recent-search
 * repository.
 */
package com.example.domain.usecase.search.keyword.room

import androidx.annotation.WorkerThread
import com.example.domain.repository.room.RoomRecentlySearchRepository
import javax.inject.Inject

class DeleteAllRecentlySearchItemUseCase @Inject constructor(
    private val repository: RoomRecentlySearchRepository
) {

    @WorkerThread
    suspend operator fun invoke(userId: String): Int {
        // Hands back the repository's Int result unchanged.
        return repository.deleteAllRecentlySearchKeyword(userId)
    }
}

/*
 * Publishes the current room's reload flag, then clears the room parameter.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.MainViewModel

class RoomReloadResetter(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val currentRoomParam = viewModel.currentRoomParam
        // A null room emits false; the local copy keeps the value read before setCurrentRoomParam
        // clears it.
        viewModel.chatFinishSource.emit(currentRoomParam != null && currentRoomParam.isReload)
        viewModel.setCurrentRoomParam(null, false)
    }
}

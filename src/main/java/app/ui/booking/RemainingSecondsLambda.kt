/*
 * Emits the signed whole seconds from targetTime to the view model's baseCountTime into
 * countTimeEventSource.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel
import java.time.Duration
import java.time.OffsetDateTime

class RemainingSecondsLambda(
    private val model: BookingFinishedViewModel,
    private val targetTime: OffsetDateTime,
) {
    suspend fun invoke() {
        val currentTime = model.baseCountTime.value
        // between(start, end) gives end minus start: targetTime 10:00:00 and baseCountTime
        // 10:00:30 yield 30, and an earlier baseCountTime yields a negative count.
        val duration = Duration.between(targetTime, currentTime)
        val remainingSeconds = duration.getSeconds()
        model.countTimeEventSource.emit(remainingSeconds)
    }
}

/*
 * Decides whether booking moves on or the consolidation prompt opens. If less than three days have
 * passed since the time returned by bookingConsolidationTimeUseCase, it emits nextEvent. Otherwise
 * it sets isConsolidation to true.
 */
package app.ui.booking

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel

internal suspend fun consolidationCommentCheck(viewModel: BookingStep2ViewModel) {
    // 현재 시간 가져오기
    val currentTime = System.currentTimeMillis()

    // 저장된 시간 가져오기
    val savedTime: Long = viewModel.bookingConsolidationTimeUseCase()
    Log.d("AP_LOG","checkConsolidationCommentOpen savedTime : $savedTime")

    // 3일 (72시간) = 3 * 24 * 60 * 60 * 1000 밀리초
    val threeDaysMillis = 3 * 24 * 60 * 60 * 1000

    // 현재 시간과 저장된 시간의 차이가 설정한 threeDaysMillis보다 작은지 확인
    val isWithinThreeDays = (currentTime - savedTime) < threeDaysMillis
    Log.d("AP_LOG","checkConsolidationCommentOpen (currentTime - savedTime) < threeDaysMillis : ${(currentTime - savedTime) < threeDaysMillis}")
    // A saved time later than now gives a negative difference, which still counts as within three
    // days.
    when (isWithinThreeDays) {
        true -> {
            viewModel.nextEvent.emit(Unit)
        }

        false -> {
            viewModel.setIsConsolidation(true)
        }
    }
}

/*
 * Stores today's date as the summer-coupon dialog time, as a yyyy-MM-dd string in the Asia/Seoul
 * time zone.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SaveSummerCouponDateCoroutine(private val viewModel: NewHomeViewModel) {
    suspend operator fun invoke() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
        dateFormat.timeZone =
            TimeZone.getTimeZone("Asia/Seoul")
        // Only the day is kept, so every call made on the same Seoul day stores the same string.
        val dateString = dateFormat.format(Date())
        viewModel.putHomeSummerCouponDialogTimeUseCase(
            dateString
        )
    }
}

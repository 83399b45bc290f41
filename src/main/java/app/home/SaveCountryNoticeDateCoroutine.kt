/*
 * Stores today's date as the country-notice dialog time, formatted as yyyy-MM-dd in the Asia/Seoul
 * time zone.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SaveCountryNoticeDateCoroutine(private val viewModel: NewHomeViewModel) {
    suspend operator fun invoke() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
        // Fixing the zone keeps the stored day independent of the device; at 23:30 UTC, for
        // example, Seoul is already 08:30 on the next day.
        dateFormat.timeZone =
            TimeZone.getTimeZone("Asia/Seoul")
        val dateString = dateFormat.format(Date())
        viewModel.putDSHomeCountryNoticeDialogTimeUseCase(
            dateString
        )
    }
}

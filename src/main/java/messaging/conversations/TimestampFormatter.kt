/*
 * Turns a conversation's update time into a label relative to now: a full date for an earlier
 * calendar year, month and day for an earlier day, clock time after at least a minute, otherwise a
 * localized "today" string. The patterns are built once from the injected locale and 24-hour flag.
 */
package messaging.conversations

import android.content.Context
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import util.toTimestamp
import com.cyrabex.buyer.R

internal class TimestampFormatter @Inject constructor(
	private val context: Context,
	@Named("Locale") locale: Locale,
	@Named("Format_24h") format24h: Boolean
) {

	/**
	 * The flag picks "H:mm" (9:05) or "h:mm a" (9:05 AM).
	 */
	private val timeOnlyFormat =
		DateTimeFormatter.ofPattern(if (format24h) "H:mm" else "h:mm a", locale)

	private val dayAndTimeFormat = DateTimeFormatter.ofPattern("MMM dd", locale)

	private val monthDayAndYearFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy", locale)

	internal fun formatWhenConversationWasUpdatedAt(
		localDateTimeFromMessage: LocalDateTime,
		currentDateTime: LocalDateTime
	): String {
		val yearsBetween = currentDateTime.year - localDateTimeFromMessage.year
		// Counts whole 24-hour periods, so 23:30 to 00:10 the next day gives 0.
		val daysBetween = ChronoUnit.DAYS.between(localDateTimeFromMessage, currentDateTime)
		val isMoreThanOneDayHasPassedBetween = daysBetween >= 1
		val isMoreThanOneHourHasPassedBetween =
			(currentDateTime.toTimestamp() - localDateTimeFromMessage.toTimestamp()) >= TimeUnit.MINUTES.toMillis(1)
		var isDateFromMessageNotInCurrentMonth =
			currentDateTime.dayOfMonth != localDateTimeFromMessage.dayOfMonth
		val isCurrentDateTimeMonthExceedsFromMessageMonth =
			currentDateTime.monthValue > localDateTimeFromMessage.monthValue
		val isDateFromMessageSameAsCurrent =
			currentDateTime.monthValue == localDateTimeFromMessage.monthValue
		val isMonthBiggerAndDateNotSame =
			currentDateTime.dayOfMonth > localDateTimeFromMessage.dayOfMonth

		// Compares calendar years only, so Dec 31 to Jan 1 already shows the year.
		return if (yearsBetween >= 1) {
			monthDayAndYear(localDateTimeFromMessage)
		} else if (isMoreThanOneDayHasPassedBetween || (isCurrentDateTimeMonthExceedsFromMessageMonth && isDateFromMessageNotInCurrentMonth) || (isDateFromMessageSameAsCurrent && isMonthBiggerAndDateNotSame)) {
			// An earlier calendar day within 24 hours also lands here: message Mar 4 23:30, now
			// Mar 5 00:10 gives daysBetween 0, same month, 5 > 4, so "Mar 04".
			dayAndMonth(localDateTimeFromMessage)
		} else if (isMoreThanOneHourHasPassedBetween) {
			// Same day and at least one minute apart, measured by the toTimestamp difference.
			timeOnly(localDateTimeFromMessage)
		} else {
			context.getString(R.string.today)
		}
	}

	internal fun timeOnly(timestamp: LocalDateTime): String {
		return timeOnlyFormat.format(timestamp)
	}

	internal fun dayAndMonth(timestamp: LocalDateTime): String {
		return dayAndTimeFormat.format(timestamp)
	}

	internal fun monthDayAndYear(timestamp: LocalDateTime): String {
		return monthDayAndYearFormat.format(timestamp)
	}

}

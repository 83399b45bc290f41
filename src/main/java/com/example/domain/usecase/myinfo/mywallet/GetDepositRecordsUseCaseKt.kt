/*
 * Converts a server timestamp, read as Seoul wall-clock time, into the device's time zone and
 * formats it for display, returning an empty string when parsing fails.
 */
@file:JvmName("GetDepositRecordsUseCaseKt")

package com.example.domain.usecase.myinfo.mywallet

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@RequiresApi(Build.VERSION_CODES.O)
internal fun getEventDateTimeFormat(date: String): String {
    return try {
        //ex.2023-09-27T07:52:23.27
        val krDateTime = LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME)
        val krZoneDateTime = ZonedDateTime.of(krDateTime, ZoneId.of("Asia/Seoul"))
        val utcDateTime = krZoneDateTime.withZoneSameInstant(ZoneId.of("UTC"))
        // For example, 2023-09-27T07:52:23.27 becomes 2023.09.26 22:52:23 on a UTC device, and the
        // output pattern drops the fraction.
        val localDateTime = utcDateTime.withZoneSameInstant(ZoneId.systemDefault())
        val formattedLocalTime =
            localDateTime.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss"))
        return formattedLocalTime
    } catch (e: Exception) {
        Log.e("AP_LOG", "error : ".plus(e.message.toString()))
        ""
    }
}

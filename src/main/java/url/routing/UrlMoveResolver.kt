/*
 * Sorts a URL into a UrlMoveType. Any URL without the m.vehicle-market.example host is INTERNET.
 * Inside that host, a car-detail code comes first, search pages are split by their type parameter,
 * and everything else becomes WEB_VIEW.
 */
package url.routing

import android.net.Uri
import com.example.domain.model.chat.UrlMoveType
import javax.inject.Inject

class UrlMoveResolver @Inject constructor() {
    fun urlMoveType(url: String): UrlMoveType {
        return if (url.contains("m.vehicle-market.example")) {
            if (url.findCarDetailUrl()) {
                return UrlMoveType.CAR_DETAIL
            }
            if (url.contains("m.vehicle-market.example/s/search")) {
                val uri = Uri.parse(url)
                val parameter = uri.getQueryParameter("type")
                // For example, "?type=buses" gives BUS_LIST, a missing type gives CAR_LIST, and
                // "?type=boats" gives WEB_VIEW.
                when (parameter) {
                    "trucks" -> UrlMoveType.TRUCK_LIST
                    "buses" -> UrlMoveType.BUS_LIST
                    "equipments" -> UrlMoveType.EQUIP_LIST
                    null -> UrlMoveType.CAR_LIST
                    else -> UrlMoveType.WEB_VIEW
                }
            } else {
                UrlMoveType.WEB_VIEW
            }
        } else {
            UrlMoveType.INTERNET
        }
    }

    private fun String.findCarDetailUrl(): Boolean {
        // Matches "IC" followed by exactly seven digits that are not followed by another digit. So
        // IC1234567 matches, while IC12345678 does not.
        val regex = Regex("IC\\d{7}(?!\\d)")
        return regex.containsMatchIn(this)
    }
}

/*
 * Draws the home top bar as one 72dp row: a fixed-width logo, an empty text area that reports
 * "search", a currency flag, a track-order icon and, when showBell is true, a notification icon
 * with an optional red dot. Every tap goes to the single onClick callback as a string key
 * ("search", "currency", "trackOrder" or "notification"), so the caller decides what each tap
 * does. The bar keeps no state of its own and reads currency, showBell and showBadge on each
 * recomposition.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * 상단 공통 앱바
 */
@Composable
fun HomeAppBarUI(
    showBell: Boolean,
    currency: String,
    showBadge: Boolean,
    onClick: (String) -> Unit,
) {
    // The 5dp top padding falls inside the 72dp height, so the children are centered vertically in
    // the remaining 67dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .padding(start = 15.dp, top = 5.dp, end = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 로고
        Image(
            painter = painterResource(id = R.drawable.logo_orange),
            contentDescription = null,
            modifier = Modifier.width(150.dp)
        )
        // Brings CustomModifier's removeEffectClickable into scope, and every tap target below
        // depends on it.
        with(CustomModifier) {
            // weight(1f, fill = false) lets this text take up to the width left after the
            // fixed-width items without forcing it to fill that space.
            Text(
                text = "",
                fontSize = 10.dp.dpToSp(),
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 10.dp)
                    .removeEffectClickable {
                        onClick("search")
                    }
            )
            // 통화 필터
            val currencyIconId = if (currency == "EUR") {
                // Only the exact string "EUR" selects this icon. "eur", an empty string or any
                // other code falls through to the USA icon.
                R.drawable.logo_europe
            } else {
                R.drawable.logo_usa
            }
            Image(
                painter = painterResource(id = currencyIconId),
                contentDescription = null,
                modifier = Modifier
                    .width(46.dp)
                    .removeEffectClickable {
                        onClick("currency")
                    },
            )
            Image(
                painter = painterResource(id = R.drawable.icon_blue_track_order),
                contentDescription = null,
                modifier = Modifier
                    .width(46.dp)
                    .removeEffectClickable {
                        onClick("trackOrder")
                    },
            )
            // 알림
            if (showBell) {
                // The whole 46dp box is the tap target, so a tap on the badge also sends
                // "notification". When showBell is false nothing is drawn here and that key is
                // never sent.
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .removeEffectClickable { onClick("notification") },
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_newnoti),
                        contentDescription = null,
                        modifier = Modifier.width(46.dp),
                    )
                    if (showBadge) {
                        // align(Center) overrides the box's TopStart alignment. The offset then
                        // moves the 6dp dot 13dp right and 12dp up from the center, and because
                        // offset comes before background, the drawn circle moves with it.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .offset(x = 13.dp, y = (-12).dp)
                                .background(AppColors.color_cc0000, CircleShape)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds the Compose views for the auction screens: a staff contact card, a warning header, a
 * numbered notice list, a tappable member box, a back-arrow app bar and a product card showing an
 * image and a start price. None of these functions keep state of their own. Taps go out through
 * caller lambdas, so the screen decides what each tap does. AuctionContactUsUI renders each staff
 * entry through AuctionWatsAppUI, and AuctionNoticeUI sends four resource string pairs through
 * AuctionNoticeTextUI. The JvmName annotation makes Java callers see these top-level functions on
 * a class named AuctionDetailComposables.
 */
@file:JvmName("AuctionDetailComposables")

package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.SearchStringUtils.findActivity
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68 as Color_00AB68
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_45484b as Color_45484b
import app.theme.color_707578 as Color_707578
import app.theme.color_92979b as Color_92979b
import app.theme.color_d8dde1 as Color_d8dde1
import app.theme.color_f4f4f4 as Color_f4f4f4
import app.theme.color_f4f7fa as Color_f4f7fa
import app.theme.color_white as Color_white
import com.example.domain.model.auction.AuctionStaff
import com.example.domain.model.search.auction.AuctionItem
import util.PriceFormatter
import app.util2.AppVersionProvider as AppVersionUtil

/**
 * Card listing one contact row per staff entry, under a bold title; an empty list leaves only the
 * title inside the border.
 */
@Composable
fun AuctionContactUsUI(auctionStaffList: List<AuctionStaff>, onClickEvent: (String) -> Unit) {

    // Modifier order matters here: the first padding is the margin outside the rounded border, and
    // the padding after the border is the inner space around the content.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            .border(1.dp, Color_d8dde1, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.auction_setting_contact_us),
            color = Color_0c0d0e,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold
        )

        // The language list is joined for the subtitle, so ["EN", "FR"] becomes "EN / FR" and an
        // empty list gives an empty subtitle.
        for (auctionStaff: AuctionStaff in auctionStaffList) {
            AuctionWatsAppUI(auctionStaff.USERNM, auctionStaff.LANG.joinToString(" / ")) {
                // The click reports the staff PHONE, which the screen opens in WhatsApp.
                onClickEvent(auctionStaff.PHONE)
            }
        }
    }

}

/**
 * 강조 텍스트만 bold, 밑줄 처리
 */
@Composable
fun AuctionHeaderUI() {

    Box(
        modifier = Modifier.padding(8.dp)
            .background(Color_f4f7fa, RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // The annotated string is built from the full warning resource, and the style span covers
        // the part that matches the bold resource.
        val buildAnnotatedString = buildAnnotatedString {
            // The offset is where the bold phrase first appears in the full warning text; with the
            // text "Read the rules first" and the phrase "rules", startIndex is 9 and endIndex is
            // 14.
            val startIndex = stringResource(R.string.auction_warning_for_entry_into_group)
                .indexOf(stringResource(R.string.auction_warning_for_entry_into_group_for_bold))
            val endIndex =
                startIndex + stringResource(R.string.auction_warning_for_entry_into_group_for_bold).length
            append(stringResource(R.string.auction_warning_for_entry_into_group))
            addStyle(
                SpanStyle(
                    color = Color_0c0d0e,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                startIndex,
                endIndex
            )
        }

        Text(
            text = buildAnnotatedString,
            modifier = Modifier.fillMaxWidth(),
            color = Color_0c0d0e,
            fontSize = dpToSp(16.dp),
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Row with a title and a comment on the left and an arrow on the right; tapping it calls
 * onClickEvent.
 */
@Composable
fun AuctionMemberBoxUI(title: String, comment: String, onClickEvent: () -> Unit) {
    // The click modifier comes before the margin padding, so the tap area covers the outer 16/8 dp
    // margin as well as the bordered box.
    Row(
        modifier = Modifier.removeEffectClickable { onClickEvent() }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .border(1.dp, Color_d8dde1, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text column all the width the arrow does not need, so long titles
        // wrap instead of pushing the arrow off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = Color_0c0d0e,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold
            )
            Text(
                comment,
                color = Color_707578,
                fontSize = dpToSp(13.dp),
                fontWeight = FontWeight.Normal
            )
        }

        Icon(
            imageVector = Icons.Outlined.ArrowForwardIos,
            contentDescription = null,
            modifier = Modifier.wrapContentWidth(),
            tint = Color_d8dde1
        )
    }
}


/**
 * One numbered notice line in which the first occurrence of boldText inside fullText is bold,
 * underlined and drawn in the darker colour.
 */
@Composable
fun AuctionNoticeTextUI(
    num: String,
    fullText: String,
    boldText: String
) {
    val buildAnnotatedString = buildAnnotatedString {
        // Example: fullText "Pay within 3 days" with boldText "3 days" gives startIndex 11 and
        // endIndex 17, so only the last six characters are styled.
        val startIndex = fullText.indexOf(boldText)
        // When boldText is not found, indexOf returns -1 and the else branch appends the text with
        // no styling. An empty boldText gives a zero-length span, which has no visible effect.
        if (startIndex != -1) {
            val endIndex = startIndex + boldText.length
            append(fullText)
            addStyle(
                SpanStyle(
                    color = Color_0c0d0e,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                startIndex,
                endIndex
            )
        } else {
            append(fullText)
        }
    }

    // Keeping the number in its own Text lets the body wrap inside the width that is left, so
    // wrapped lines start after the number rather than under it.
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = num,
            color = Color_0c0d0e,
            fontSize = dpToSp(16.dp),
            textAlign = TextAlign.Left
        )
        Text(
            text = buildAnnotatedString,
            color = Color_45484b,
            fontSize = dpToSp(16.dp),
            textAlign = TextAlign.Left
        )
    }
}


/**
 * Four fixed notices, each given its number prefix, its full text resource and the phrase to
 * emphasise.
 */
@Composable
fun AuctionNoticeUI() {

    Column(
        horizontalAlignment = Alignment.Start, modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        // The first notice uses the same bold-phrase resource that AuctionHeaderUI uses, while
        // notices 2 to 4 each have their own.
        AuctionNoticeTextUI(
            "1. ",
            stringResource(R.string.auction_warning_for_entry_into_group_1),
            stringResource(R.string.auction_warning_for_entry_into_group_for_bold)
        )
        AuctionNoticeTextUI(
            "2. ",
            stringResource(R.string.auction_warning_for_entry_into_group_2),
            stringResource(R.string.auction_warning_for_entry_into_group_2_for_bold)
        )
        AuctionNoticeTextUI(
            "3. ",
            stringResource(R.string.auction_warning_for_entry_into_group_3),
            stringResource(R.string.auction_warning_for_entry_into_group_3_for_bold)
        )
        AuctionNoticeTextUI(
            "4. ",
            stringResource(R.string.auction_warning_for_entry_into_group_4),
            stringResource(R.string.auction_warning_for_entry_into_group_4_for_bold)
        )
    }
}

/**
 * Contact row with a name and a subtitle, and a green WhatsApp icon pushed to the end of the row.
 */
@Composable
fun AuctionWatsAppUI(title: String, comment: String, clickEvent: () -> Unit) {
    Row(
        modifier = Modifier.padding(top = 21.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column {
            Text(
                text = title,
                color = Color_0c0d0e,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = comment,
                color = Color_92979b,
                fontSize = dpToSp(13.dp)
            )
        }
        // The weighted spacer takes up all the free width, which places the icon at the right edge
        // whatever the length of the text.
        Spacer(Modifier.weight(1f))
        val watsAppIcon = R.drawable.icon_watsapp
        // Only the icon receives the click, so taps on the name or the subtitle do nothing.
        Image(
            painter = painterResource(id = watsAppIcon),
            contentDescription = null,
            modifier = Modifier.removeEffectClickable { clickEvent() },
            colorFilter = ColorFilter.tint(Color_00AB68),
        )
    }
}

/**
 * App bar with a back arrow and the title s. The only event it reports is -1 from the arrow.
 */
@Composable
fun AppBarUI(s: String, onClickEvent: (Int) -> Unit) {
    Row(
        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The arrow box and the trailing spacer both have weight 1f, so they split the leftover
        // width equally and the title stays centred in the bar.
        Box(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
            val backIcon = R.drawable.icon_appbar_arrow_left
            Image(
                painter = painterResource(id = backIcon),
                contentDescription = null,
                modifier = Modifier.clickable { onClickEvent(-1) },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color_0c0d0e),
            )
        }

        androidx.compose.material.Text(
            text = s,
            color = Color_0c0d0e,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = robotoFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
    }
    // Emitted after the Row, so it is placed below the bar in whatever layout calls AppBarUI.
    heightSpacer(1.dp, Color_f4f4f4)
}

/**
 * Product card showing an image, a name, an optional description and a start price. The whole card
 * is one click target that calls onClickEvent.
 */
@Composable
fun AuctionDetailUI(item: AuctionItem, s: String, onClickEvent: () -> Unit) {

    val context = LocalContext.current
    // The app version comes from the hosting activity and is passed with the image URL to
    // GlideRoundedImageUI.
    val activity = context.findActivity()
    val appVersion = AppVersionUtil.getAppVersion(activity)

    Column(
        modifier = Modifier.removeEffectClickable { onClickEvent() }
            .padding(horizontal = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // The fixed 143 dp width with a 4:3 aspect ratio gives the image a height of 143 × 3 /
            // 4 = 107.25 dp.
            Box(
                modifier = Modifier
                    .width(143.dp)
                    .aspectRatio(4f / 3f)
                    .background(Color_white, RoundedCornerShape(5.dp))
            ) {
                GlideRoundedImageUI(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = item.imageUrl,
                    appVersion = appVersion,
                )
            }

            Column(modifier = Modifier.padding(horizontal = 5.dp).weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f)) {
                        androidx.compose.material.Text(
                            item.productName,
                            style = TextStyle(
                                color = Color_0c0d0e,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = robotoFontFamily,
                            )
                        )
                        // A null content is shown as an empty string, so the Text still keeps its
                        // top padding.
                        androidx.compose.material.Text(
                            text = item.content ?: "",
                            modifier = Modifier.padding(top = 3.dp),
                            style = TextStyle(
                                color = Color_45484b,
                                fontSize = dpToSp(12.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = robotoFontFamily,
                            )
                        )
                    }
                }
            }
        }
        // This block is aligned to End inside a parent column that aligns to Start, which puts the
        // price section against the right edge of the card.
        Column(
            modifier = Modifier.padding(bottom = 15.dp).align(Alignment.End)
        ) {
            val text = stringResource(R.string.auction_detail_start_price)
            Text(
                text = text,
                modifier = Modifier.align(Alignment.End),
                color = Color_707578,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )
            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val auctionPlayIcon = R.drawable.icon_auction_play
                Image(
                    painter = painterResource(id = auctionPlayIcon),
                    contentDescription = null,
                    modifier = Modifier.width(24.dp).height(24.dp).padding(end = 4.dp),
                )

                // This text shadows the outer label variable of the same name, but only inside
                // this Row.
                val text =
                    when (item.startPrice <= 0.0) {
                        true -> stringResource(R.string.auction_say_market_price)
                        false -> PriceFormatter.getFormatPrice(
                            s,
                            item.startPrice,
                            item.rate
                        )
                    }

                androidx.compose.material.Text(
                    text,
                    style = TextStyle(
                        color = Color_0c0d0e,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily
                    )
                )
            }

            val auctionArrowIcon = R.drawable.icon_arrow
            Image(
                painter = painterResource(id = auctionArrowIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.End).padding(top = 4.dp),
            )
        }
    }
}

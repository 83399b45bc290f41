/*
 * Draws a country notice block for the item detail screen, or nothing at all when the notice title
 * is null or blank. The current context is resolved to an activity to read the app version, and
 * that version goes with the formatted country logo URL into the Glide request. Inside the block,
 * a header row pairs the 40 by 25 dp logo with a one-line localized country name, followed by the
 * bold title and then the body text. Every text size is given in dp and converted with dpToSp, so
 * text sizes use the same units as the layout.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder
import app.compose.module.SearchStringUtils as ComposeUtils
import app.theme.AppColors
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.itemdetail.CountryNoticeInfo

/**
 * The OptIn is needed because GlideImage is marked experimental in Glide's Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ItemDetailCountryNotice(
    countryNoticeInfo: CountryNoticeInfo
) {
    // The context is turned into an activity so AppVersionProvider can read the version; these
    // lookups run on every composition, even when the title check below renders nothing.
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val version = AppVersionProvider.getAppVersion(activity)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or blank title hides the whole block, including the top spacer, so an empty
        // notice adds no height to the list.
        if (!countryNoticeInfo.title.isNullOrBlank()) {
            // This 8 dp band in color_f4f7fa is drawn full width, above the padded column, and
            // separates the notice from the content above it.
            heightSpacer(height = 8.dp, color = AppColors.color_f4f7fa)

            // The inner column holds the padding, 15 dp at the sides and 40 dp above and below, so
            // the spacer above it stays edge to edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 40.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 요약 Row (국가 이미지 + 국가명)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 국가 이미지
                    val glideUrl = ComposeUtils.getGlideUrl(
                        url = ServerConfig.countryLogoUrl.format(countryNoticeInfo.countryCd),
                        appVersion = version
                    )
                    // The transform loads the same glideUrl into the request builder, so the
                    // request is built from that URL; Crop fills the fixed 40 by 25 dp box and
                    // trims logos whose aspect ratio differs.
                    GlideImage(
                        model = glideUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .width(40.dp)
                            .height(25.dp),
                        requestBuilderTransform = { it.load(glideUrl) },
                    )

                    // 국가명 텍스트
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp),
                        text = stringResource(
                            R.string.item_detail_country_notice_title,
                            countryNoticeInfo.countryNm
                        ),
                        maxLines = 1,
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = 24.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }

                // 제목 및 내용 텍스트
                Text(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth(),
                    text = countryNoticeInfo.title.toString(),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = 22.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                )

                // The body text pairs an 18 dp font with a 20 dp line height, both converted
                // through dpToSp, and has no maxLines, so it wraps to its full length.
                Text(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    text = countryNoticeInfo.content.toString(),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = 20.dp.dpToSp()
                    ),
                )
            }
        }
    }
}

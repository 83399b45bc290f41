/*
 * Renders the home screen's local trade banner from the view model's localTradeInfo.
 * HomeLocalTradeUI reads that information and picks one of two layouts. When
 * hasLocalTradeInformation is true, it stacks a cropped background image behind CountryTitleUI and
 * LocalTradeInfoUI. Otherwise it shows LocalTradeDefaultBannerUI. Every click, whether on the
 * country title row, its arrow or the default banner, goes to the single onClickEvent callback
 * with a URL string, so navigation is left to the caller.
 */
package app.home.ui

import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtils
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import app.urls.ServerConfig
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.util2.AppVersionProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.lti.NewLocalTradeInformation
import com.cyrabex.buyer.R

@Composable
fun HomeLocalTradeUI(
    viewModel: NewHomeViewModel,
    onClickEvent: (url: String) -> Unit
) {
    val context = LocalContext.current
    // The version is read from the activity found for the composition context and is passed down
    // only to the flag image loader in CountryTitleUI.
    val appVersion = AppVersionProvider.getAppVersion(ContextUtils.findActivity(context))
    // remember caches the view model's localTradeInfo holder while this composable stays in
    // composition; information is taken from its current value on each recomposition.
    val localTradeInformation = remember { viewModel.localTradeInfo }
    val information = localTradeInformation.value

    // 국가별 유효한 로컬 트레이드 정보가 존재 할때
    if(information.hasLocalTradeInformation){
        val density = LocalDensity.current
        // Starts at 150.dp so the background image has a height before the first layout pass;
        // after that it holds the box's last measured height.
        var textHeight by remember { mutableStateOf(150.dp) }
        // Because onGloballyPositioned comes after padding(top = 30.dp), the reported size
        // excludes that top padding. For example, a measured height of 600px at density 3 gives
        // textHeight = 200.dp, which then sizes the background image.
        Box(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned { coordinates ->
                    textHeight = with(density) { coordinates.size.height.toDp() }
                },
            contentAlignment = Alignment.TopStart
        ){
            // Fills the width at textHeight and crops, so the image follows the box's measured
            // height rather than its own aspect ratio.
            Image(painter = painterResource(id = R.drawable.bg_verity_banner_main), contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(textHeight),
                contentScale = ContentScale.Crop)
            // The Column is drawn over the background image from the top start corner, inset 16dp
            // horizontally and 24dp vertically.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title row and its arrow both report the region detail web view URL taken
                // from the same information object.
                CountryTitleUI(information, appVersion) {
                    onClickEvent(information.regionDetailWebViewUrl)
                }
                LocalTradeInfoUI(information)
            }
        }
    } else {
        // Shown when hasLocalTradeInformation is false; its click passes an empty string to
        // onClickEvent.
        LocalTradeDefaultBannerUI {
            onClickEvent("")
        }
    }
}

@Composable
fun LocalTradeDefaultBannerUI(
    onClickEvent: () -> Unit
) {
    // Modifier order matters here. clip is applied before padding, so the rounded corners cut the
    // outer bounds. The click handler comes after the padding, so only the area inside the 16dp
    // horizontal and 30dp vertical inset responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 30.dp)
            .removeEffectClickable {
                onClickEvent.invoke()
            },
        contentAlignment = Alignment.TopStart
    ){
        // Only the width is constrained; the text Column below is laid over this image inside the
        // same Box.
        Image(painter = painterResource(id = R.drawable.img_local_trade_banner), contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop)
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The headline and the arrow icon sit side by side and are vertically centred; the
            // arrow is tinted white to match the text.
            Row (
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = stringResource(id = R.string.localtradebanner_002001),
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = 20.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
                Image(
                    modifier = Modifier.padding(start = 10.dp),
                    painter = painterResource(id = R.drawable.ico_arrw_library),
                    colorFilter = ColorFilter.tint(AppColors.color_white),
                    contentDescription = null
                )
            }
            // The secondary line uses color_cc_white at 14 in normal weight, set 8dp below the
            // headline row.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.localtradebanner_002002),
                style = TextStyle(
                    color = AppColors.color_cc_white,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
    }
}

/**
 * Builds one card with a bold title above its value text. The background is applied before the
 * padding, so the white rounded shape covers the whole card and the text is inset 16dp inside it.
 */
@Composable
fun LocalTradeInfoItemUI(title: String, info: String) {
    Column(
        modifier = Modifier
            .background(
                color = AppColors.color_white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = info,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
    }
}

/**
 * Adds a card only for each field that is non-null, always in the order tax, registration tax,
 * acquisition cost, driver license, insurance, right hand drive. For example, with only tax and
 * insurance set, the row holds two cards 12dp apart. With every field null, the LazyRow has no
 * items but keeps its 80dp top and 16dp bottom padding.
 */
@Composable
fun LocalTradeInfoUI(localTradeInformation: NewLocalTradeInformation) {
    LazyRow(
        modifier = Modifier
            .padding(top = 80.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            if (localTradeInformation.tax != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004001),
                        localTradeInformation.tax
                    )
                }
            }
            if (localTradeInformation.registrationTax != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004002),
                        localTradeInformation.registrationTax
                    )
                }
            }
            if (localTradeInformation.acquisitionCost != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004003),
                        localTradeInformation.acquisitionCost
                    )
                }
            }
            if (localTradeInformation.driverLicense != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004004),
                        localTradeInformation.driverLicense
                    )
                }
            }
            if (localTradeInformation.insurance != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004005),
                        localTradeInformation.insurance
                    )
                }
            }
            if (localTradeInformation.rightHandDrive != null) {
                item {
                    LocalTradeInfoItemUI(
                        stringResource(id = R.string.localtradebanner_004006),
                        localTradeInformation.rightHandDrive
                    )
                }
            }
        }
    )
}

/**
 * Lays out an optional flag, the localized title with countryName inserted, and an arrow. The row
 * and the arrow each carry a click handler that calls the same onClickEvent.
 */
@Composable
fun CountryTitleUI(
    information: NewLocalTradeInformation,
    appVersion: String,
    onClickEvent: () -> Unit
) {
    Row(
        modifier = Modifier
            .removeEffectClickable {
                onClickEvent.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When countryCode is null, the flag box is left out entirely and the title starts at the
        // row's left edge. Otherwise, countryLogoUrl is used as a format template with the country
        // code substituted, and the loaded image is bounded by a fixed 39 by 22dp box.
        if (information.countryCode != null) {
            Box(
                modifier = Modifier
                    .width(39.dp)
                    .height(22.dp),
                contentAlignment = Alignment.TopStart
            ){
                // placeholder drawable shown while the flag loads
                GlideImageUI(
                    imageUrl = ServerConfig.countryLogoUrl.format(information.countryCode),
                    appVersion = appVersion,
                    placeholderResId = 2131231291
                )
            }

        }
        // weight(1f) gives the title all the width left after the flag and the arrow, which pushes
        // the arrow to the row's end edge.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            text = stringResource(id = R.string.local_town_banner_title, information.countryName),
            style = TextStyle(
                color = AppColors.color_white,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        // The arrow has its own click handler in addition to the row's, and both invoke the same
        // callback.
        Image(
            modifier = Modifier
                .removeEffectClickable {
                    onClickEvent.invoke()
                }
                .padding(start = 10.dp),
            painter = painterResource(id = R.drawable.ico_arrw_library),
            colorFilter = ColorFilter.tint(AppColors.color_white),
            contentDescription = null
        )
    }
}

/*
 * Renders the buyer-review section of the home screen: a title showing the review count, then a
 * three-column grid of review cards. HomeReviewUI reads the review list and count from the view
 * model, skips the whole section when the list is empty, and hands each review, the app-version
 * token and the click callback to ReviewUI. ReviewUI lays out one card with an image, a country
 * flag, a like count and a two-line title, and reports taps by the review's record id.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.compose.module.ActivityFinder
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.reviews.Review
import util.PriceFormatter
import ui.home.common.HomeTitleUI

/**
 * Draws nothing at all, not even the title, when there are no reviews; otherwise it draws the
 * title above the grid.
 */
@Composable
fun HomeReviewUI(
    viewModel: NewHomeViewModel,
    onClickTitle: () -> Unit,
    onItemClickEvent: (String) -> Unit
) {
    val context = LocalContext.current
    // The activity found from the composition's context is only used to look up the app version
    // token.
    val activity = ActivityFinder.findActivity(context)
    // The app version is handed to the image loader with every request
    val token = AppVersionProvider.getAppVersion(activity)

    val reviewItems = remember { viewModel.reviewItems }
    val reviewCount = remember { viewModel.reviewCount }
    // The count is read through its value on each recomposition, so the title shows whatever count
    // the view model currently holds.
    val countVal = reviewCount.value
    if (reviewItems.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier.padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle puts the count before the first description string and the second string on
        // a new line, so a count of 12 gives "12 <desc>" and then "<desc2>".
        HomeTitleUI(stringResource(R.string.str_home_buyer_review_title),
            "$countVal ${stringResource(R.string.str_home_buyer_review_title_desc)}\n" +
                    stringResource(R.string.str_home_buyer_review_title_desc2),
            true, { onClickTitle() })

        // The 2000.dp height cap gives the lazy grid a bounded maximum, so it can still be
        // measured when its parent offers unbounded height, while wrapContentHeight lets it shrink
        // to fit its rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 2000.dp)
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each review becomes one cell in a fixed three-column layout, so seven reviews fill
            // three rows, with one cell in the last row.
            items(reviewItems) { item ->
                ReviewUI(item, token, onItemClickEvent)
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReviewUI(
    item: Review,
    token: String,
    onItemClickEvent: (String) -> Unit
) {
    // The image model combines the review's image URL with the app-version token, matching the
    // token passed to the flag loader below.
    val glideUrl = SearchStringUtils.getGlideUrl(item.imgSrcUrl, token)

    // The click handler is attached before the padding, so the 16.dp top gap is part of the
    // tappable area; the review's record id is passed on unchanged.
    Column(
        modifier = CustomModifier.removeEffectClickable(
            modifier = Modifier, onClickEvent = { onItemClickEvent(item.recordId) })
        .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card is fixed at 120.dp high, and FillBounds stretches the image to the card's full
        // size without keeping its aspect ratio.
        Card(
            modifier = Modifier.height(120.dp),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = {
            GlideImage(
                model = glideUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )
        })

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 11.dp)) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .width(18.dp)
                    .height(12.dp)) {
                // The flag URL is made by inserting the review's country code into the
                // countryLogoUrl template with String.format. The bordered drawable is used as the
                // placeholder.
                GlideImageUI(
                    imageUrl = String.format(ServerConfig.ApiUrlProvider.countryLogoUrl, item.countryCode),
                    appVersion = token,
                    placeholderResId = R.drawable.bg_round_border_d8dde1_4_ccffffff
                )
            }

            // Padding is applied before width and background, so only the 0.5.dp line is coloured.
            // It sits in a 14.5.dp gap, made of 7.dp on each side plus the line itself.
            Spacer(modifier = Modifier
                .padding(horizontal = 7.dp)
                .width(0.5.dp)
                .height(8.dp)
                .background(color = AppColors.color_d8dde1))

            Image(
                painter = painterResource(R.drawable.ic_like),
                contentDescription = null,
                modifier = Modifier.size(14.dp))
            // The like count is shown as text built by PriceFormatter, with a 5.dp gap after the
            // like icon.
            Text(text = PriceFormatter.getNumberFormatComma(item.likeCount),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily),
                modifier = Modifier.padding(start = 5.dp))
        }

        // Long review titles are cut to two lines and end with an ellipsis.
        Text(text = item.title,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(top = 5.dp))
    }
}

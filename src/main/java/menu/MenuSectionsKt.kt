/*
 * Composable menu sections, each a full-width Column of tappable rows, where every tap calls
 * MenuViewModel.moveWebview with the row's visible label and a fixed integer chosen per section or
 * row. Labels come from string resources, either single strings for fixed rows or string arrays
 * for list-driven rows. The list-driven rows in CommunityUI and ShippingUI also take an icon name
 * from a parallel array and resolve it to a drawable at runtime. Each function gets its view model
 * through viewModel(), so sections hosted under the same ViewModelStoreOwner share one
 * MenuViewModel instance, and no state is kept in this file.
 */
package menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel
import app.compose.module.AppFonts
import app.theme.AppColors
import app.buyer.compose.dpToSp

/**
 * Two fixed rows, each with an icon and a label, passing codes 8 and 9. The same label is shown on
 * screen and sent to moveWebview, so the localized text travels with the click.
 */
@Composable
fun AboutNoticeUI(
    viewModel: MenuViewModel = viewModel()
) {
    // Resolved before the Column so the click lambdas below capture plain strings instead of
    // calling stringResource, which is only allowed during composition.
    val noticeTitle = stringResource(R.string.strNotice)
    val moveCenter = stringResource(R.string.strMoveCenter)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because padding comes before clickable in the chain, the 10dp top and bottom bands sit
        // outside the tappable area and only the inner content reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(noticeTitle, 8)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // Text beside it carries the row's meaning.
            Image(
                painter = painterResource(id = R.drawable.btn_about_1),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )
            // The weight(1f) lets the label take all width left after the 35dp icon.
            // CenterVertically overrides the Row's Top alignment for this child only.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = noticeTitle,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        // The second row has only top padding, so the bottom 10dp of the first row plus this 10dp
        // put 20dp between the two rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(moveCenter, 9)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.btn_about_2),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = moveCenter,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
    }
}

/**
 * A non-clickable grey header is followed by one row per entry of the community title array, and
 * every row passes code 7. Rows differ only by the title string they send.
 */
@Composable
fun CommunityUI(
    viewModel: MenuViewModel = viewModel()
) {
    // The resources from this Context are used for the string arrays and for looking up icon names
    // below.
    val context = androidx.compose.ui.platform.LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.strCommunityButton)
        // The header sits 30dp below whatever precedes the section, in grey at a smaller size than
        // the row labels.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            text = title,
            style = TextStyle(
                color = AppColors.color_676767,
                fontSize = dpToSp(17.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        // getStringArray runs again on every recomposition. rememberUpdatedState only holds the
        // most recent array it is given.
        val btnIcons by rememberUpdatedState(context.resources.getStringArray(R.array.arrCommunityButtonImage))
        // Titles drive the loop. The icon array is indexed by the same position, so it must have
        // at least as many entries as this one, or btnIcons[index] throws an out-of-bounds
        // exception.
        val btnTitle by rememberUpdatedState(context.resources.getStringArray(R.array.arrCommunityButtonTitle))
        // An empty title array draws only the header. Each iteration adds a 10dp Spacer and then
        // the Row's own 10dp top padding, so rows are 20dp apart.
        btnTitle.forEachIndexed { index, buttonTitle ->
            Spacer(modifier = Modifier.height(10.dp))
            // The click lambda captures this iteration's buttonTitle, so each row sends its own
            // label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable(onClick = {
                        viewModel.moveWebview(buttonTitle, 7)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Icon drawables are looked up by the names listed in the string array
                Image(
                    painter = painterResource(id = context.resources.getIdentifier(
                        btnIcons[index], "drawable", context.packageName
                    )),
                    contentDescription = null,
                    modifier = Modifier.width(35.dp)
                )

                // The entry at the same index in both arrays forms one row. For example, index 2
                // pairs the third title with the drawable named by the third icon entry.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    text = buttonTitle,
                    style = TextStyle(
                        color = AppColors.color_1c1c1f,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
        }

    }
}

/**
 * Two fixed rows, each with an icon and a label, passing codes 0 and 4 with their labels.
 */
@Composable
fun FaqClaimCenterUI(
    viewModel: MenuViewModel = viewModel()
) {
    // Read during composition so the onClick lambdas below use the already-resolved text.
    val serviceFaQ = stringResource(R.string.strServiceFAQ)
    val serviceInquiry = stringResource(R.string.strServiceInquiry)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only top padding is set here, so consecutive rows in this section sit 10dp apart and the
        // gap is outside the click area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(serviceFaQ, 0)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed drawable IDs are checked at build time, unlike the name lookups used by
            // CommunityUI and ShippingUI.
            Image(
                painter = painterResource(id = R.drawable.btn_icon_question),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = serviceFaQ,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        // This row is laid out the same way as the one above and differs only in icon, label and
        // the code 4.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(serviceInquiry, 4)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(id = R.drawable.btn_icon_inquiry),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = serviceInquiry,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
    }
}

/**
 * A clickable header row with an icon, sending code 5, sits above an indented, icon-less list of
 * sub-items from a string array, each sending code 6.
 */
@Composable
fun PurchaseGuideUI(
    viewModel: MenuViewModel = viewModel()
) {
    // The Context is used only to read the sub-item array, because stringResource covers single
    // strings but not arrays.
    val context = androidx.compose.ui.platform.LocalContext.current
    val title = stringResource(R.string.strPurchaseTitle)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: a tap anywhere across the full width below the 10dp top padding sends the
        // section title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(title, 5)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // At 35dp wide, this icon together with the Text's 10dp start padding fixes where
            // header text begins, 45dp from the left.
            Image(
                painter = painterResource(id = R.drawable.btn_modu_1),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        // The array is re-read on each recomposition. If it is empty, only the header row is
        // shown.
        val btnTitle by rememberUpdatedState(context.resources.getStringArray(R.array.arrPurchaseTitle))
        btnTitle.forEach { buttonTitle ->
            Spacer(modifier = Modifier.height(10.dp))
            // The 45dp start padding equals the 35dp icon plus the 10dp text offset, so sub-item
            // text lines up under the header text. Because padding comes before clickable, that
            // indent and the 5dp vertical bands are not tappable.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp, top = 5.dp, bottom = 5.dp)
                    .clickable(onClick = {
                        viewModel.moveWebview(buttonTitle, 6)
                    }),
                text = buttonTitle,
                style = TextStyle(
                    color = AppColors.color_676767,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

    }
}

/**
 * The structure matches PurchaseGuideUI: a header row with an icon sends code 1, and the indented
 * sub-items from the services array each send code 2.
 */
@Composable
fun ServicesUI(
    viewModel: MenuViewModel = viewModel()
) {
    // This Context supplies the resources for the string-array read further down.
    val context = LocalContext.current
    val title = stringResource(R.string.strServicesTitle)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title captured here is the same string shown in the header Text, so the label shown
        // and the label sent stay in step.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = {
                    viewModel.moveWebview(title, 1)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon has a fixed 35dp width. The sub-items' 45dp indent below depends on this
            // width and on the Text's 10dp start padding.
            Image(
                painter = painterResource(id = R.drawable.btn_guide_1),
                contentDescription = null,
                modifier = Modifier.width(35.dp)
            )
            // The weight(1f) makes the title fill the rest of the row, so the whole row width
            // right of the icon is tappable.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                style = TextStyle(
                    color = AppColors.color_1c1c1f,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

        // Each entry becomes one sub-item. Entries are not deduplicated, so repeated titles
        // produce repeated rows that send the same string.
        val btnTitle by rememberUpdatedState(context.resources.getStringArray(R.array.arrServicesTitle))
        btnTitle.forEach { buttonTitle ->
            Spacer(modifier = Modifier.height(10.dp))
            // A 10dp Spacer plus 5dp of top padding puts 15dp above each sub-item's text, and the
            // 5dp bottom padding adds to the next gap.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 45.dp,
                        top = 5.dp,
                        bottom = 5.dp
                    )
                    .clickable(onClick = {
                        viewModel.moveWebview(buttonTitle, 2)
                    }),
                text = buttonTitle,
                style = TextStyle(
                    color = AppColors.color_676767,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

    }
}

/**
 * The structure matches CommunityUI, but draws the shipping header and arrays, and every row
 * passes code 3.
 */
@Composable
fun ShippingUI(
    viewModel: MenuViewModel = viewModel()
) {
    // Needed for getStringArray and for getIdentifier, which resolves icon names against this
    // app's package.
    val context = androidx.compose.ui.platform.LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is plain Text with no click handler, so only the rows below respond to taps.
        val title = stringResource(R.string.strDeliveryPolicy)

        // The 30dp top padding separates this section from whatever is placed above it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            text = title,
            style = TextStyle(
                color = AppColors.color_676767,
                fontSize = dpToSp(17.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        // Entries are drawable resource names, not IDs. getIdentifier returns 0 for a name that
        // matches no drawable, and painterResource cannot load that.
        val btnIcons by rememberUpdatedState(context.resources.getStringArray(R.array.arrShippingImage))
        // The title count sets the row count. The icon array must be at least as long, or indexing
        // by the same position fails.
        val btnTitle by rememberUpdatedState(context.resources.getStringArray(R.array.arrShippingTitle))
        // Each row sends its title s together with code 3, and the lambda captures this
        // iteration's value of s.
        btnTitle.forEachIndexed { index, s ->
            Spacer(modifier = Modifier.height(10.dp))
            // The tappable area starts below the 10dp top padding, and the Spacer before it adds
            // another 10dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable(onClick = {
                        viewModel.moveWebview(s, 3)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Icon drawables are looked up by the names listed in the string array
                Image(
                    painter = painterResource(id = context.resources.getIdentifier(
                        btnIcons[index], "drawable", context.packageName
                    )),
                    contentDescription = null,
                    modifier = Modifier.width(35.dp)
                )

                // The label is centred vertically against the 35dp icon and takes the remaining
                // width through weight(1f).
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    text = s,
                    style = TextStyle(
                        color = AppColors.color_1c1c1f,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
        }

    }
}

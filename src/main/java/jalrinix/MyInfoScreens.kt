/*
 * Builds the sections of an account page in Jetpack Compose: a user header that differs for buyers
 * and sellers, membership perks, coupon and saved counters with badges, a wallet balance, tab
 * lists driven by string-array resources, recently viewed vehicles, shipment updates and vehicle
 * alerts. Every composable gets a MyInfoViewModel through the default viewModel() argument, which
 * returns the same instance for the same owner, so all sections read one shared set of model
 * fields through .value. Taps flow back the other way, mostly as a string key passed to
 * onClickMoveFragmentEvent; that key is sometimes a fixed literal and sometimes the localized
 * label shown on screen. Many icons and colors are resolved by name at runtime with getIdentifier,
 * so the resource names must match the strings built here.
 */
package jalrinix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.membership.MembershipInfo
import com.example.domain.model.myinfo.ShipmentRecentItems
import com.example.domain.model.user.UserInfo
import com.example.domain.model.search.keyword.SearchVehicleItem
import app.home.ui.RecentlyViewedItemUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.color_00348e
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_161616
import app.theme.color_45484b
import app.theme.color_707578
import app.theme.color_92979B
import app.theme.color_F4F7FA
import app.theme.color_black
import app.theme.color_d10023
import app.theme.color_d9d9d9
import app.theme.color_e20422
import app.theme.color_f4f4f4
import app.theme.color_white
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.SearchStringUtils
import app.compose.module.robotoFontFamily
import app.util2.AppVersionProvider
import compose.common.CommonCompose.DotUI

/**
 * Draws the buyer header: a tinted welcome block, then, only when the membership has a name, the
 * membership title with its chip and up to three perk rows picked by permission id. The model is
 * used only for the membership tap; info and mInfo supply all the text.
 */
@Composable
fun BuyerUserUI(info : UserInfo, mInfo : MembershipInfo, model : MyInfoViewModel = viewModel()){
    val context = LocalContext.current
    // The activity found here provides the package name for most of the name-based resource
    // lookups below; the chip lookup uses context.packageName instead.
    val activity = with(SearchStringUtils) { context.findActivity() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding in the modifier chain, so the color also fills the
        // padded area and the text sits 15dp inside it.
        Column(modifier = Modifier
                .fillMaxWidth()
                .background(color_F4F7FA)
                .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Built by plain concatenation, e.g. a welcome string "Welcome" and userName "buyer01"
            // give "Welcome, buyer01".
            Text(text = context.getString(R.string.welcome)+", "+info.userName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                color = color_0c0d0e,
                fontSize = dpToSp(dp = 16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily
            )
            // Shows the email followed by the user id in parentheses, e.g. "<email> (Username :
            // buyer01)".
            Text(text = info.email + " (Username : ${info.userId})",
                modifier = Modifier
                    .fillMaxWidth(),
                color = color_707578,
                fontSize = dpToSp(dp = 12.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )
        }

        // Copied into a local val so the null check below smart-casts it; inside the branch, name
        // can then be used as a non-null String.
        val name = mInfo.name
        if(name != null) {
            // The title color is looked up by name, not by id: a membership name of "Gold"
            // resolves the color resource color_membership_text_gold, and the chip below looks up
            // membership_chip_gold. Lowercasing keeps the lookup the same however the name is
            // cased.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 10.dp)
                    .removeEffectClickable { model.onClickMoveFragmentEvent("memberShip") },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // This whole row, title and chip, is drawn only when the membership name is
                // non-null. Tapping it opens the membership page.
                Text(
                    text = stringResource(id = R.string.my_membership),
                    modifier = Modifier
                        .weight(1F),
                    color = colorResource(
                        id = context.resources.getIdentifier(
                            "color_membership_text_" + name.lowercase(),
                            "color",
                            activity.packageName
                        )
                    ),
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily
                )
                // An empty name still draws the title but skips the chip image, so only non-empty
                // names need a membership_chip_ drawable.
                if (name.isNotEmpty()) {
                    Image(
                        painter = painterResource(
                            id = context.resources.getIdentifier(
                                "membership_chip_" + name.lowercase(),
                                "drawable",
                                context.packageName
                            )
                        ), contentDescription = null,
                        Modifier
                            .height(25.dp)
                    )
                }
            }
            // Keeps only the three permission ids handled below, in the order they appear in the
            // permission list. A null list draws no perk rows, and any other id is dropped before
            // a row is built.
            mInfo.permissions?.filter { permissionItem ->
                permissionItem.id == "PE0001" || permissionItem.id == "PE0002" || permissionItem.id == "PE0004"
            }?.forEach {
                // Each perk row is a check icon, then the perk name taking the remaining width,
                // then a trailing marker that depends on the id.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 5.dp, end = 15.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // mInfo.name is non-null here because the rows sit inside the name check. The
                    // icon name is icon_check_circle_ followed by the lowercased membership name,
                    // the same suffix as the title color.
                    Image(
                        painter = painterResource(
                            id = context.resources.getIdentifier(
                                "icon_check_circle_${mInfo.name?.lowercase()}",
                                "drawable",
                                activity.packageName
                            )
                        ), contentDescription = null
                    )
                    Text(
                        text = it.name,
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = 10.dp, end = 10.dp),
                        color = color_707578,
                        fontSize = dpToSp(dp = 13.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily
                    )
                    // This id shows a checked image instead of a value text; its drawable name is
                    // built from the membership name in the same way.
                    if (it.id == "PE0004") {
                        Image(
                            painter = painterResource(
                                id = context.resources.getIdentifier(
                                    "property_1_checked_property_${mInfo.name?.lowercase()}",
                                    "drawable",
                                    activity.packageName
                                )
                            ), contentDescription = null
                        )
                    } else {
                        // No else branch is needed, because the filter above lets through only
                        // these two ids and PE0004, which the if branch already handled.
                        when (it.id) {
                            "PE0001" -> {
                                // Prefixes the value with "-USD ", e.g. value "50" gives "-USD
                                // 50"; this part is drawn bold.
                                var inspection_check =
                                    "-"+"USD "+ it.value
                                // Joins the bold part and the localized inspection label with a
                                // slash, e.g. "-USD 50/Inspection".
                                var text = inspection_check + "/" + stringResource(id = R.string.inspection)
                                Text(
                                    text = buildAnnotatedString {
                                        append(text)
                                        // The bold span runs from the first index of the prefix to
                                        // that index plus its length. Because text starts with it,
                                        // the range is 0 until 7 for "-USD 50", and the slash and
                                        // label keep the normal gray style.
                                        addStyle(
                                            SpanStyle(
                                                color = color_161616,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = robotoFontFamily
                                            ),
                                            text.indexOf(
                                                inspection_check
                                            ),
                                            text.indexOf(
                                                inspection_check
                                            ) + inspection_check.length
                                        )
                                    },
                                    color = color_707578,
                                    fontSize = dpToSp(dp = 13.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = robotoFontFamily
                                )
                            }
                            "PE0002" -> {
                                // Uses the raw value with no prefix, e.g. "3".
                                var request_check =
                                    it.value
                                var text = request_check + "/" + stringResource(id = R.string.monthly)
                                Text(
                                    text = buildAnnotatedString {
                                        append(text)
                                        // Same bolding as above: text begins with the value, so
                                        // for "3/" plus the monthly label only index 0 until 1 is
                                        // bold.
                                        addStyle(
                                            SpanStyle(
                                                color = color_161616,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = robotoFontFamily
                                            ),
                                            text.indexOf(
                                                request_check
                                            ),
                                            text.indexOf(
                                                request_check
                                            ) + request_check.length
                                        )
                                    },
                                    color = color_707578,
                                    fontSize = dpToSp(dp = 13.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = robotoFontFamily
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the coupon entry: a divider, the coupon icon and title with a count badge, a description
 * line and a chevron. A tap anywhere in the column sends the localized coupon label to
 * onClickMoveFragmentEvent.
 */
@Composable
fun CouponUI(model : MyInfoViewModel = viewModel()){
    // The model field is captured once here and read through .value each time the badge is
    // composed.
    val couponCount = remember{ model.couponCount }
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda. The key sent on tap is therefore whatever text the current locale supplies.
    val coupon = stringResource(id = R.string.coupon)
    Column(modifier = Modifier
        .fillMaxWidth()
        .removeEffectClickable { model.onClickMoveFragmentEvent(coupon) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The 1dp divider sits above the entry, so stacked entries share one line between them.
        heightSpacer(1.dp, color_f4f4f4)
        Row( modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start){
            // Takes all the width the chevron leaves over, so the chevron stays at the right edge.
            Column(modifier = Modifier
                .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Row( modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start){
                    Image(
                        painter = painterResource(id = R.drawable.my_icon_coupon), contentDescription = null,
                        modifier = Modifier
                            .width(35.dp)
                    )
                    Text(text = stringResource(id = R.string.coupon),
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .align(Alignment.CenterVertically),
                        color = color_0c0d0e,
                        fontSize = dpToSp(dp = 18.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily,
                    )
                    // The badge appears only for a positive count; zero or a negative count hides
                    // it. A count of 3 shows "3" in white on a rounded color_e20422 pill.
                    if(couponCount.value > 0){
                        Box(Modifier
                            .background(
                                color = color_e20422,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                            Text(text = couponCount.value.toString(),
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                                color = color_white,
                                fontSize = dpToSp(dp = 11.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = robotoFontFamily,
                            )
                        }
                    }
                }
                // Description line under the title row; it sits inside the weighted column, so
                // long text wraps before the chevron.
                Text(text = stringResource(id = R.string.coupon_desc),
                    color = color_707578,
                    fontSize = dpToSp(dp = 13.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
            }
            // The chevron is tinted gray and has no click of its own; the column handles the tap.
            Image(
                painter = painterResource(id = R.drawable.right_),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp),
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
    }
}

/**
 * Draws one row per entry of the Accounts_TAB_Array string array, each with an icon looked up by
 * name from the parallel My_TAB_icon array.
 */
@Composable
fun MyOrderUI(model: MyInfoViewModel = viewModel()){
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both arrays are read from resources on every composition; rememberUpdatedState wraps the
        // fresh array and .value hands it straight back.
        val icon_array = rememberUpdatedState(context.resources.getStringArray(R.array.My_TAB_icon)).value
        // Each label is both the visible text and the key passed to onClickMoveFragmentEvent, so
        // changing a label also changes what that row sends.
        val accounts_tab_array = rememberUpdatedState(context.resources.getStringArray(R.array.Accounts_TAB_Array)).value
        // Rows are emitted in array order, each with a divider above it.
        accounts_tab_array.forEachIndexed { index, item ->
            heightSpacer(1.dp, color_f4f4f4)
            Row( modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp)
                .removeEffectClickable { model.onClickMoveFragmentEvent(item) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                // icon_array is indexed with the label's index, so it must hold at least as many
                // entries as the labels. Entry i names the drawable for label i, e.g. the name
                // "my_icon_order" resolves R.drawable.my_icon_order.
                Image(
                    painter = painterResource(id = context.resources.getIdentifier(icon_array[index], "drawable", context.packageName)), contentDescription = null,
                    modifier = Modifier
                        .width(35.dp)
                )
                // Weight 1 lets the label take up the free space, so the chevron lands at the end
                // of the row.
                Text(text = item,
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    color = color_0c0d0e,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
                Image(
                    painter = painterResource(id = R.drawable.right_),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp),
                    colorFilter = ColorFilter.tint(color_707578)
                )
            }
        }
    }
}

/**
 * Draws the wallet row: icon, title, the right-aligned balance and a chevron. A tap anywhere sends
 * the fixed key "My Wallet".
 */
@Composable
fun MyWalletUI(model: MyInfoViewModel = viewModel()){
    // Captured once from the model and read through .value when the balance text is built.
    val balance = remember{ model.myWalletBalance }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        heightSpacer(1.dp, color_f4f4f4)
        // Unlike the coupon and saved entries, this key is a fixed English literal, not the
        // localized title.
        Row( modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp)
            .removeEffectClickable { model.onClickMoveFragmentEvent("My Wallet") },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start){
            Image(
                painter = painterResource(id = R.drawable.my_icon_my_wallet), contentDescription = null,
                modifier = Modifier
                    .width(35.dp)
            )
            Text(text = stringResource(id = R.string.my_wallet),
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .align(Alignment.CenterVertically),
                color = color_black,
                fontSize = dpToSp(dp = 19.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = robotoFontFamily,
            )
            // Joins the currency label and the balance with a space, e.g. the currency string
            // "USD" and balance 120 give "USD 120". Weight 1 with TextAlign.End pushes the text
            // against the chevron.
            Text(text = stringResource(id = R.string.currency)+" "+balance.value,
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp)
                    .weight(1F),
                textAlign = TextAlign.End,
                color = color_d10023,
                fontSize = dpToSp(dp = 19.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
            )
            Image(
                painter = painterResource(id = R.drawable.right_),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp),
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
    }

}

/**
 * Draws a header with a chart icon and a horizontally scrolling strip of recently viewed vehicles.
 * Each vehicle is rendered by RecentlyViewedItemUI with the model's currency.
 */
@Composable
fun RecentlyViewUI(model: MyInfoViewModel = viewModel()){
    // Captured once; its size and its elements by index are read while the LazyRow builds items.
    val recentlyViewedList = remember{ model.recentlyViewedItems }
    // The currency is read through .value once per composition of this function and passed
    // unchanged to every card.
    val currency = remember{ model.currency }.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row( modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start){
            Text(text = stringResource(id = R.string.recently_viewed_vehicles),
                modifier = Modifier
                    .weight(1F),
                color = color_0c0d0e,
                fontSize = dpToSp(dp = 18.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
            )
            // Only this icon opens the recently viewed screen, through the "recentlyView" key; the
            // title text has no click.
            Image(
                painter = painterResource(id = R.drawable.bx_show_chart), contentDescription = null,
                modifier = Modifier
                    .removeEffectClickable { model.onClickMoveFragmentEvent("recentlyView") },
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
        // contentPadding keeps 15dp before the first card and after the last one while still
        // letting cards scroll through that margin. spacedBy puts 10dp between cards.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                , contentPadding = PaddingValues(horizontal = 15.dp)
                , horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
            // Items are created lazily by index, so the lambda runs only for the positions being
            // composed.
            items(recentlyViewedList.size) {
                // Each element must be a SearchVehicleItem; the cast throws ClassCastException for
                // any other element type.
                val item = recentlyViewedList[it] as SearchVehicleItem
                // The position is passed as the third argument, and a tap hands the item's
                // detailUrl to onClickRecentlyItem.
                RecentlyViewedItemUI(item, currency, it) { model.onClickRecentlyItem(item.detailUrl) }
            }
        }
    }
}

/**
 * Draws the saved entry in the same layout as the coupon entry: icon, title, count badge and
 * chevron, with the localized saved label as the tap key.
 */
@Composable
fun SavedUI(model: MyInfoViewModel = viewModel()){
    val savedCount = remember { model.savedCount }
    // Read outside the click lambda for the same reason as in CouponUI. It is reused for the
    // visible title, so the text and the key always match.
    val saved = stringResource(id = R.string.saved)
    Column(modifier = Modifier
        .fillMaxWidth()
        .removeEffectClickable { model.onClickMoveFragmentEvent(saved) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        heightSpacer(1.dp, color_f4f4f4)
        Row( modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start){
            Image(
                painter = painterResource(id = R.drawable.my_icon_saved), contentDescription = null,
                modifier = Modifier
                    .width(35.dp),
                colorFilter = ColorFilter.tint(color_45484b)
            )
            Row( modifier = Modifier
                .weight(1F)
                .padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start){
                Text(text = saved,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .align(Alignment.CenterVertically),
                    color = color_0c0d0e,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
                // Hidden for a count of zero or less; a count of 12 shows "12".
                if(savedCount.value > 0){
                    Box(Modifier
                        .background(
                            color = color_e20422,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                        Text(text = savedCount.value.toString(),
                            modifier = Modifier
                                .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                            color = color_white,
                            fontSize = dpToSp(dp = 11.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                        )
                    }
                }
            }
            Image(
                painter = painterResource(id = R.drawable.right_),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp),
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
    }
}

/**
 * Draws the seller header as one tappable row; a tap opens the screen keyed by the localized
 * manage_my_vehicle label.
 */
@Composable
fun SellerUserUI(info : UserInfo, model: MyInfoViewModel = viewModel()){
    val context = LocalContext.current
    // Resolved during composition so that the click lambda can use it.
    val manageMyVehicle = stringResource(id = R.string.manage_my_vehicle)
    Row( modifier = Modifier
        .fillMaxWidth()
        .padding(top = 15.dp, bottom = 10.dp)
        .removeEffectClickable { model.onClickMoveFragmentEvent(manageMyVehicle) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weights 2, 6.5 and 1.5 add up to 10, so the icon, text and trailing icon columns get
        // 20%, 65% and 15% of the row width.
        Column(
            modifier = Modifier
                .weight(2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.my_icon_user), contentDescription = null
            )
        }
        Column(
            modifier = Modifier
                .weight(6.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only isPaidUser decides the label, and both labels are fixed English text, not
            // resources.
            Text(text = if(info.isPaidUser)"Premium Member"else "Basic Member",
                modifier = Modifier
                    .fillMaxWidth(),
                color = color_707578,
                fontSize = dpToSp(dp = 10.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
            )
            Text(text =context.getString(R.string.welcome)+", "+info.userName,
                modifier = Modifier
                    .fillMaxWidth(),
                color = color_0c0d0e,
                fontSize = dpToSp(dp = 16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
            )
            // Email, a comma, then the id, e.g. "<email>, (ID:seller01)".
            Text(text = info.email +", "+"(ID:${info.userId})",
                modifier = Modifier
                    .fillMaxWidth(),
                color = color_92979B,
                fontSize = dpToSp(dp = 9.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
            )
        }
        Column(
            modifier = Modifier
                .weight(1.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative only; the whole row handles the tap.
            Image(
                painter = painterResource(id = R.drawable.bx_show_chart),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color_707578)
            )
        }
    }
}

/**
 * Draws settings rows from the Setting_TAB_Array labels and the parallel Setting_TAB_icon names,
 * and hides the manage-my-vehicle row for sellers.
 */
@Composable
fun SettingUI(model: MyInfoViewModel = viewModel()){
    val context = LocalContext.current
    // Captured once; isSeller is read through .value for each label.
    val userInfo = remember { model.loginUserInfo }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Icon names pair with labels by position, so both arrays must keep the same order, and
        // icon_array must be at least as long as the labels.
        val icon_array = rememberUpdatedState(context.resources.getStringArray(R.array.Setting_TAB_icon)).value
        val setting_tab_array = rememberUpdatedState(context.resources.getStringArray(R.array.Setting_TAB_Array)).value

        // A row is drawn when its label differs from the localized manage_my_vehicle string, or
        // when isSeller is exactly "N". Only a seller loses that one row, and sellers reach that
        // screen from the SellerUserUI header instead. Any isSeller value other than "N" counts as
        // seller here.
        setting_tab_array.forEachIndexed { index, it ->
            if(it != stringResource(id = R.string.manage_my_vehicle) || userInfo.value.isSeller == "N") {
                heightSpacer(1.dp, color_f4f4f4)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 15.dp, end = 10.dp, bottom = 15.dp)
                        .removeEffectClickable { model.onClickMoveFragmentEvent(it) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // index comes from the full array, so skipping the hidden row does not shift
                    // which icon later rows get.
                    Image(
                        painter = painterResource(
                            id = context.resources.getIdentifier(
                                icon_array[index],
                                "drawable",
                                context.packageName
                            )
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width(35.dp)
                    )
                    Text(
                        text = it,
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = 10.dp)
                            .align(Alignment.CenterVertically),
                        color = color_0c0d0e,
                        fontSize = dpToSp(dp = 18.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.right_),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp),
                        colorFilter = ColorFilter.tint(color_707578)
                    )
                }
            }
        }
    }

}

/**
 * Draws one shipment entry: a 4:3 thumbnail card, the item name, a colored status, then either
 * ETD/ETA dates or an inspection-file marker depending on the status code, and a trailing icon. A
 * tap passes the whole item to onClickShipmentRecentItem.
 */
@Composable
fun ShipmentUpdatesItemUI(items: ShipmentRecentItems, model: MyInfoViewModel = viewModel()) {
    val context = LocalContext.current
    val activity = with(SearchStringUtils) { context.findActivity() }
    // The app version is looked up for every item and handed to ShipmentCardContent.
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // Remembered so the same interaction source survives recomposition; together with indication =
    // null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here: the 5dp and 10dp paddings come before clickable, so the tap
    // target is the content area inset by 15dp on each side, not the outer margin.
    Row(modifier = Modifier
        .padding(5.dp)
        .fillMaxWidth()
        .padding(10.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                model.onClickShipmentRecentItem(items)
            }
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // At 80dp wide, the 4:3 ratio makes the card 60dp tall.
        Card(
            modifier = Modifier
                .width(80.dp)
                .aspectRatio(4f / 3f), // 일반적인 카메라 사진 비율
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp), // shadow 주려면 설정
            shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp))
        ) {
            // The card body is delegated to ShipmentCardContent with the item and the app version.
            ShipmentCardContent(items, appVersion)
        }
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = items.itemName,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = color_92979B,
                    lineHeight = dpToSp(14.dp), // 한 줄 한 줄의 높이
                    fontSize = dpToSp(dp = 11.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily
            )

            // SHIPPED and UPDATED each get their own color constant, while WAITING and any other
            // or unknown code share color_45484b. The text shown is shipmentStatus, but the color
            // and the lines below depend on shipmentStatusCode.
            Text(
                    text = items.shipmentStatus,
                    modifier = Modifier
                        .padding(top =5.dp)
                        .fillMaxWidth(),
                    color = when (items.shipmentStatusCode) {
                        "SHIPPED" -> color_00AB68
                        "UPDATED" -> color_00348e
                        "WAITING" -> color_45484b
                        else -> color_45484b
                    },
                    fontSize = dpToSp(dp = 13.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily
            )

            // Only SHIPPED, UPDATED and WAITING can add a third line; any other code shows nothing
            // under the status.
            when(items.shipmentStatusCode) {
                "SHIPPED", "UPDATED" -> {

                    Row(modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                // The "ETD " prefix keeps the text's base color, and only the date
                                // inside withStyle uses the darker span style.
                                append("ETD ")
                                withStyle(
                                    SpanStyle(
                                        color = color_45484b,
                                        fontSize = dpToSp(dp = 12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = robotoFontFamily
                                    )
                                ) {
                                    // A null date prints "-", so the text reads "ETD -"; the same
                                    // holds for ETA below.
                                    append(items.etd ?: "-")
                                }
                            },
                            color = color_92979B,
                            lineHeight = dpToSp(14.dp),
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = robotoFontFamily
                        )

                        // A small dot separating the ETD and ETA texts.
                        DotUI(color_d9d9d9, size = 3.dp)

                        Text(
                            text = buildAnnotatedString {
                                append("ETA ")
                                withStyle(
                                    SpanStyle(
                                        color = color_45484b,
                                        fontSize = dpToSp(dp = 12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = robotoFontFamily
                                    )
                                ) {
                                    append(items.eta ?: "-")
                                }
                            },
                            color = color_92979B,
                            lineHeight = dpToSp(14.dp),
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = robotoFontFamily
                        )
                    }
                }
                "WAITING" -> {
                    // A WAITING shipment without an inspection file shows nothing under its
                    // status.
                    if (items.hasInspectionFile) {
                        Row(modifier = Modifier
                            .padding(top = 5.dp)
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.round_add_box),
                                contentDescription = null,
                                modifier= Modifier
                                    .padding(top = 2.dp)
                                    .size(10.dp))
                            Text(text = stringResource(id = R.string.user_image),
                                modifier= Modifier
                                    .padding(start = 5.dp)
                                    .weight(1F),
                                color = color_0c0d0e,
                                lineHeight = dpToSp(14.dp),
                                fontSize = dpToSp(dp = 11.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = robotoFontFamily
                            )
                        }
                    }
                }
            }
        }
        // Centered vertically against the whole row, while the text column aligns to the top.
        Image(
            painter = painterResource(id = R.drawable.bx_show_chart),
            contentDescription = null,
            modifier= Modifier
                .size(size = 15.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Draws the shipment updates section: a title and a white rounded panel listing each recent
 * shipment, or nothing at all when there are none.
 */
@Composable
fun ShipmentUpdatesUI(model: MyInfoViewModel = viewModel()){
    val shipmentItems = remember { model.shipmentRecentItems }
    // The early return emits no UI, so an empty list takes no space, not even for the gray
    // background or the title.
    if (shipmentItems.value.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_f4f4f4)
            .padding(top = 6.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.shipment_updates),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp,end = 15.dp),
            color = color_0c0d0e,
            fontSize = dpToSp(dp = 17.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily
        )

        // Padding comes before background, which leaves a 15dp gray margin around the white
        // rounded panel.
        Column(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxSize()
                .background(
                    color = color_white,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Items appear in list order, and every item, the last one included, is followed by a
            // 1dp divider.
            shipmentItems.value.forEach {
                ShipmentUpdatesItemUI(it)
                heightSpacer(1.dp, color_f4f4f4)
            }

        }

    }
}

/**
 * Chooses the header from the logged-in user: isSeller equal to "N" gets the buyer header with
 * membership details, and any other value, empty included, gets the seller header.
 */
@Composable
fun UserInfoUI(model: MyInfoViewModel = viewModel()){
    val userInfo = remember{ model.loginUserInfo }
    val membershipInfo = remember{ model.memberShipInfo }
    if(userInfo.value.isSeller == "N")
        BuyerUserUI(userInfo.value, membershipInfo.value)
    else
        SellerUserUI(userInfo.value)
}

/**
 * Draws a vehicle alerts header and a horizontally scrolling row of alert cards, each drawn by
 * VehicleAlertRow with the app version.
 */
@Composable
fun VehicleAlertsUI(model: MyInfoViewModel = viewModel()){
    val context = LocalContext.current
    val activity = with(SearchStringUtils) { context.findActivity() }
    // Computed once per composition and shared by every card, unlike the shipment list, which
    // looks it up for each item.
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // Read through .value at composition, so the LazyRow works on the list held at that moment.
    val vehicleAlertItems = remember { model.vehicleAlertsItems }.value
    // The whole block, header and cards alike, opens the same screen through the "VehicleAlerts" key.
    Column(
        modifier = Modifier
            .removeEffectClickable { model.onClickMoveFragmentEvent("VehicleAlerts") }
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row( modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start){
            Image(
                painter = painterResource(id = R.drawable.vehicle_alert_icon), contentDescription = null,
                modifier = Modifier
                    .width(35.dp)
            )
            Text(text = stringResource(id = R.string.vehicle_alerts),
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                color = color_0c0d0e,
                fontSize = dpToSp(dp = 18.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
            )
            Image(
                painter = painterResource(id = R.drawable.right_),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 5.dp),
                colorFilter = ColorFilter.tint(color_707578)
            )
        }

        // Unlike the recently viewed strip, no spacedBy arrangement or contentPadding is set. The
        // 15dp side padding shrinks the LazyRow's own bounds, so cards are clipped at that inset
        // while scrolling.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
        ) {
            // Items are composed lazily by index from the list read above.
            items(vehicleAlertItems.size) {
                        VehicleAlertRow(appVersion, vehicleAlertItems[it])
            }
        }

    }

}

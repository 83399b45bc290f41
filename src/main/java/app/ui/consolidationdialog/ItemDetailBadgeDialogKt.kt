/*
 * Shows a modal dialog that explains a listing badge. ItemDetailBadgeDialogUI wraps
 * DialogContentUI in a Compose Dialog, and DialogContentUI maps the badge type string to an
 * optional icon and description, then lays them out on a scrollable white card. The luxury badge
 * takes its own path: it has no top icon but gets a bold heading and a row of three feature icons.
 * The caller decides whether the dialog is shown, and the dialog signals closing only through
 * onCloseEvent, which the Close text at the bottom invokes.
 */
package app.ui.consolidationdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.listing.attributes.ClearanceSaleBadgeType
import app.listing.attributes.FasterShippingBadgeType
import app.listing.attributes.FreshStockBadgeType
import app.listing.attributes.LuxuryBadgeType
import app.listing.attributes.VinCheckBadgeType
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

/**
 * Entry point for callers; badgeType is passed straight through and matched against the badgeType
 * values of the badge attribute objects.
 */
@Composable
fun ItemDetailBadgeDialogUI(badgeType: String, onCloseEvent: () -> Unit) {
    // Back presses and taps outside the dialog call this empty lambda, so they do nothing; the
    // only exit shown here is the Close text, which calls onCloseEvent.
    Dialog(onDismissRequest = {

    }, content = {
        DialogContentUI(badgeType = badgeType, onCloseEvent = onCloseEvent)
    })
}

/**
 * Resolves the icon and text for badgeType during composition, because painterResource and
 * stringResource are composable and cannot run outside it, and then builds the card from whichever
 * values were found.
 */
@Composable
fun DialogContentUI(badgeType: String, onCloseEvent: () -> Unit) {
    // Modifier is immutable, so each child below extends this base into its own chain and nothing
    // is shared between them.
    val modifier = Modifier
    // Both locals start as null so that a branch can leave either one unset, and the layout skips
    // whatever stays null.
    var painterResource: Painter? = null
    var titleText: String? = null

    // There is no else branch. An unknown badgeType leaves both the icon and the title null, so
    // the card shows only the divider and the Close text.
    when (badgeType) {
        FasterShippingBadgeType.badgeType -> {
            painterResource = painterResource(id = R.drawable.ic_faster_shipping)
            titleText = stringResource(id = R.string.faster_and_safer)
        }

        FreshStockBadgeType.badgeType -> {
            painterResource = painterResource(id = R.drawable.ic_badge_fresh_stock)
            titleText = stringResource(id = R.string.new_timeslot_everyday)
        }

        VinCheckBadgeType.badgeType -> {
            painterResource = painterResource(id = R.drawable.ic_vincheck)
            titleText = stringResource(id = R.string.buy_with_confidence)
        }

        // This branch sets no painter, so no top image is drawn; its heading and feature row are
        // added further down by the two LuxuryBadgeType checks.
        LuxuryBadgeType.badgeType -> {
            titleText = stringResource(id = R.string.luxury_badge_description)
        }

        ClearanceSaleBadgeType.badgeType -> {
            painterResource = painterResource(id = R.drawable.ic_badge_clearance_sale)
            titleText = stringResource(id = R.string.check_upcoming_clearance_sales)
        }
    }

    // verticalScroll comes before padding in the chain, so the 10dp vertical padding sits inside
    // the scrolled content. This lets a long description scroll inside the rounded white card.
    Box(modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(color = AppColors.color_white, shape = RoundedCornerShape(16.dp))
        .verticalScroll(rememberScrollState())
        .padding(vertical = 10.dp)) {
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Drawn only when a branch above supplied an icon, and it is held to 24dp high and
            // inset 15dp from the start and top.
            painterResource?.let {
                Image(painter = it,
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = 15.dp, top = 15.dp)
                        .height(24.dp))
            }

            // Centered bold heading shown only for the luxury badge, placed above the shared
            // description text.
            if(badgeType == LuxuryBadgeType.badgeType) {
                Text(text = stringResource(id = R.string.only_on_xiaohongshu),
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 15.dp, end = 15.dp),
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    color = AppColors.color_0c0d0e,
                    textAlign = TextAlign.Center)
            }

            // Description shared by every matched badge type, left-aligned in a grey colour; it is
            // skipped when the type was not matched.
            titleText?.let {
                Text(text = it,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 15.dp, end = 15.dp),
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    color = AppColors.color_707578,
                    textAlign = TextAlign.Start)
            }

            if(badgeType == LuxuryBadgeType.badgeType) {
                // Three feature columns that appear only for the luxury badge, aligned to their
                // bottom edges.
                Row(modifier = modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp), verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Center) {
                    // With equal weight 1.0f, each of the three columns takes one third of the row
                    // width after padding, whatever the width of its icon or label.
                    Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painter = painterResource(id = R.drawable.ic_genuine_guarantee),
                            contentDescription = null)
                        Text(text = stringResource(id = R.string.genuine_guarantee),
                            modifier = modifier.padding(top = 10.dp),
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            color = AppColors.color_45484b,
                            textAlign = TextAlign.Center)
                    }

                    Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painter = painterResource(id = R.drawable.ic_luxury_sender),
                            contentDescription = null)
                        Text(text = stringResource(id = R.string.genuine_sender),
                            modifier = modifier.padding(top = 10.dp),
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            color = AppColors.color_45484b,
                            textAlign = TextAlign.Center)
                    }

                    Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painter = painterResource(id = R.drawable.ic_multi_levels_control),
                            contentDescription = null)
                        Text(text = stringResource(id = R.string.control_checks),
                            modifier = modifier.padding(top = 10.dp),
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            color = AppColors.color_45484b,
                            textAlign = TextAlign.Center)
                    }
                }
            }

            // A 1dp line in a light colour that separates the badge content from the Close action
            // and is present for every badge type.
            Divider(
                modifier = modifier
                    .padding(top = 20.dp),
                color = AppColors.color_F4F7FA,
                thickness = 1.dp,
            )

            // The padding comes after removeEffectClickable in the chain, so the region that
            // handles the click also covers the 20dp top and 10dp bottom padding.
            Text(text = stringResource(id = R.string.close),
                modifier = with(CustomModifier) {
                    modifier
                        .fillMaxWidth()
                        .removeEffectClickable(onClickEvent = { onCloseEvent() })
                }
                    .padding(top = 20.dp, bottom = 10.dp),
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                color = AppColors.color_0c0d0e,
                textAlign = TextAlign.Center)
        }
    }
}

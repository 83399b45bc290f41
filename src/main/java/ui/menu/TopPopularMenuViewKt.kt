/*
 * Draws a padded horizontal row of four icon-and-label shortcuts and reports which one was tapped.
 * TopPopularMenuView builds four TopItemView cells, each from a drawable and a string resource.
 * Each cell gets a remembered lambda that passes a fixed TopPopularMenuItem value to the caller's
 * onClick. TopItemView stacks the icon above a centred label inside a fixed-width clickable
 * column.
 */
package ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

/**
 * The row keeps no state of its own; the caller learns which shortcut was tapped only through the
 * value passed to onClick.
 */
@Composable
fun TopPopularMenuView(
    modifier: Modifier,
    onClick: (popularTopMenuItem: String) -> Unit
) {
    // SpaceAround puts equal space on both sides of each 76 dp cell across the width left after
    // the 16 dp side padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // remember is keyed on onClick, so the wrapper lambda survives recomposition until the
        // caller passes a different onClick, which rebuilds all four wrappers.
        TopItemView(painter = painterResource(R.drawable.bt_top_event), stringResource(R.string.main_event2), onClick = remember(onClick) {
            {
                onClick(TopPopularMenuItem.Event)
            }
        })

        TopItemView(painter = painterResource(R.drawable.bt_top_coupon), stringResource(R.string.main_coupon), onClick = remember(onClick) {
            {
                onClick(TopPopularMenuItem.Coupon)
            }
        })

        TopItemView(painter = painterResource(R.drawable.bt_top_cardlist), stringResource(R.string.key_cardlist), onClick = remember(onClick) {
            {
                onClick(TopPopularMenuItem.CardList)
            }
        })

        TopItemView(painter = painterResource(R.drawable.bt_top_deliverytip), stringResource(R.string.key_delivery_tip), onClick = remember(onClick) {
            {
                // The delivery-tip cell reports TopPopularMenuItem.Trip.
                onClick(TopPopularMenuItem.Trip)
            }
        })
    }
}

@Composable
private fun TopItemView(
    painter: Painter,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = with(CustomModifier) {
            // A 76 dp width minus 4 dp padding on each side leaves 68 dp for the icon and label,
            // and removeEffectClickable makes the whole cell the tap target.
            Modifier.width(76.dp).padding(4.dp).removeEffectClickable(remember(onClick) {
                {
                    onClick()
                }
            })
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so the label text is what describes the cell.
        Image(painter = painter, contentDescription = null, modifier = Modifier.width(40.dp))
        Text(
            text,
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}

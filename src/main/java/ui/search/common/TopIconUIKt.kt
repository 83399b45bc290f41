/*
 * Draws a 40dp icon, padded 10dp at its end and bottom, that calls onClickEvent without a click
 * effect.
 */
package ui.search.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.module.CustomModifier
import com.cyrabex.buyer.R

@Composable
fun TopIconUI(modifier: Modifier, onClickEvent: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.top_btn),
        contentDescription = null,
        modifier = with(CustomModifier) {
            // The caller's modifier is chained after the fixed padding and size and before the
            // click handler, so its effects apply inside the 40dp box.
            Modifier
                .padding(end = 10.dp, bottom = 10.dp)
                .size(40.dp)
                .then(modifier)
                .removeEffectClickable(onClickEvent = onClickEvent)
        }
    )
}

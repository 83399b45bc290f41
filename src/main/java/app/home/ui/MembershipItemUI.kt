package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.color_0c0d0e
import app.theme.color_f4f7fa

/** One membership option card of HomeMemberShipOptionsUI's row. */
@Composable
fun MembershipItemUI(item: String) {
    Text(
        item,
        modifier = Modifier
            .background(color_f4f7fa, RoundedCornerShape(5.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        style = TextStyle(color = color_0c0d0e, fontSize = dpToSp(14.dp), fontFamily = AppFonts.robotoFontFamily)
    )
}

/*
 * Builds the all-image item detail screen from two composables that share one
 * NewItemDetailAllImageViewModel obtained through viewModel(). ImageItemsUI finds the hosting
 * activity to get the app version and reads the image items. It passes them, with scale and offset
 * state, to ImageItemsContent inside a full-size BoxWithConstraints. ItemDetailAllImageAppBarUI
 * shows a close icon that calls the model's onClickFlowBackEvent, next to the model's title.
 */
package app.itemdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel

@Composable
fun ImageItemsUI(model: NewItemDetailAllImageViewModel = viewModel()) {
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)

    val items = remember { model.imageItems }.value

    // Scale starts at 1f and offset at Offset.Zero. Both survive recomposition through remember
    // and are passed as the MutableState holders themselves, so ImageItemsContent can read and
    // change them.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // ImageItemsContent returns a callable that is invoked with this BoxWithConstraints scope,
        // so the content it builds runs within the box's measured constraints.
        ImageItemsContent(scale, offset, items, appVersion)(this)
    }
}

@Composable
fun ItemDetailAllImageAppBarUI(model: NewItemDetailAllImageViewModel = viewModel()) {
    val title = remember { model.title }.value

    // All three children take weight(1f), so the row splits into equal thirds. The empty Spacer on
    // the right balances the close button on the left, which keeps the title centered across the
    // whole row.
    Row(
        modifier = Modifier
            .padding(top = 5.dp, bottom = 5.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = com.cyrabex.buyer.R.drawable.btn_close_black),
                contentDescription = null,
                modifier = Modifier.clickable { model.onClickFlowBackEvent() }
            )
        }

        Text(
            modifier = Modifier.weight(1f),
            text = title,
            fontSize = dpToSp(18.dp),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.color_black,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
        )
    }
}

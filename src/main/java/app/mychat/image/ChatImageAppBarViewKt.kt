/*
 * Draws a white top bar for a chat image screen, with a back icon at the start and a share icon at
 * the end. A weighted spacer pushes the two icons apart. The bar holds no state: each icon only
 * forwards its tap to a lambda supplied by the caller. The share icon's tap calls
 * onClickFileDownloadEvent.
 */
package app.mychat.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.CustomModifier
import app.theme.AppColors

@Composable
fun ChatImageAppBarView(
    onClickFileDownloadEvent:()->Unit, onClickBackPressedEvent:()->Unit){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_white)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back icon uses plain clickable, so it shows the default press indication. It keeps
        // its painted size, unlike the share icon, which is fixed at 24dp.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
            Image(painter = painterResource(id = R.drawable.icon_all_back), contentDescription = null,
                modifier = Modifier.clickable { onClickBackPressedEvent() }, contentScale = ContentScale.Fit, colorFilter = ColorFilter.tint(AppColors.color_45484b))
        }
        // Weight 1f takes all leftover width, so the share icon sits at the end. spacedBy also
        // puts 10dp on each side of this spacer.
        Spacer(modifier = Modifier.weight(1f))
        // The share icon is tinted blue and uses removeEffectClickable instead of the default
        // clickable.
        Image(painter = painterResource(id = R.drawable.icon_chat_share), contentDescription = null, modifier = with(CustomModifier) {
            Modifier
                .size(24.dp)
                .removeEffectClickable {
                    onClickFileDownloadEvent()
                }
        }, colorFilter = ColorFilter.tint(AppColors.color_2473FF))
    }
}

/*
 * Private composable that draws the consolidation estimate drawable at full width, with a null
 * content description so accessibility services skip it.
 */
package app.ui.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cyrabex.buyer.R

@Composable
private fun ConsolidationGuideImage () {
    Image(
        modifier = Modifier
            .fillMaxWidth(),
        painter = painterResource(id = R.drawable.img_consolidation_estimate),
        contentDescription = null,
    )
}

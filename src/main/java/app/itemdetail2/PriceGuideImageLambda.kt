/*
 * Supplies a composable slot for use inside a Column that draws the placeholder chart image
 * stretched to the column's full width.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.cyrabex.buyer.R

/**
 * A null contentDescription marks the image as decorative, so accessibility services do not
 * announce it.
 */
internal val PriceGuideImageLambda: @Composable (ColumnScope) -> Unit = {

    Image(
        painter = painterResource(id = R.drawable.ic_chart_placeholder),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )

}

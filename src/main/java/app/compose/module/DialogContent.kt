/*
 * Draws the dialog's card: a white rounded column with an optional title, the message, a thin
 * divider, then a row of buttons. The texts, styles and callback are held as constructor values
 * and laid out when invoke is called from a composable scope. The buttons split the row by equal
 * weights, and each tap reports a fixed Boolean to the shared callback.
 */
package app.compose.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors

internal class DialogContent(
    private val title: String,
    private val titleStyle: TextStyle,
    private val comment: String,
    private val commentStyle: TextStyle,
    private val showNegative: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val negativeText: String,
    private val negativeStyle: TextStyle,
    private val positiveText: String,
    private val positiveStyle: TextStyle,
) {
    /**
     * The operator lets callers run the instance like a composable function; it reads only the
     * constructor values and keeps no state of its own.
     */
    @Composable
    operator fun invoke() {
        // Padding comes before background, so the outer 10dp stays transparent and the white
        // rounded card is drawn only inside it.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(10.dp)
                .background(
                    color = AppColors.color_white,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title skips the Text entirely, so its 10dp padding adds no gap.
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(10.dp),
                    style = titleStyle,
                    text = title,
                )
            }
            // The inner column gives the message 20dp of padding on the sides and 30dp above and
            // below, apart from the card's own padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    style = commentStyle,
                    text = comment
                )
            }
            // The 1dp divider spans the full width between the message and the button row.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.color_eeeeee,
                thickness = 1.dp
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons have weight 1, so with the negative button shown each takes half
                // the row; without it, the positive button fills the whole row.
                if (showNegative) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(16.dp)
                            .removeEffectClickable {
                                // The negative button reports true.
                                onClick(true)
                            },
                        style = negativeStyle,
                        text = negativeText,
                    )
                }

                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp)
                        .removeEffectClickable {
                            // The positive button reports false, the same value a cancelable
                            // dismissal sends.
                            onClick(false)
                        },
                    style = positiveStyle,
                    text = positiveText,
                )
            }
        }
    }
}

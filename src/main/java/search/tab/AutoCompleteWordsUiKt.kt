/*
 * Shows autocomplete suggestions as a vertical list inside a flat white card that fills the
 * available space. Each suggestion string becomes one full-width text row, and rows after the
 * first get a divider above them. Tapping a row passes that row's string to onClickEvent, so the
 * caller decides what a selection does.
 */
package search.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

@Composable
fun AutoCompleteWordsUI(keyWord: String, autoCompleteWordsItems: List<String>, onClickEvent: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The medium theme shape is copied with every corner set to 0dp, so the card is
        // square-cornered and uses only its 2dp elevation to stand out from the content below.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.color_white),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(0.dp)),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
        ) {
            // LazyColumn composes only the rows currently in view, so long suggestion lists stay
            // cheap, and the 15dp bottom padding leaves a gap after the last row inside the card.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.color_white)
                    .padding(bottom = 15.dp)
            ) {
                itemsIndexed(autoCompleteWordsItems) { index, item ->
                    if (index > 0) {
                        HorizontalDivider()
                    }
                    Text(
                        text = item,
                        modifier = with(CustomModifier) {
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = 12.dp
                                )
                                .removeEffectClickable { onClickEvent(item) }
                        },
                        style = TextStyle(
                            fontSize = dpToSp(15.dp),
                            color = AppColors.color_0c0d0e,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                        )
                    )
                }
            }
        }
    }
}

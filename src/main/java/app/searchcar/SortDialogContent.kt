/*
 * Builds the sort dialog body: a white rounded column with a bold caption row and a close image,
 * above a lazy list of sort options. The view model, selected sort code and code list are passed
 * straight to SortOptionListContent to build the rows. The image's click goes to CarSearchActions
 * with the same view model. No state is held beyond these constructor values.
 */
package app.searchcar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import lists.SortOptionListContent

class SortDialogContent(
    private val viewModel: NewSearchCarViewModel,
    private val selectedSortCode: String,
    private val sortCodes: List<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // RoundedCornerShape with an Int reads the value as a percent of the shape's size, so the
        // corner radius scales with the dialog instead of being a fixed dp.
        Column(
            modifier = Modifier.wrapContentHeight().fillMaxWidth().background(
                color = AppColors.color_white,
                shape = RoundedCornerShape(16)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.padding(20.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // weight(1f) gives the caption all width left over after the image, which pushes
                // the image to the end of the row.
                Text(
                    text = stringResource(R.string.sort_caption),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = AppColors.color_black,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                )
                // method = 2 is passed to CarSearchActions as given. contentDescription is null,
                // so accessibility services get no label for this image.
                Image(
                    modifier = CustomModifier.removeEffectClickable(
                        modifier = Modifier,
                        onClickEvent = CarSearchActions(viewModel = viewModel, method = 2),
                    ),
                    painter = painterResource(R.drawable.layer_22),
                    contentDescription = null
                )
            }
            // list
            LazyColumn(
                modifier = Modifier.padding(bottom = 20.dp),
                content = SortOptionListContent(sortCodes, selectedSortCode, viewModel)
            )
        }
    }
}

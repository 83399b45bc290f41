/*
 * Draws the recently-searched panel of the search tab: a header with a label and a clear action,
 * then a scrolling list of past keywords. SearchTabRecentlySearchUI reads the list from
 * NewSearchViewModel and builds one RecentlySearchItemUI per entry. It turns each row's plain
 * click and delete callbacks into calls that carry the keyword or the whole RecentlySearchItem.
 * All three callbacks go straight to the caller, which decides what a click, delete or clear does.
 */
package search.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem

@Composable
fun SearchTabRecentlySearchUI(
    viewModel: NewSearchViewModel,
    onClickEvent: (String) -> Unit,
    deleteEvent: (RecentlySearchItem) -> Unit,
    clearEvent: () -> Unit){

    // remember with no key reads the property once, on first composition, and keeps that
    // reference. A later reassignment of recentlySearchItems, or a different viewModel, is not
    // seen here, so new entries reach this screen only through that same object.
    val recentItems =  remember { viewModel.recentlySearchItems }

    // Top padding comes before fillMaxSize, so it sits outside the filled area, while the
    // horizontal padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(
                top = 15.dp
            )
            .fillMaxSize()
            .padding(
                horizontal = 15.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // weight(1f) takes all the width left after the clear text, which pushes that text to
            // the end of the row.
            Text(
                text = stringResource(R.string.recently_search),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            Text(
                text = stringResource(R.string.clear_search),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier,
                    onClickEvent = clearEvent
                ),
                style = TextStyle(
                    color = AppColors.color_707578,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

        LazyColumn(
            modifier = Modifier
                .padding(
                    top = 10.dp
                ),
            content = {
                items(recentItems.size){
                    // Rows are addressed only by index. The click and delete lambdas read
                    // recentItems[it] when they fire, so they act on whatever entry sits at that
                    // index at tap time.
                    RecentlySearchItemUI(
                        word = recentItems[it].keyword,
                        onClick = {
                            onClickEvent(recentItems[it].keyword)
                        },
                        onDelete = {
                            deleteEvent(recentItems[it])
                        }
                    )
                }
            }
        )
    }
}

/**
 * Lays out one past keyword with a delete icon to its right and a thin divider beneath. The word
 * and the icon are separate click targets, so tapping the icon calls only onDelete.
 */
@Composable
fun RecentlySearchItemUI(
    word: String,
    onClick: () -> Unit,
    onDelete: () -> Unit){

    Column(
        modifier = Modifier
            .padding(
                top = 5.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.padding(
                vertical = 10.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The weight goes into the modifier handed to removeEffectClickable, so the word takes
            // the row width left over by the icon.
            Text(
                text = word,
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.weight(1f),
                    onClickEvent = onClick
                ),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            Image(
                painter = painterResource(id = R.drawable.delete_item),
                contentDescription = null,
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.padding(start = 10.dp),
                    onClickEvent = onDelete
                )
            )
        }
        HorizontalDivider(
            thickness = 0.75.dp,
            color = AppColors.color_707578
        )
    }
}

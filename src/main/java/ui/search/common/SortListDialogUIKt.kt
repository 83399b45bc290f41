/*
 * Shows a dialog listing sort labels from a string-array resource, highlights the row whose label
 * maps to the current SearchSortType, and reports the tapped row's type to the caller. Labels are
 * tied to types only by text: getSortCode compares each label with single string resources, once
 * when a row is drawn and again when it is tapped. Both the dialog's dismiss request and the close
 * icon call onDismiss. Choosing a row does not dismiss the dialog here, so the caller decides
 * whether to close it.
 */
package ui.search.common

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68
import app.theme.color_676767
import app.theme.color_black
import app.theme.color_f3f9ed
import app.theme.color_white
import com.example.domain.model.search.route.SearchSortType
import com.cyrabex.buyer.R

@Composable
fun SortListDialogUI(
    type: SearchSortType?, // 현재 선택된 타입
    onDismiss: () -> Unit,
    onClickSortType: (SearchSortType) -> Unit,
) {
    val context = LocalContext.current
    // The array order sets the row order. An entry is selectable only if it equals one of the
    // strings checked in getSortCode; any other entry is shown but does nothing when tapped.
    val list = context.resources.getStringArray(R.array.sort).toList()

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    color = color_white,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1F) gives the title the remaining width, which pushes the close icon to
                // the row's end.
                Text(
                    modifier = Modifier.weight(1F),
                    text = stringResource(id = R.string.sort),
                    style = TextStyle(
                        color = color_black,
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily
                    )
                )
                Image(
                    modifier = with(CustomModifier) { Modifier.removeEffectClickable(onClickEvent = onDismiss) },
                    painter = painterResource(id = R.drawable.close_btn_green),
                    contentDescription = null
                )
            }

            LazyColumn(
                Modifier.padding(bottom = 20.dp)
            ) {
                items(list.size) { index ->
                    // 현재 sortType이 선택된 항목과 일치하는지 판단
                    val isSelected = type != null && type == getSortCode(list[index], context)

                    // Selected rows get color_00AB68 text on color_f3f9ed, and every other row
                    // gets color_676767 on white.
                    val textColor = if (isSelected) color_00AB68 else color_676767
                    val backgroundColor = if (isSelected) color_f3f9ed else color_white

                    Column(
                        modifier = with(CustomModifier) {
                            // The tap resolves the type again from the label. When that gives
                            // null, let skips the call, so onClickSortType is never called with
                            // null. The padding comes after the click handler, so the padded area
                            // is part of the tap target.
                            Modifier
                                .fillMaxSize()
                                .background(backgroundColor)
                                .removeEffectClickable(onClickEvent = {
                                    getSortCode(list[index], context)?.let(onClickSortType)
                                })
                                .padding(10.dp)
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                            text = list[index],
                            style = TextStyle(
                                color = textColor,
                                fontSize = 15.dp.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = robotoFontFamily
                            )
                        )
                    }
                }
            }
        }
    }
}

// 목록 문자열을 정렬 타입으로 변환
fun getSortCode(sort: String, context: Context): SearchSortType? {
    // Branches are tried from top to bottom and the first equal string wins. If two of these
    // resources share the same text, the earlier branch decides.
    return when (sort) {
        context.getString(R.string.etc) -> null
        context.getString(R.string.recent) -> SearchSortType.RECENT_DATE
        context.getString(R.string.price_low) -> SearchSortType.LOW_PRICE
        context.getString(R.string.price_high) -> SearchSortType.HIGH_PRICE
        context.getString(R.string.year_low) -> SearchSortType.LOW_MODEL_YEAR
        context.getString(R.string.year_high) -> SearchSortType.HIGH_MODEL_YEAR
        else -> null
    }
}

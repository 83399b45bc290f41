/*
 * Renders an item's options as one section: a coloured divider strip, a bold heading, then up to
 * three titled groups. ItemDetailOptionUI sorts each option name into a bucket by its type string.
 * It then hands each non-empty bucket, with its title, to OptionItemUI, which shows the title
 * above the names. Groups always appear in safety, exterior, interior order, and names keep their
 * input order within a group.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.example.domain.model.itemdetail.DetailItemOptionInfo
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_92979B as Color_92979B
import app.theme.color_f4f7fa as Color_f4f7fa

@Composable
fun ItemDetailOptionUI(optionList: List<DetailItemOptionInfo>) {
    // These are plain locals, not remembered, so the buckets are rebuilt from optionList on every
    // recomposition; duplicate names are kept.
    val safetyDeviceList = ArrayList<String>()
    val exteriorOptionList = ArrayList<String>()
    val interiorOptionList = ArrayList<String>()
    // Group option names by their option type; unknown types are skipped
    for (info in optionList) {
        // Matching is exact and case-sensitive; for example, a type of "safety device" matches no
        // branch and that option is dropped.
        when (info.optionTypeNm) {
            "Safety Device" -> safetyDeviceList.add(info.optionNm)
            "Exterior Option" -> exteriorOptionList.add(info.optionNm)
            "Interior Option" -> interiorOptionList.add(info.optionNm)
        }
    }
    Column(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 40.dp)
            .fillMaxWidth()
    ) {
        // This full-width 8dp strip sits at the top of the column, above the heading, as a section
        // separator.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(Color_f4f7fa)
        )
        Text(
            text = stringResource(2131886647),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp),
            style = TextStyle(
                color = Color_0c0d0e,
                fontSize = dpToSp(22.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily
            )
        )
        // An empty bucket renders nothing, so an empty optionList leaves only the divider and the
        // heading.
        if (safetyDeviceList.isNotEmpty()) {
            OptionItemUI(stringResource(2131886670), safetyDeviceList)
        }
        if (exteriorOptionList.isNotEmpty()) {
            OptionItemUI(stringResource(2131886553), exteriorOptionList)
        }
        if (interiorOptionList.isNotEmpty()) {
            OptionItemUI(stringResource(2131886596), interiorOptionList)
        }
    }
}

/**
 * Shows one group: a grey title with the group's names stacked below it.
 */
@Composable
fun OptionItemUI(title: String, optionList: ArrayList<String>) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp)
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = Color_92979B,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )
        )
        // All names go into a single Text joined by newlines, so ["A", "B"] shows as two lines
        // with an 18dp line height.
        Text(
            text = optionList.joinToString("\n") { it },
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                color = Color_0c0d0e,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
                lineHeight = dpToSp(18.dp)
            )
        )
    }
}

/*
 * Shows the privacy policy as a scrolling list. The list has two PolicyTitle headers, followed by
 * one section for each heading and description pair. The pairs are put into an insertion-ordered
 * map from string resources and read back in that order. Each section shows a bold heading, an
 * optional manager line and the description split into paragraphs. The system back press is sent
 * to backEvent.
 */
@file:JvmName("PrivacyPolicyKt")

package signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun PrivacyPolicyScreen(backEvent: () -> Unit) {
    // With true, the handler stays on while this screen is composed, so back always goes to
    // backEvent.
    BackHandler(true) {
        backEvent()
    }
    // A linked map keeps the sections in the order the puts run. If two headings resolve to the
    // same text, the later description replaces the earlier one and keeps the earlier position, so
    // one section disappears.
    val linkedHashMap = linkedMapOf<String, String>().apply {
            this[stringResource(R.string.controller)] = stringResource(R.string.django_sitemanager_description)
            this[stringResource(R.string.termsand_conditions)] = stringResource(R.string.termsand_conditions_description)
            this[stringResource(R.string.collected_to_personal_info)] = stringResource(R.string.collected_to_personal_info_description)
            this[stringResource(R.string.the_purpose_of_personal_info)] = stringResource(R.string.the_purpose_of_personal_info_description)
            this[stringResource(R.string.disposal_of_personal_info)] = stringResource(R.string.disposal_of_personal_info_description)
            this[stringResource(R.string.users_and_guardians_rights)] = stringResource(R.string.users_and_guardians_rights_description)
            this[stringResource(R.string.information_on_installation)] = stringResource(R.string.information_on_installation_description)
            this[stringResource(R.string.opinion_submission)] = stringResource(R.string.opinion_submission_description)
    }
    LazyColumn(modifier = Modifier
            .padding(16.dp, 0.dp)
            .fillMaxWidth()) {
            // The first header passes both a title ID and a sub-text ID, and the second passes
            // only a title ID.
            item { PolicyTitle(textId = R.string.privacy_summary, subTextId = R.string.privacy_summary_desc) }
            item { PolicyTitle(textId = R.string.privacy_list) }
            // Each map entry becomes a pair, split into heading and description. Every section
            // starts with a 5 dp spacer. For example, a description "A^B" is shown as A, a blank
            // line, then B.
            items(linkedHashMap.toList()) { (key, value) ->
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                            text = key,
                            fontSize = 11.dp.dpToSp(),
                            color = AppColors.color_333333,
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Bold
                    )
                    // This compares the resolved heading with a fixed literal. The manager line
                    // appears only where a heading's text equals it exactly. Under a locale whose
                    // controller heading is worded differently, the line is not shown.
                    if (key == "컨트롤러") {
                            Text(
                                    text = stringResource(R.string.manager),
                                    fontSize = 11.dp.dpToSp(),
                                    color = AppColors.color_777777,
                                    fontFamily = AppFonts.robotoFontFamily,
                                    fontWeight = FontWeight.Normal,
                            )
                    }
            // '^' separates the paragraphs of a description
            Text(
                    text = value
                            .split("^")
                            .joinToString("\n\n"),
                    fontSize = 11.dp.dpToSp(),
                    color = AppColors.color_777777,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
            )
        }
    }
}

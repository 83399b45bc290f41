/*
 * Shows a scrolling marketing-use policy picked by a path-like key. Each of the two known keys
 * builds its own fixed list of TermItem entries from string resources, and each entry is marked as
 * a title or body text. A LazyColumn then renders the entries, with titles set bold, larger,
 * darker and followed by extra space. The system back press is taken over and sent to backEvent.
 */
@file:JvmName("MarketingUsePolicyKt")

package signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.domain.model.login.TermItem
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun MarketingUsePolicyUI(marketingUsePolicy: String, backEvent: () -> Unit){
    // Passing true keeps the handler on for as long as this screen is composed. The default back
    // behaviour never runs here, and only backEvent decides what happens.
    BackHandler(true) {
        backEvent()
    }
    // The key must match one of the two literals exactly. Any other value, including an empty
    // string, gives an empty list, and the screen then shows nothing but its padding.
    val marketingUsePolicyList = when(marketingUsePolicy){
        "/disclaimer/marketing-use-policy" ->{
            // Entries given true as the second argument are titles. The others take TermItem's
            // default for that field.
            listOf(
            TermItem(stringResource(R.string.zero_zero_zero),true),
            TermItem(stringResource(R.string.korea_marketing_detail)),
            TermItem(stringResource(R.string.contact_offsite)),
            TermItem(stringResource(R.string.title_correction_opener)),
            TermItem(stringResource(R.string.invoice_bank),true),
            TermItem(stringResource(R.string.our_ship_agent_is)),
            TermItem(stringResource(R.string.korea_deliver_is)),
            TermItem(stringResource(R.string.in_case_our_ship_agent)),
            TermItem(stringResource(R.string.notification_ship_is_ship_method)),
            TermItem(stringResource(R.string.account_non_residents)),
        )}
        "/disclaimer/marketing-use-policy-georgia" ->{
            // The second variant has its own resources and its own section break.
            // this_fr_non_resi_opp_to_post is marked as a title and is also one of the texts that
            // get extra top spacing.
            listOf(
                TermItem(stringResource(R.string.korea_marketing_detail_float),true),
                TermItem(stringResource(R.string.contact_offsite_float)),
                TermItem(stringResource(R.string.title_correction_opener_float)),
                TermItem(stringResource(R.string.this_fr_non_resi_opp_to_post),true),
                TermItem(stringResource(R.string.korea_deliver_is_float)),
                TermItem(stringResource(R.string.in_case_our_ship_agent_float)),
                TermItem(stringResource(R.string.notification_ship_is_ship_method_float)),
                TermItem(stringResource(R.string.plues_korea_fr)),
                TermItem(stringResource(R.string.pluse_is_also_our_tax_id)),
            )
        }
        else -> listOf()
    }

    LazyColumn(
        modifier = Modifier
            .padding(16.dp)
    ) {
        // The spacing test compares resolved strings, not resource IDs. Any entry whose text
        // equals one of the three strings gets the 24 dp gap. In the first list these are
        // invoice_bank, a title, and account_non_residents, a body line.
        items(marketingUsePolicyList) { item ->
            // Extra space above the items that open a new section
            val spacing = if (
                item.text == stringResource(R.string.invoice_bank) ||
                item.text == stringResource(R.string.account_non_residents) ||
                item.text == stringResource(R.string.this_fr_non_resi_opp_to_post)
            ) 24.dp else 0.dp

            // This value is used as bottom padding, not start padding. Titles get 16 dp below them
            // and body lines get none.
            val startPadding = if (item.isTitle) 16.dp else 0.dp
            val weight = if (item.isTitle) FontWeight.Bold else FontWeight.Normal
            // Sizes are given in dp and turned into text units by dpToSp. For example, a title
            // uses 18 dp text with a 20 dp line height, and body text uses 11 dp with 14 dp.
            val size = if (item.isTitle) 18.dp else 11.dp
            val textColor = if (item.isTitle) AppColors.color_333333 else AppColors.color_777777
            val lineHeight = if (item.isTitle) 20.dp else 14.dp

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = spacing,
                        bottom = startPadding,
                    ),
                text = item.text,
                color = textColor,
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = weight,
                fontSize = size.dpToSp(),
                lineHeight = lineHeight.dpToSp()
            )
        }
    }
}

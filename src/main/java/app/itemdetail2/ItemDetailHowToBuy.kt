/*
 * Builds a "how to buy" FAQ section: a header row with a bold title and a tappable trailing text,
 * followed by a list of collapsible question-and-answer entries. ItemDetailHowToBuyUI hands each
 * entry its strings and a click lambda, and ExpandableUI draws the entry and keeps its own open or
 * closed flag in remembered state. A tap on the header's trailing text, or on an open entry's
 * link, builds a FaqClickAction from a fixed integer and the caller's onClickEvent and invokes it
 * at once. No state is shared between entries, so each one opens and closes on its own.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * onClickEvent is never called here directly; it is handed to a new FaqClickAction at the moment
 * of each click, paired with the integer fixed for that control.
 */
@Composable
fun ItemDetailHowToBuyUI(onClickEvent: (String) -> Unit) {


    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp band sits outside the padded inner column, so it spans the full width and sets
        // this section apart from whatever is above it.
        heightSpacer(height = 8.dp, color = AppColors.color_f4f7fa)



        // The 15dp side padding lines up the header and every entry; the 40dp vertical padding
        // gives room above the header and below the last entry.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 40.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row measures its unweighted child first, so the trailing text keeps its natural
            // width. The weight(1f) title gets the rest and wraps if it is long, instead of
            // crowding out the trailing text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.string_how_to_buy_top_text),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = 22.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                // The trailing text uses the standard clickable modifier, while the entries below
                // use removeEffectClickable. Its action is built with the integer 4.
                Text(
                    text = buildAnnotatedString {
                            // The " >" suffix is appended in code, not in the string resource, so
                            // every translation gets the same marker. Tapping it sends the key
                            // "howToBuyTitle".
                            append(stringResource(id = R.string.shipment_cost) + " >")
                    },
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable { FaqClickAction(4, onClickEvent).invoke() },

                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,

                        )
                )

            }


            // Each entry reports a fixed key ("faq1" ... "faq7") through onClickEvent. The receiver
            // tells the links apart by these keys alone, so changing a key here breaks the match on
            // the receiving side.
            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q1),
                answer = stringResource(id = R.string.string_how_to_buy_a1),
                link = stringResource(id = R.string.string_how_to_buy_a1_link),
                onLinkClick = { FaqClickAction(5, onClickEvent).invoke() }
            )


            ExpandableUI(
                question = stringResource(id = R.string.return_product_ques),
                answer = stringResource(id = R.string.return_product_ans),
                link = stringResource(id = R.string.return_product_lin2),
                onLinkClick = { FaqClickAction(6, onClickEvent).invoke() }
            )


            // The numbers stay with the entry, not its place on screen: this entry uses 8 and the
            // next one uses 7. Moving an entry means its number must move with it.
            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q2),
                answer = stringResource(id = R.string.string_how_to_buy_a2),
                link = stringResource(id = R.string.string_how_to_buy_a2_LinkText),
                onLinkClick = { FaqClickAction(8, onClickEvent).invoke() }
            )
            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q3),
                answer = stringResource(id = R.string.string_how_to_buy_a3),
                link = stringResource(id = R.string.string_how_to_buy_a3_LinkText),
                onLinkClick = { FaqClickAction(7, onClickEvent).invoke() }
            )

            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q4),
                answer = stringResource(id = R.string.string_how_to_buy_a4),
                link = stringResource(id = R.string.string_how_to_buy_a4_link),
                onLinkClick = { FaqClickAction(9, onClickEvent).invoke() }
            )
            // These last two entries pass null for link but must still supply a lambda, because
            // onLinkClick has no default value.
            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q5),
                answer = stringResource(id = R.string.string_how_to_buy_a5),
                link = null,
                onLinkClick = { FaqClickAction(10, onClickEvent).invoke() }
            )
            ExpandableUI(
                question = stringResource(id = R.string.string_how_to_buy_q6),
                answer = stringResource(id = R.string.string_how_to_buy_a6),
                link = null,
                onLinkClick = { FaqClickAction(3, onClickEvent).invoke() }
            )




        }
    }
}

/**
 * Each entry has a tappable question row, a thin divider and an answer panel that is present only
 * while the entry is open.
 */
@Composable
fun ExpandableUI(
    question: String,
    answer: String,
    link: String?,
    onLinkClick: () -> Unit
) {
    // Every entry starts closed. remember keeps the flag only while the entry stays in
    // composition, so it resets to closed when the composition is rebuilt, for example after a
    // configuration change.
    val expanded = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = 15.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The toggle is on the whole row, so a tap on the "Q." marker, the question or the arrow
        // flips it. Because the padding comes after the click modifier, the 5dp vertical padding
        // is part of the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .removeEffectClickable { expanded.value = !expanded.value }
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            Text(
                text ="Q. ",
                style = TextStyle(
                    color = AppColors.color_15b373,
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            // With weight(1f) the question fills the space between the marker and the arrow, so a
            // long question wraps and the arrow stays at the right edge.
            Text(
                text =question,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 15.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            // The arrow is 0 degrees when closed and 180 when open. graphicsLayer rotates it only
            // at draw time, so the row's layout does not shift when it turns.
            Image(painter = painterResource(id = R.drawable.ic_expand_less_red),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(12.dp)
                    .graphicsLayer(
                        rotationZ = if (expanded.value) 180f else 0f
                    ))
        }


        // The 0.7dp divider is drawn in both states. When the entry is open it separates the
        // question from the answer panel below.
        heightSpacer(height = 0.7.dp, color = AppColors.color_bdbdbd)



        // When closed, the answer panel is dropped from composition entirely, with no animation,
        // so its height goes to zero at once.
        if (expanded.value) {
            // Background comes before padding, so the f4f7fa fill also covers the 15dp inset
            // around the answer text.
            Column(
                modifier = Modifier
                    .background(AppColors.color_f4f7fa)
                    .padding(15.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // The 18 line height against the 16 font size adds a little spacing between the
                // lines of long answers.
                Text(
                    text= answer,
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = 18.dp.dpToSp()
                    )
                )




                // Only entries given a non-null link show a tappable link line. Entries passed
                // null never call onLinkClick, so the "faq6" and "faq7" keys are never emitted
                // from this screen.
                link?.let {


                    // The link has its own click target, separate from the question row, so a tap
                    // on it runs onLinkClick without closing the entry. The 20dp top padding sets
                    // it apart from the answer text above.
                    Text(
                        text= link,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .removeEffectClickable { onLinkClick() },
                        style = TextStyle(
                            color = AppColors.color_2473FF,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = 18.dp.dpToSp(),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
        }


    }


}

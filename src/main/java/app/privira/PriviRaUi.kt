/*
 * Builds the Compose sections of a vehicle history screen: an app bar, a title with car name and
 * request date, fixed explanatory text, a repair diagram with painting and replacement markers
 * plus part lists, special-feature and registration tables, and a service notice. Sections that
 * take a PriviRaViewModel default to viewModel(), so when they sit under the same
 * ViewModelStoreOwner they read the same instance. Each remembers the holders it needs from that
 * model on first composition and reads their value while composing. The feature and registration
 * rows choose their data by comparing each string-array entry with a localized string. Part codes
 * become display names through getRepairName, and RepairStatusUI emits nothing until the model
 * supplies offsets.
 */
package app.privira

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel
import com.cyrabex.buyer.R

/**
 * Shows a title on the left and a close icon on the right. The title's weight(1f) takes all the
 * width the icon leaves, which pushes the icon to the end. Tapping the icon calls
 * onClickFlowBackEvent on the view model, the only action this bar offers.
 */
@Composable
fun PriviRaAppBarUI(
    model: PriviRaViewModel = viewModel(),
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            stringResource(R.string.history_string),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = dpToSp(16.dp),
            color = AppColors.color_black,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        )

        // Padding comes before clickable, so the 18dp ring lies outside the touch area and only
        // the icon's own bounds react to a tap.
        Image(
            painter = painterResource(R.drawable.ic_popup_mark_close),
            contentDescription = null,
            modifier = Modifier
                .padding(18.dp)
                .clickable { model.onClickFlowBackEvent() }
        )
    }
}

/**
 * Stacks a car image, the car name and a labelled request date, all centered. Both texts come from
 * holders on the view model that are remembered without keys, so if a different model is passed in
 * later this composable keeps reading the holders of the first one.
 */
@Composable
fun PriviRaTitleUI(
    model: PriviRaViewModel = viewModel(),
) {
    // Only the holder reference is remembered. Its value is read again each time this composable
    // recomposes, so a new name or date appears whenever something triggers recomposition.
    val carName = remember { model.carName }
    val reqDate = remember { model.reqDate }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 17.dp, end = 17.dp, top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_car_histtory_car),
            contentDescription = null,
        )

        // An empty car name still lays out one line of text with its 12dp top padding, so the gap
        // under the image stays.
        Text(
            carName.value,
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = dpToSp(18.dp),
            color = AppColors.color_45484b,
            modifier = Modifier
                .padding(top = 12.dp)
        )

        // Label and value sit side by side with 8dp between them, the label in the lighter color
        // and the value taken from reqDate as given.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(
                    top = 6.dp
                ),
        ) {
            Text(
                stringResource(R.string.req_date_string),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = dpToSp(12.dp),
                color = AppColors.color_c1c6c9,
                modifier = Modifier.padding(
                    end = 8.dp
                ),
            )

            Text(
                reqDate.value,
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = dpToSp(12.dp),
                color = AppColors.color_45484b,
            )
        }
    }
}

/**
 * Static notice text with no view-model input: a heading, one bullet row per entry of a string
 * array, then an insurance heading, an intro paragraph, three bullet rows and two plain closing
 * paragraphs. Every bullet is a 4dp circle image in a column padded 7dp from the top, which lowers
 * the dot beside the first text line instead of pinning it to the row's top edge. The text takes
 * the remaining width through weight(1f), so long entries wrap beside the dot.
 */
@Composable
fun CommentUI() {
    val context = LocalContext.current
    // The array is read once and remembered: a fresh array held in state on every composition
    // would count as a change and recompose without end.
    val arrays = remember { context.resources.getStringArray(R.array.car_history_comment_array) }

    Column(
        modifier = Modifier
            .background(AppColors.color_f8f9fb)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(R.string.this_car_string),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = dpToSp(15.dp),
            color = AppColors.color_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 12.dp,
                ),
        )

        // Rows follow array order. An empty array renders no bullet rows, and the insurance
        // heading follows directly after the first heading's bottom padding.
        arrays.forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(
                    top = 8.dp,
                ),
            ) {
                // Wrapping the dot in its own column lets the 7dp top padding move only the dot,
                // not the text beside it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(
                            end = 6.dp,
                            top = 7.dp,
                        ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_circle),
                        contentDescription = null,
                        modifier = Modifier.size(4.dp),
                    )
                }

                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = AppColors.color_828282,
                        fontSize = dpToSp(13.dp),
                        lineHeight = dpToSp(15.dp),
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }

        // Second heading of the block; its 30dp top padding separates it from the last bullet row
        // above.
        Text(
            stringResource(R.string.my_car_insurance_string),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = dpToSp(15.dp),
            color = AppColors.color_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
        )

        // Intro paragraph without a dot, stretched to full width so it lines up with the headings
        // rather than with the bullet text.
        Text(
            stringResource(R.string.car_history_info_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            style = TextStyle(
                color = AppColors.color_828282,
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            ),
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                top = 8.dp,
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        end = 6.dp,
                        top = 7.dp,
                    ),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle),
                    contentDescription = null,
                    modifier = Modifier.size(4.dp),
                )
            }

            // Three strings are joined into one bullet with a blank line between each, so they
            // share a single dot. For parts A, B and C the pattern gives A, an empty line, B, an
            // empty line, then C.
            Text(
                text = String.format(
                    "%s\n\n%s\n\n%s",
                    stringResource(R.string.car_history_info_2),
                    stringResource(R.string.car_history_info_3),
                    stringResource(R.string.car_history_info_4),
                ),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(15.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        // Same bullet layout as above, this time with one dot for a single string.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                top = 8.dp,
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        end = 6.dp,
                        top = 7.dp,
                    ),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle),
                    contentDescription = null,
                    modifier = Modifier.size(4.dp),
                )
            }

            Text(
                text = stringResource(R.string.car_history_info_5),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(15.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                top = 8.dp,
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        end = 6.dp,
                        top = 7.dp,
                    ),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle),
                    contentDescription = null,
                    modifier = Modifier.size(4.dp),
                )
            }

            Text(
                text = stringResource(R.string.car_history_info_6),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(15.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        // The last two paragraphs have no dot and no fillMaxWidth, so they start at the column's
        // left edge, under the dots, rather than aligned with the bullet text, which sits 10dp
        // further in.
        Text(
            stringResource(R.string.car_history_info_7),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = AppColors.color_828282,
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            ),
        )

        Text(
            stringResource(R.string.car_history_info_8),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = AppColors.color_828282,
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}

/**
 * Renders the repair section: a heading, a body diagram with painting and replacement markers, a
 * legend, and either a no-history box or lists of painted and replaced parts. Markers are placed
 * from the per-part positions in offsetInfo, so while that list is empty the function returns
 * before emitting anything, including the heading and legend. Codes in paintingPartsCodes and
 * replacedPartsCodes are matched against offset codes for placement and turned into labels by
 * getRepairName.
 */
@Composable
fun RepairStatusUI(
    model: PriviRaViewModel = viewModel(),
) {
    val priviRaRepairInfo = remember { model.priviRaRepairInfo }
    val offsetInfos = remember { model.offsetInfo }
    // The offset list is read once here and used for every marker below, so all markers in one
    // composition come from the same list.
    val paintOffsets = offsetInfos.value

    // The return comes after both remember calls, so those holders stay kept through compositions
    // in which the list is empty and are reused once it fills.
    if (offsetInfos.value.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp,
                bottom = 30.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading stretches to full width so its text starts at the left, even though the
        // enclosing column centers its children.
        Text(
            stringResource(R.string.repair_history_string),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = dpToSp(18.dp),
            color = AppColors.color_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 24.dp,
                )
        )

        // This column's 10dp bottom padding adds to the legend's own 15dp top padding, leaving
        // 25dp between diagram and legend.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(bottom = 10.dp)
        ) {
            // The box aligns children to its top-left, so each marker's offset is measured in dp
            // from the top-left corner of the diagram image.
            Box(contentAlignment = Alignment.TopStart) {
                // A null type code is treated as empty, so anything other than exactly "1" (null,
                // "", "2" and so on) selects the second body drawing.
                val typeCode = priviRaRepairInfo.value.outerDrawingTypeCode ?: ""
                val resId = if (typeCode == "1") {
                    R.drawable.img_consumer_body1
                } else {
                    R.drawable.img_consumer_body2
                }

                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                )

                // 도장
                priviRaRepairInfo.value.paintingPartsCodes.forEach { code ->

                    // 교환과 같이 존재할때
                    val findVal =
                        priviRaRepairInfo.value.replacedPartsCodes.firstOrNull { it == code }

                    // Each painting code draws one 10dp marker per offset entry carrying the same
                    // code. A code with no matching offset draws nothing, and a code listed twice
                    // draws its markers twice in the same place.
                    paintOffsets.filter { offset -> offset.code == code }.forEach { offset ->
                        val offsetX = if (findVal.isNullOrEmpty()) {
                            offset.x
                        } else {
                            offset.x - 5
                        }

                        Image(
                            painter = painterResource(R.drawable.ic_paiting_replace_o),
                            contentDescription = null,
                            modifier = Modifier
                                .size(10.dp)
                                .offset(x = offsetX.dp, y = offset.y.dp)
                        )
                    }
                }

                // 교환
                priviRaRepairInfo.value.replacedPartsCodes.forEach { code ->
                    // 도장과 같이 존재할때
                    val findVal =
                        priviRaRepairInfo.value.paintingPartsCodes.firstOrNull { it == code }

                    // The replacement pass mirrors the painting pass with its own marker. Because
                    // the box draws later children on top, these markers cover any painting marker
                    // they overlap.
                    paintOffsets.filter { offset -> offset.code == code }.forEach { offset ->
                        val offsetX = if (findVal.isNullOrEmpty()) {
                            offset.x
                        } else {
                            offset.x + 5
                        }

                        Image(
                            painter = painterResource(R.drawable.ic_painting_replace_x),
                            contentDescription = null,
                            modifier = Modifier
                                .size(10.dp)
                                .offset(x = offsetX.dp, y = offset.y.dp)
                        )
                    }
                }
            }
        }

        // In the legend pill, the outer padding is space around the pill, the background is drawn
        // inside it with 20dp corners, and the inner padding keeps icons and text off the pill's
        // edge.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 15.dp, bottom = 15.dp)
                .background(AppColors.color_F4F7FA, RoundedCornerShape(20.dp))
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        ) {
            // The legend reuses the same marker images at the same 10dp size as the diagram, so
            // each legend icon matches the marker it labels.
            Image(
                painter = painterResource(id = R.drawable.ic_paiting_replace_o),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )

            Text(
                stringResource(R.string.painting_string),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = dpToSp(13.dp),
                color = AppColors.color_707578,
                modifier = Modifier.padding(start = 5.dp),
            )

            Box(
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp)
                    .size(3.dp),
            ) {
                // A 3dp separator dot between the two legend entries. drawCircle with no radius
                // uses half the smaller side of the 3dp box and centers the circle in it.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawCircle(color = AppColors.color_bbc1c7)
                }
            }

            Image(
                painter = painterResource(id = R.drawable.ic_painting_replace_x),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )

            Text(
                stringResource(R.string.change_string),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = dpToSp(13.dp),
                color = AppColors.color_707578,
                modifier = Modifier.padding(start = 5.dp),
            )
        }

        // The no-history box shows only when both lists are empty. Otherwise each non-empty list
        // gets its own titled panel, and an empty list gets none.
        if (priviRaRepairInfo.value.replacedPartsCodes.isEmpty() && priviRaRepairInfo.value.paintingPartsCodes.isEmpty()) {
            // The first padding is margin outside the border, the border hugs what remains with
            // 4dp corners, and the final 10dp padding keeps the text inside it.
            Text(
                stringResource(R.string.no_history_string),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = dpToSp(18.dp),
                color = AppColors.color_45484b,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 7.dp,
                        top = 20.dp,
                        end = 17.dp,
                    )
                    .border(1.dp, AppColors.color_e4eaef, RoundedCornerShape(4.dp))
                    .padding(10.dp),
            )
        } else {
            // 도장
            if (priviRaRepairInfo.value.paintingPartsCodes.isNotEmpty()) {
                Text(
                    stringResource(R.string.painting_string),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = dpToSp(16.dp),
                    color = AppColors.color_0c0d0e,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                )

                // The panel background is drawn after the 10dp top margin and before the inner
                // padding, so the tint covers the rows and their side and bottom insets. The rows'
                // own 10dp top padding provides the inset at the top.
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(AppColors.color_e8f0ff, RoundedCornerShape(6.dp))
                        .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One row per painting code, in list order. getRepairName turns each code into
                    // a label; an unknown code yields an empty label, but the row and its checkbox
                    // still show.
                    priviRaRepairInfo.value.paintingPartsCodes.forEach {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_fill_checkbox),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 10.dp),
                            )

                            Text(
                                getRepairName(it),
                                fontFamily = AppFonts.robotoFontFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = dpToSp(15.dp),
                                color = AppColors.color_0c0d0e,
                                textAlign = TextAlign.Start,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                            )
                        }
                    }
                }
            }

            // 교환
            if (priviRaRepairInfo.value.replacedPartsCodes.isNotEmpty()) {
                // The replaced-parts title has 25dp top padding against 15dp for painting, which
                // leaves more room after the painting panel. It keeps 25dp even when no painting
                // panel is shown.
                Text(
                    stringResource(R.string.change_string),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = dpToSp(16.dp),
                    color = AppColors.color_0c0d0e,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                )

                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(AppColors.color_F4F7FA, RoundedCornerShape(6.dp))
                        .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    priviRaRepairInfo.value.replacedPartsCodes.forEach {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The same checkbox image is reused for replaced parts, tinted with
                            // color_d10023, which sets these rows apart from the untinted painting
                            // checkboxes.
                            Image(
                                painter = painterResource(R.drawable.ic_fill_checkbox),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 10.dp),
                                colorFilter = ColorFilter.tint(
                                    AppColors.color_d10023
                                ),
                            )

                            Text(
                                getRepairName(it),
                                fontFamily = AppFonts.robotoFontFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = dpToSp(15.dp),
                                color = AppColors.color_0c0d0e,
                                textAlign = TextAlign.Start,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Static service notice: a bold heading, one grey paragraph per entry of a string array, two
 * darker paragraphs and a bold contact line. The array is remembered, so resources are read only
 * on first composition, and entries appear in array order.
 */
@Composable
fun ServiceUI() {
    val context = LocalContext.current
    val serviceString = remember { context.resources.getStringArray(R.array.car_history_service_array) }
    Column(
        modifier = Modifier.padding(
            start = 20.dp,
            top = 30.dp,
            end = 20.dp,
            bottom = 30.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading's 30dp top padding adds to the column's own 30dp, so the heading starts 60dp
        // below the section's top.
        Text(
            stringResource(R.string.car_history_list_status),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = dpToSp(20.dp),
            color = AppColors.color_black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp,
                    bottom = 2.dp,
                ),
        )

        serviceString.forEach {
            Text(
                it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = TextStyle(
                    color = AppColors.color_828282,
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(15.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
        // These two paragraphs use color_333333 instead of the grey of the array entries, which
        // sets them apart from the list above.
        Text(
            stringResource(R.string.car_history_service_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            style = TextStyle(
                color = AppColors.color_333333,
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            ),
        )

        Text(
            stringResource(R.string.car_history_service_2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = TextStyle(
                color = AppColors.color_333333,
                fontSize = dpToSp(13.dp),
                lineHeight = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            ),
        )
        Text(
            stringResource(R.string.car_history_contact),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = dpToSp(18.dp),
            color = AppColors.color_333333,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 30.dp),
        )
    }
}


/**
 * Wraps one fixed heightSpacerPadding call, so every caller gets identical spacing without
 * repeating its six arguments; changing them here changes every use at once.
 */
@Composable
fun SpacerUI() {
    heightSpacerPadding(1.dp, AppColors.color_F4F7FA, 30.dp, 0.dp, 0.dp, 0.dp)
}

/**
 * Lists each entry of the special-features string array as a row and marks it checked when the
 * matching flag in specialFeaturesInfo is true. The flag is chosen by comparing the entry text
 * with five localized strings. An entry whose text differs from all of them in the current locale,
 * even by whitespace, falls to false and shows as unchecked. Checked rows get a tinted rounded
 * background, a check mark, darker text and the can-be label; unchecked rows stay white with grey
 * text and the cannot-be label.
 */
@Composable
fun SpecialFeaturesUI(
    model: PriviRaViewModel = viewModel(),
) {
    val context = LocalContext.current
    val statusInfo = remember { model.specialFeaturesInfo }
    val specialArrays = remember { context.resources.getStringArray(R.array.car_history_special_features_array) }
    Column(
        modifier = Modifier.padding(
            start = 20.dp,
            end = 20.dp,
            top = 30.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(R.string.special_features_string),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = dpToSp(18.dp),
            color = AppColors.color_black,
            modifier = Modifier.padding(
                bottom = 20.dp,
            ),
        )

        specialArrays.forEach {
            // Example: if an entry equals the text of theft_car_string, checked is theftChecked.
            // Branches are tried in order and the first equal string wins, so if two of those
            // resources held the same text, both entries would resolve to the earlier flag.
            val checked = when {
                stringResource(R.string.salvage_car_string) == it -> {
                    statusInfo.value.salvageChecked
                }

                stringResource(R.string.theft_car_string) == it -> {
                    statusInfo.value.theftChecked
                }

                stringResource(R.string.flood_car_string) == it -> {
                    statusInfo.value.floodChecked
                }

                stringResource(R.string.rent_car_string) == it -> {
                    statusInfo.value.rentalChecked
                }

                stringResource(R.string.taxi_car_string) == it -> {
                    statusInfo.value.taxiChecked
                }

                else -> {
                    false
                }
            }
            // The background comes before the 10dp vertical padding, so the tint and its 6dp
            // corners also cover that padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 4.dp)
                    .background(
                        if (checked) {
                            AppColors.color_e8f0ff
                        } else {
                            AppColors.color_white
                        },
                        RoundedCornerShape(
                            if (checked) {
                                6.dp
                            }else {
                                0.dp
                            }
                        )
                    )
                    .padding(
                        top = 10.dp,
                        bottom = 10.dp,
                    ),
            ) {
                if (checked) {
                    // Size is set before padding, so the check mark is fitted into what the
                    // padding leaves of the 24 by 12dp box: 24 − 10 − 4 = 10dp wide by 12dp high.
                    Image(
                        painter = painterResource(R.drawable.img_check_mark),
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(12.dp)
                            .padding(start = 10.dp, end = 4.dp),
                    )
                }

                // Label and status text both have weight(1f), so they split the row's width
                // equally whatever their lengths.
                Text(
                    text = it,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(15.dp),
                    color = if (checked) {
                        AppColors.color_0c0d0e
                    } else {
                        AppColors.color_92979B
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 4.dp,
                            end = 15.dp,
                        ),
                )

                Text(
                    if (checked) {
                        stringResource(R.string.can_be_car_string)
                    } else {
                        stringResource(R.string.cannot_be_car_string)
                    },
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(15.dp),
                    color = if (checked) {
                        AppColors.color_0c0d0e
                    } else {
                        AppColors.color_92979B
                    },
                    modifier = Modifier
                        .padding(end = if (checked) 12.dp else 0.dp)
                        .weight(1f),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}


/**
 * Shows registration details as label-value rows, one per entry of a string array. Each value is
 * chosen by comparing the entry with seven localized label strings and taking the matching field
 * of vehicleDetailsInfo. An entry that matches none shows "-". Because the match is on text, the
 * array entries and those strings must agree exactly in every locale.
 */
@Composable
fun VehicleDetailsUI(
    model: PriviRaViewModel = viewModel(),
) {
    val context = LocalContext.current
    val vehicleDetailsInfo = remember { model.vehicleDetailsInfo }
    val vehicleArrays = remember { context.resources.getStringArray(R.array.car_history_vehicle_details_array) }

    Column(
        modifier = Modifier.padding(
            start = 20.dp,
            end = 20.dp,
            top = 30.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(R.string.car_registration_info),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = dpToSp(18.dp),
            color = AppColors.color_black,
            modifier = Modifier.padding(
                bottom = 24.dp,
            ),
        )

        // Rows follow array order; an empty array leaves only the heading.
        vehicleArrays.forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    top = 4.dp,
                    bottom = 4.dp,
                )
            ) {
                // The 6dp end padding comes after size, so the dot is drawn in the 4dp left of the
                // 10dp box and the padding acts as the gap before the label.
                Image(
                    painter = painterResource(R.drawable.ic_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .padding(end = 6.dp),
                )

                Text(
                    it,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(15.dp),
                    color = AppColors.color_92979B,
                    modifier = Modifier.weight(1f),
                )

                // Example: an entry equal to fuel_type_string shows vehicleDetailsInfo.value.fuel.
                // The first matching branch wins, and the field is shown as is, so an empty field
                // shows a blank value rather than "-".
                val value = when {
                    stringResource(R.string.car_history_json39) == it -> {
                        vehicleDetailsInfo.value.maker
                    }

                    stringResource(R.string.car_history_json40) == it -> {
                        vehicleDetailsInfo.value.model
                    }

                    stringResource(R.string.displacement_string) == it -> {
                        vehicleDetailsInfo.value.volume
                    }

                    stringResource(R.string.fuel_type_string) == it -> {
                        vehicleDetailsInfo.value.fuel
                    }

                    stringResource(R.string.car_year_string) == it -> {
                        vehicleDetailsInfo.value.year
                    }

                    stringResource(R.string.car_use_string) == it -> {
                        vehicleDetailsInfo.value.use
                    }

                    stringResource(R.string.car_registration_string) == it -> {
                        vehicleDetailsInfo.value.insDate
                    }

                    else -> "-"
                }

                // The value has no weight, so it keeps its natural width at the row's end while
                // the weighted label takes the rest.
                Text(
                    text = value,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(15.dp),
                    color = AppColors.color_45484b,
                )
            }
        }
    }
}

/**
 * Maps an upper-case part code from the repair lists to its localized name. It is composable
 * because stringResource reads the current configuration. Any code not listed, including a listed
 * one in different case, returns an empty string, which RepairStatusUI still shows as a row with a
 * blank label.
 */
@Composable
fun getRepairName(key: String) = when (key) {
    "BONNET" -> {
        // when compares whole strings exactly, so "bonnet" or "BONNET " with a trailing space
        // falls through to the empty-string default.
        stringResource(R.string.bonnet_string)
    }

    "LEFT_FRONT_FENDER" -> {
        stringResource(R.string.left_front_fender_string)
    }

    "RIGHT_FRONT_FENDER" -> {
        stringResource(R.string.right_front_fender_string)
    }

    "LEFT_B_PILLAR" -> {
        stringResource(R.string.left_b_pillar_string)
    }

    "RIGHT_B_PILLAR" -> {
        stringResource(R.string.right_b_pillar_string)
    }

    "LEFT_FRONT_DOOR" -> {
        stringResource(R.string.left_front_door_string)
    }

    "RIGHT_FRONT_DOOR" -> {
        stringResource(R.string.right_front_door_string)
    }

    "RIGHT_REAR_DOOR" -> {
        stringResource(R.string.right_rear_door_string)
    }

    "LEFT_REAR_DOOR" -> {
        stringResource(R.string.left_rear_door_string)
    }

    "LEFT_REAR_FENDER" -> {
        stringResource(R.string.left_rear_fender_string)
    }

    "RIGHT_REAR_FENDER" -> {
        stringResource(R.string.right_rear_fender_string)
    }

    "REAR_WINDSHIELD" -> {
        stringResource(R.string.rear_windshield_string)
    }

    "FRONT_BUMPER" -> {
        stringResource(R.string.front_bumper_string)
    }

    "LEFT_REAR_COMBINATION_LAMP" -> {
        stringResource(R.string.left_rear_combination_lamp_string)
    }

    "RIGHT_REAR_COMBINATION_LAMP" -> {
        stringResource(R.string.right_rear_combination_lamp_string)
    }

    "REAR_BUMPER" -> {
        stringResource(R.string.rear_bumper_string)
    }

    "RADIATOR_GRILLE" -> {
        stringResource(R.string.radiator_grille_string)
    }

    "SUN_ROOF" -> {
        stringResource(R.string.sun_roof_string)
    }

    "LEFT_SLIDING_DOOR" -> {
        stringResource(R.string.left_sliding_door_string)
    }

    "RIGHT_SLIDING_DOOR" -> {
        stringResource(R.string.right_sliding_door_string)
    }

    "LEFT_SIDE_STEP" -> {
        stringResource(R.string.left_side_step_string)
    }

    "RIGHT_SIDE_STEP" -> {
        stringResource(R.string.right_side_step_string)
    }

    "ROOF" -> {
        stringResource(R.string.roof_string)
    }

    "TRUNK_LID" -> {
        stringResource(R.string.trunk_lid_string)
    }

    "LEFT_HEADLAMP" -> {
        stringResource(R.string.left_headlamp_string)
    }

    "RIGHT_HEADLAMP" -> {
        stringResource(R.string.right_headlamp_string)
    }

    "WINDSHIELD" -> {
        // WINDSHIELD and REAR_WINDSHIELD are separate keys with separate strings; neither matches
        // the other, because no prefix or substring matching happens here.
        stringResource(R.string.windshield_string)
    }

    else -> {
        ""
    }
}

/*
 * Renders a collapsible filter section for hot-mark car options, grouped into four categories:
 * exterior/interior, safety/convenience/multimedia, other options and vehicle features.
 * SearchFilterHotMarkListUI builds a comma-joined summary of the selected items and shows it in
 * the header. When expanded, it shows one SubTitleUI per non-empty category. Each SubTitleUI can
 * open to a list of HotMarkItemUI rows, one per FilterResInfo, with a checkbox, an icon, a name
 * and a count. Whether each category is open is kept in holders owned by NewSearchCarViewModel.
 * Item taps only go up through onSelectedEvent, so the caller must supply updated hotMarkItems for
 * checkmarks and summaries to change.
 */
package app.search.filter3

import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.SearchStringUtils
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import app.urls.ServerConfig
import app.buyer.compose.dpToSp
import app.util2.AppVersionProvider
import util.PriceFormatter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.foundation.Image
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterHotMarkCar

/**
 * Top-level section composable. isExpanded is owned by the caller and only reported back through
 * isOpenEvent. Selection changes are reported as a category key plus the tapped item; this
 * composable never mutates hotMarkItems.
 */
@Composable
fun SearchFilterHotMarkListUI(
    title: String,
    hotMarkItems: FilterHotMarkCar,
    isExpanded: Boolean,
    newSearchCarInnerVM: NewSearchCarViewModel = hiltViewModel(),
    isOpenEvent: (Boolean) -> Unit,
    onSelectedEvent: (String, FilterResInfo) -> Unit,
) {

    // The four visibility holders come from the view model and are remembered once, so each
    // category's open or closed state is held outside this composable. It is read and written
    // through .value below.
    val exteriorInteriorOptionIsVisible = remember { newSearchCarInnerVM.exteriorInteriorOptionIsVisible }
    val safetyConvenienceMultimediaIsVisible = remember { newSearchCarInnerVM.safetyConvenienceMultimediaIsVisible }
    val otherOptionsIsVisible = remember { newSearchCarInnerVM.otherOptionsIsVisible }
    val vehicleFeaturesIsVisible = remember { newSearchCarInnerVM.vehicleFeaturesIsVisible }

    // Each category summary keeps only selected items and maps each code through its FilterLabels
    // table, falling back to item.name when the code has no entry. For example, two selected items
    // give "labelA, labelB", and no selected items give an empty string, which the later
    // isNotEmpty checks treat as "nothing chosen".
    val exteriorInteriorAll = hotMarkItems.exteriorInteriorOption
        .filter { it.isSelected }
        .joinToString(", ") { item ->
            FilterLabels.exteriorInterior[item.code] ?: item.name
        }

    val safetyConvAll = hotMarkItems.safetyConvenienceMultimedia
        .filter { it.isSelected }
        .joinToString(", ") { item ->
            FilterLabels.safetyAndConvenience[item.code] ?: item.name
        }

    val otherOptionsAll = hotMarkItems.otherOptions
        .filter { it.isSelected }
        .joinToString(", ") { item ->
            FilterLabels.otherOptions[item.code] ?: item.name
        }

    val vehicleFeaturesAll = hotMarkItems.vehicleFeatures
        .filter { it.isSelected }
        .joinToString(", ") { item ->
            FilterLabels.vehicleCharacteristics[item.code] ?: item.name
        }

    // The combined value is non-empty exactly when at least one item in any category is selected.
    // That drives both the header summary text and the green arrow tint.
    val allFilterValue = exteriorInteriorAll + safetyConvAll + otherOptionsAll + vehicleFeaturesAll

    // Header row with a top divider. Tapping anywhere in the row passes the current isExpanded to
    // isOpenEvent, leaving the toggle decision to the caller.
    Column(modifier = Modifier) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_d8dde1)
        )

        //타이틀
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .removeEffectClickable(onClickEvent = {
                    isOpenEvent(isExpanded)
                })
                .padding(15.dp)
        ) {
            //항목이름
            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )

            //선택된값이 있으면 출력
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                // The summary is limited to a single line with an ellipsis. The weighted Row takes
                // the space between the title and the arrow, so long summaries are cut rather than
                // pushing the arrow off screen.
                if(allFilterValue.isNotEmpty()){
                    Text(
                        text = allFilterValue,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = robotoFontFamily,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.End
                        )
                    )
                }
            }

            //>아이콘
            Image(
                painter = painterResource(id = R.drawable.drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ = if (isExpanded) 180f else 0f
                    ),
                colorFilter = ColorFilter.tint(if(allFilterValue.isNotEmpty()) AppColors.color_00AB68 else if(isExpanded) AppColors.color_0c0d0e else AppColors.color_c1c6c9)
            )
        }


        // The body only composes while expanded. Each category appears only if its source list has
        // items, so an empty category produces no subtitle row at all.
        if(isExpanded) {

            Column(modifier = Modifier) {

                //-------------------------------------------------------
                //외부옵션 내장옵션
                if (hotMarkItems.exteriorInteriorOption.isNotEmpty()){
                    // The toggle lambdas receive the current visibility and store its inverse. A
                    // closed section calls onClick(false), which sets the value to true and opens
                    // it. The string key tells the caller which of the four lists the tapped item
                    // belongs to.
                    SubTitleUI(
                        exteriorInteriorAll.isNotEmpty(),
                        stringResource(R.string.exterior_interior_option),
                        hotMarkItems.exteriorInteriorOption,
                        exteriorInteriorOptionIsVisible.value,
                        { exteriorInteriorOptionIsVisible.value = !it } ,
                        { onSelectedEvent("exteriorInteriorOption", it) }
                    )
                }

                //안전 편의 멀티미디어
                if (hotMarkItems.safetyConvenienceMultimedia.isNotEmpty()){
                    // Same pattern as above, keyed "safetyConvenienceMultimedia". The green
                    // subtitle tint depends only on whether this category has a selected item.
                    SubTitleUI(
                        safetyConvAll.isNotEmpty(),
                        stringResource(R.string.safetyConvenienceMultimedia),
                        hotMarkItems.safetyConvenienceMultimedia,
                        safetyConvenienceMultimediaIsVisible.value,
                        { safetyConvenienceMultimediaIsVisible.value = !it },
                        { onSelectedEvent("safetyConvenienceMultimedia", it)}
                    )
                }


                //기타옵션
                if (hotMarkItems.otherOptions.isNotEmpty()){
                    // Other options category, keyed "otherOptions". Its summary comes from the
                    // otherOptions label table.
                    SubTitleUI(
                        otherOptionsAll.isNotEmpty(),
                        stringResource(R.string.what_are_your_other_options),
                        hotMarkItems.otherOptions,
                        otherOptionsIsVisible.value,
                        { otherOptionsIsVisible.value = !it },
                        { onSelectedEvent("otherOptions", it) }
                    )
                }


                //차량특징
                if (hotMarkItems.vehicleFeatures.isNotEmpty()){
                    // Vehicle features category, keyed "vehicleFeatures". Its labels come from
                    // FilterLabels.vehicleCharacteristics, not a table with a matching name.
                    SubTitleUI(
                        vehicleFeaturesAll.isNotEmpty(),
                        stringResource(R.string.vehicle_characteristics),
                        hotMarkItems.vehicleFeatures,
                        vehicleFeaturesIsVisible.value,
                        { vehicleFeaturesIsVisible.value = !it },
                        { onSelectedEvent("vehicleFeatures", it)}
                    )
                }
            }
        }
    }


}


/**
 * 항목에 있는 서브 항목
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HotMarkItemUI(
    icon : String,
    name : String,
    count : String,
    isSelected: Boolean,
    onClick :  () -> Unit
) {
    // The app version is resolved from the hosting activity on every composition. It is passed
    // with the icon address to build the image request.
    val context = LocalContext.current
    val app = SearchStringUtils.findActivity(context)
    val appVersion: String = AppVersionProvider.getAppVersion(app)

    // A single option row. The background switches to the green tone when selected, and both the
    // row and the checkbox image call the same onClick.
    Column(modifier = Modifier) {

        //시작 디바이더
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_e4eaef)
        )

        // 기본 배경은 회색(color_f4f7fa), 선택되면 녹색(color_f3f9ed) 사용
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isSelected) AppColors.color_f3f9ed else AppColors.color_f4f7fa)
                .removeEffectClickable(onClickEvent = { onClick() } )
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The checkbox image mirrors isSelected directly. It holds no state of its own, so it
            // only flips when the caller recomposes with a new value.
            Image(
                painter = when (isSelected) {
                    true -> painterResource(R.drawable.ic_checkbox_mini_on)
                    false -> painterResource(R.drawable.ic_checkbox_mini_off)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(25.dp)
                    .removeEffectClickable(onClickEvent = { onClick() } )
            )

            // The icon request is built by SearchStringUtils from the icon address and the app
            // version. The same object is the model and is loaded again in
            // requestBuilderTransform.
            val glideUrl = SearchStringUtils.getGlideUrl(icon, appVersion)

            GlideImage(
                model = glideUrl,
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp),
                requestBuilderTransform = { it.load(glideUrl) }
            )

            //항목명
            Text(
                text = name,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 15.dp.dpToSp(),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
            //차량 총합
            Text(
                text = count,
                style = TextStyle(
                    color = if(isSelected) AppColors.color_c1c6c9 else AppColors.color_303030,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )

        }

    }
}





/**
 * 서브타이틀 (외부옵션, 내장옵션 ...)
 */
@Composable
fun SubTitleUI(
    isSelect : Boolean,
    title : String,
    subItems: List<FilterResInfo>,
    isClick : Boolean,
    onClick : (Boolean) -> Unit,
    onSelectedEvent: (FilterResInfo) -> Unit
) {
    // Category block: a darker divider, then a header row tinted like the top-level header. The
    // header shows green when this category has a selection, dark when open, and grey otherwise.
    Column(modifier = Modifier) {

        //시작 디바이더
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_c1c6c9)
        )

        // Tapping the header reports the current open state through onClick. The caller is
        // expected to invert it, as the lambdas in SearchFilterHotMarkListUI do.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.color_e4eaef)
                .removeEffectClickable(onClickEvent = {
                    onClick(isClick)
                })
                .padding(15.dp)
        ) {

            //항목명
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_303030,
                    fontSize = 15.dp.dpToSp(),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )

            //>아이콘
            Image(
                painter = painterResource(id = R.drawable.drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ = if (isClick) 180f else 0f
                    ),
                colorFilter = ColorFilter.tint(if(isSelect) AppColors.color_00AB68 else if(isClick) AppColors.color_0c0d0e else AppColors.color_c1c6c9)
            )
        }



        // 옵션해당 항목 리스트
        if(isClick) {
            // The item rows are built only while the category is open. Each icon address comes
            // from formatting hotmarkIconUrl with the item code, and the count is formatted by
            // PriceFormatter before display.
            subItems.forEach { item ->
                val itemIcon = ServerConfig.ApiUrlProvider.hotmarkIconUrl.format(item.code)
                val itemName = item.name
                val itemCount = PriceFormatter.getNumberFormatComma(item.count)

                // Each row's click forwards the whole FilterResInfo, letting the parent attach the
                // category key before passing it up.
                HotMarkItemUI(
                    itemIcon,
                    itemName,
                    itemCount,
                    item.isSelected,
                ) { onSelectedEvent(item) }
            }
        }


    }
}

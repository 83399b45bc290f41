/*
 * Draws one maker entry in a search filter tab. The entry is a clickable row with an optional
 * logo, the maker name and a count, followed by a thin divider. Beneath it, a list of sub-models
 * or models appears when the maker is selected. The composable keeps no state of its own, so
 * isSelected, isExpanded and the lists all come from the caller, and every click is passed back
 * through the three callbacks. The model list depends only on isSelected and not on isExpanded,
 * while the logo depends only on isExpanded. Each sub-model entry receives the full models list
 * and info as its selected model.
 */
package search.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.ActivityFinder
import app.compose.module.SearchStringUtils as ComposeUtils
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import app.theme.color_0c0d0e
import app.theme.color_15b373
import app.theme.color_aaaaaa
import app.urls.ServerConfig
import app.util2.AppVersionProvider as AppUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.searchfilter.FilterResInfo

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchTabBrandMakerUI(
    isSelected: Boolean,
    isExpanded: Boolean,
    makerCode: String?,
    makerName: String,
    count: String,
    info: FilterResInfo?,
    subModels: List<FilterResInfo>?,
    models: List<FilterResInfo>?,
    onClickMaker: () -> Unit,
    onClickSubModel: (FilterResInfo) -> Unit,
    onClickModel: (FilterResInfo) -> Unit,
) {
    // The activity is needed only to read the app version, and appVersion is used only when
    // building the logo's Glide URL.
    val activity = ActivityFinder.findActivity(LocalContext.current)
    val appVersion = AppUtils.getAppVersion(activity)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Groups the header row with its divider, so the divider always sits directly under the
        // row and above any listed models.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole row width handles the tap and forwards it to onClickMaker with no
            // arguments, so the caller decides what selecting or expanding means.
            Row(
                modifier = CustomModifier
                    .removeEffectClickable(Modifier.fillMaxWidth()) {
                        onClickMaker()
                    }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is shown only while expanded. makerCode is substituted into the
                // makerLogoUrl template, and a null makerCode is formatted as the text "null".
                if (isExpanded) {
                    val makerImg = ComposeUtils.getGlideUrl(ServerConfig.makerLogoUrl.format(makerCode), appVersion)
                    // The same Glide URL is passed both as the model and inside
                    // requestBuilderTransform. Only the width is fixed at 24dp, so the height
                    // follows the image.
                    GlideImage(
                        model = makerImg,
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp),
                        requestBuilderTransform = {
                            it.load(makerImg)
                        }
                    )
                }
                // weight(1f) lets the name take all space left after the logo and the count, which
                // keeps the count at the row's end. The 5dp vertical padding applies only when no
                // logo is drawn. A selected maker's name uses color_15b373 instead of
                // color_0c0d0e.
                Text(
                    text = makerName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = 10.dp,
                            vertical = if (isExpanded) 0.dp else 5.dp,
                        ),
                    style = TextStyle(
                        color = if (isSelected) color_15b373 else color_0c0d0e,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily,
                    ),
                )
                // The count is shown exactly as the string it is given, at its natural width.
                Text(
                    text = count,
                    style = TextStyle(
                        color = color_aaaaaa,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily,
                    ),
                )
            }
            // A 0.5dp divider in color_aaaaaa spans the full width under the header row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = color_aaaaaa,
                thickness = 0.5.dp,
            )
        }
        // The sub-model branch runs only when subModels is non-null and not empty. Otherwise the
        // elvis fallback lists the models.
        if (isSelected == true) {
            // Without sub-models, the models are listed directly.
            subModels?.takeIf { it.isNotEmpty() }?.let { subModelList ->
                subModelList.forEach { subModel ->
                    SearchTabBrandSubModelUI(
                        subModelItem = subModel,
                        subModels = models,
                        selectedModel = info,
                        onClickSubModel = {
                            onClickSubModel(subModel)
                        },
                        onClickModel = {
                            onClickModel(it)
                        }
                    )
                }
            } ?: models?.let { modelList ->
                modelList.forEach { model ->
                    SearchTabBrandModelUI(
                        item = model,
                        startPadding = 24.dp,
                        onClickModel = {
                            onClickModel(model)
                        }
                    )
                }
            }
        }
    }
}

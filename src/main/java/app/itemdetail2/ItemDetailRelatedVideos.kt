/*
 * Builds a related-videos section for the item detail screen: a header row with a title and a
 * "view all" link, then two rows of two square thumbnail tiles with captions.
 * ItemDetailRelatedVideosUI lays out the rows. For each clickable element it remembers a
 * FaqClickAction built from a numeric code and the caller's onClickEvent, and hands that action's
 * invoke to the click modifier. ThumbnailWithCaption draws one dimmed Glide image with a caption,
 * and relies on the caller's Box to stack the two. Each tile picks its URL, caption and code from
 * its loop index, so the three must stay in step.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import modifier.roundedBorder
import app.theme.AppColors
import app.urls.ServerConfig
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.model.GlideUrl

/**
 * This function never calls onClickEvent itself; it only hands it to each FaqClickAction it
 * creates.
 */
@Composable
fun ItemDetailRelatedVideosUI( onClickEvent : (String) -> Unit ){
    Column (
        modifier = Modifier
            .fillMaxWidth() ,
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ){
        // The 8dp coloured spacer comes before the padded inner Column, so the 15dp horizontal
        // padding does not apply to it and it spans the full width.
        heightSpacer(height = 8.dp,color = AppColors.color_f4f7fa)
        Column (
            modifier = Modifier
                .padding(horizontal = 15.dp , vertical = 40.dp)
                .fillMaxWidth() ,
            verticalArrangement = Arrangement.Top ,
            horizontalAlignment = Alignment.Start
        ){
            Row (
                modifier = Modifier.fillMaxWidth() ,
                horizontalArrangement = Arrangement.Start ,
                verticalAlignment = Alignment.CenterVertically
            ){
                // weight(1f, true) gives the title all the width the link leaves over, which
                // pushes "view all" to the end of the row.
                Text(
                    text = stringResource(id = R.string.RELATED_VIDEOS) ,
                    modifier = Modifier
                        .weight(1f , true) ,
                    style = TextStyle(
                        color = AppColors.color_0c0d0e ,
                        fontSize = dpToSp(22.dp) ,
                        fontWeight = FontWeight.Bold ,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
                // Keyed on onClickEvent, so the same action object survives recomposition and is
                // rebuilt only when the caller passes a different lambda.
                val onClickEventAction = remember(key1 = onClickEvent){
                    FaqClickAction(19, onClickEvent)
                }
                // The " >" is appended in code rather than stored in the string resource, so only
                // the label text is localised.
                Text(
                    text = buildAnnotatedString { append(stringResource(id = R.string.view_all)+" >") } ,
                    modifier = with(CustomModifier) {
                        Modifier
                            .padding(start = 10.dp)
                            .removeEffectClickable(onClickEventAction::invoke)
                    },
                    style = TextStyle(
                        color = AppColors.color_92979B ,
                        fontSize = dpToSp(14.dp) ,
                        fontWeight = FontWeight.Normal ,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
            Row (
                modifier = Modifier.padding(top = 15.dp) ,
                horizontalArrangement = Arrangement.spacedBy(10.dp) ,
                verticalAlignment = Alignment.Top
            ){
                // repeat is inline, so both iterations call remember from the same source spot.
                // Compose keeps their slots apart by call order, which holds because the count is
                // fixed at 2.
                repeat(2){ index ->
                    val onClickEventAction = remember(key1 = onClickEvent){
                        // The variant selects the action for each tile: 20 for the first tile and
                        // 21 for the second here, then 17/18 in the next row and 19 for "view
                        // all". Tile order and these codes have to be changed together.
                        FaqClickAction(if (index == 0) 20 else 21, onClickEvent)
                    }
                    Box (
                        modifier = with(CustomModifier) {
                            // weight(1f) splits the row between the two tiles and aspectRatio(1f)
                            // makes each one square. On a 360dp-wide screen the row gets 360 − 30
                            // = 330dp; minus the 10dp gap that leaves 320dp, so each tile is 160dp
                            // by 160dp.
                            Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .roundedBorder(radius = 10f, width = 1.dp, color = AppColors.color_black)
                                .removeEffectClickable(onClickEventAction::invoke)
                        } ,
                        contentAlignment = Alignment.TopStart
                    ){
                        // captionModifier is built here because align is only reachable in the
                        // Box's scope; ThumbnailWithCaption has no BoxScope of its own.
                        ThumbnailWithCaption(
                            modifier = Modifier
                                .fillMaxSize()
                                .roundedBorder(radius = 10f, width = 1.dp, color = AppColors.color_black) ,
                            captionModifier = Modifier
                                .align(Alignment.Center) ,
                            imageUrl = if (index == 0) ServerConfig.roroYoutubeThumbnail else ServerConfig.containerYoutubeThumbnail ,
                            caption = stringResource(id = if (index == 0) R.string.delivery else R.string.container)
                        )
                    }
                }
            }
            Row (
                modifier = Modifier.padding(top = 15.dp) ,
                horizontalArrangement = Arrangement.spacedBy(10.dp) ,
                verticalAlignment = Alignment.Top
            ){
                // Same layout as the first row, but with the consolidation thumbnails, captions
                // and its own pair of codes.
                repeat(2){ index ->
                    val onClickEventAction = remember(key1 = onClickEvent){
                        FaqClickAction(if (index == 0) 17 else 18, onClickEvent)
                    }
                    Box (
                        modifier = with(CustomModifier) {
                            Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .roundedBorder(radius = if (index == 0) 10f else 20f, width = 1.dp, color = AppColors.color_black)
                                .removeEffectClickable(onClickEventAction::invoke)
                        } ,
                        contentAlignment = Alignment.TopStart
                    ){
                        ThumbnailWithCaption(
                            modifier = Modifier
                                .fillMaxSize()
                                .roundedBorder(radius = 10f, width = 1.dp, color = AppColors.color_black) ,
                            captionModifier = Modifier
                                .align(Alignment.Center) ,
                            imageUrl = if (index == 0) ServerConfig.consolidationCFRYoutubeThumbnail else ServerConfig.consolidationFOBYoutubeThumbnail ,
                            caption = stringResource(id = if (index == 0) R.string.consolidation_cfr else R.string.consolidation_fob)
                        )
                    }
                }
            }
        }
    }
}
/**
 * Emits the image and the caption as two siblings with no container of their own, so it must be
 * called inside a Box for the caption to overlay the image. In a Row or Column they would sit side
 * by side or stacked instead.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ThumbnailWithCaption(
    modifier : Modifier,
    captionModifier : Modifier,
    imageUrl : String,
    caption : String ,
){
    // The configurer is remembered per URL and rebuilt only when imageUrl changes; it wraps the
    // same string that is passed as the model.
    val requestBuilderTransform = remember(imageUrl) { GlideRequestConfigurer(GlideUrl(imageUrl)) }
    // alpha 0.3f dims the picture so the white caption stays readable; contentDescription is null
    // while the caption Text carries the tile's label.
    GlideImage(
        model = imageUrl ,
        contentDescription = null ,
        modifier = modifier ,
        alpha = 0.3f ,
        requestBuilderTransform = requestBuilderTransform
    )
    Text(
        text = caption,
        modifier = captionModifier ,
        style = TextStyle(
            color = AppColors.color_white ,
            fontSize = dpToSp(22.dp) ,
            fontWeight = FontWeight.Bold ,
            fontFamily = AppFonts.robotoFontFamily ,
            textAlign = TextAlign.Center
        ) ,
    )
}

/*
 * Renders a horizontally scrolling strip of menu categories, each an icon above a centred two-line
 * label. MenuCategoryUI passes each MenuCategoryInfo's menuImg and menuNm into MenuCategoryItemUI.
 * It wraps the caller's callback so that a tap reports the whole info object rather than just the
 * title. MenuCategoryItemUI chooses its icon source from its inputs: a local drawable when an id
 * is given, and otherwise a remote image whose URL is picked by matching the title against a fixed
 * list of names.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import app.urls.ServerConfig
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.home.MenuCategoryInfo

/**
 * The opt-in is required because GlideImage is marked experimental in Glide's Compose integration.
 * The whole column is the click target, so the image and the label respond to a tap together.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MenuCategoryItemUI(imageRes:Int?,title:String,onClick:()->Unit){
    Column (modifier = Modifier
        .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally){
        // A non-null drawable id takes priority, so the title lookup below runs only for items
        // that have no local icon.
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
        } else {
            // Matching is exact and case-sensitive on the displayed title. Each known title fills
            // its code into ServerConfig.carImageUrl through String.format, and any other title
            // gets an empty model.
            val imageUrl = when (title) {
                "Starex" -> ServerConfig.carImageUrl.format("C0680_C0050")
                "Tucson" -> ServerConfig.carImageUrl.format("C0680_C0330")
                "Sportage" -> ServerConfig.carImageUrl.format("C0810_C1060")
                "Morning" -> ServerConfig.carImageUrl.format("C0810_C1000")
                "SantaFe" -> ServerConfig.carImageUrl.format("C0680_C0040")
                "Sorento" -> ServerConfig.carImageUrl.format("C0810_C1080")
                "K3" -> ServerConfig.carImageUrl.format("C0810_C0880")
                "Carnival" -> ServerConfig.carImageUrl.format("C0810_C1150")
                "Accent" -> ServerConfig.carImageUrl.format("C0680_C0270")
                "Avante" -> ServerConfig.carImageUrl.format("C0680_C0030")
                else -> ""
            }
            // 원격 이미지 로드
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.height(30.dp),
                contentScale = ContentScale.Crop
            )
        }
        // minLines = 2 makes every label two lines tall, so items with one-line titles line up
        // with those whose titles wrap.
        Text(title, minLines = 2, style = TextStyle(
            color = AppColors.color_0c0d0e,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 14.dp.dpToSp()
        ))
    }
}

@Composable
fun MenuCategoryUI(menuCategoryItems:List<MenuCategoryInfo>,
				   onClickMenuCategory:(menuCategoryInfo:MenuCategoryInfo)->Unit){
    Column (modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
		// The vertical padding sits on the row itself. contentPadding adds 10 dp inside the
		// scrollable area before the first item and after the last one, and spacedBy puts 10 dp
		// between neighbouring items.
		LazyRow(modifier = Modifier
			.padding(vertical = 10.dp),
			contentPadding = PaddingValues(horizontal = 10.dp),
			horizontalArrangement = Arrangement.spacedBy(10.dp)){
			// No key is passed, so items are identified by position only. An empty list gives an
			// empty row that still takes up its vertical padding.
			items(menuCategoryItems){
				menuCategoryItem ->
				MenuCategoryItemUI(menuCategoryItem.menuImg,menuCategoryItem.menuNm){
					onClickMenuCategory(menuCategoryItem)
				}
			}

		}
    }
}

/*
 * Builds a white menu panel of tappable tiles: three fixed rows of four vehicle categories, each
 * with a local drawable icon, then rows of three car-model tiles whose pictures come from a server
 * URL. Both kinds of tile are drawn by MenuCategoryItemUI, which picks a local drawable when it
 * gets an icon id and otherwise builds an image URL from the title. The image is loaded only once
 * an app version string is available. The panel's single callback gets a String: the enum name for
 * a category tile, or the model title for a model tile.
 */
package ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.menu.MenuCategory
import app.theme.AppColors
import app.urls.ServerConfig
import app.ui.image.CoilImageView
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R

@Composable
fun MenuCategoryItemUI(
    modifier : Modifier,
    imagePainter : Int?,
    title: String,
    onClick : () -> Unit
) {
    // The app version is read from the hosting activity each time this tile composes, and the
    // remote image branch below needs it.
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)
    Column (
        modifier = modifier.clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // A non-null value is treated as a drawable resource id; null sends the tile down the
        // remote-image branch.
        if (imagePainter != null) {
            Image(
                modifier = Modifier.size(30.dp),
                painter = painterResource(imagePainter),
                contentDescription = null
            )
        } else {
            // The car image URL template is filled with the model's image code
            val imgUrl = when(title) {
                "Tucson" -> String.format(ServerConfig.carImageUrl, "C0680_C0330")
                "SantaFe" -> String.format(ServerConfig.carImageUrl, "C0680_C0040")
                "Sportage" -> String.format(ServerConfig.carImageUrl, "C0810_C1060")
                "Sorento" -> String.format(ServerConfig.carImageUrl, "C0810_C1080")
                "Avante" -> String.format(ServerConfig.carImageUrl, "C0680_C0030")
                "Morning" -> String.format(ServerConfig.carImageUrl, "C0810_C1000")
                "Starex" -> String.format(ServerConfig.carImageUrl, "C0680_C0050")
                "Carnival" -> String.format(ServerConfig.carImageUrl, "C0810_C1150")
                "Accent" -> String.format(ServerConfig.carImageUrl, "C0680_C0270")
                "K3" -> String.format(ServerConfig.carImageUrl, "C0810_C0880")
                else -> ""
            }

            // The fixed 53×40 dp box keeps every model tile's image slot the same size, so titles
            // line up even when no image is drawn.
            Box (
                modifier = Modifier.width(53.dp).height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With an empty version string nothing is loaded and the box stays as blank space
                // of the same size; an unmatched title reaches here with an empty URL.
                if (appVersion.isNotEmpty()) {
                    CoilImageView(
                            url = imgUrl,
                            appVersion = appVersion,
                            context = LocalContext.current,
                            contentScale = ContentScale.Fit,
                            placeHolderImage = R.drawable.noimage
                        )
                }
            }
        }
        // minLines = 2 makes one-line titles take the same height as two-line ones, so tiles in a
        // row stay aligned; the 11 dp line height is set below the 12 dp font size.
        Text(
            text = title,
            minLines = 2,
            style = TextStyle(
                color = AppColors.color_45484b, fontSize = 12.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, textAlign = TextAlign.Center,
                lineHeight = 11.dp.dpToSp()
            ),
        )
    }
}

/**
 * The category menu is laid out first, then the model tiles, in one Column, and both sets forward
 * taps to the same onClick.
 */
@Composable
fun MenuContentFindItemsView(onClick: (String) -> Unit) {
    // Each inner list becomes one Row and each Triple holds icon, label and category. All labels
    // come from string resources except the literal "RHD".
    val arrayMenu = listOf(
        listOf(
            Triple(R.drawable.ic_cast_car, stringResource(R.string.t_usedCarsMenu), MenuCategory.USED_CARS),
            Triple(R.drawable.ic_menu_newcar, stringResource(R.string.t_newCarsMenu), MenuCategory.NEW_CARS),
            Triple(R.drawable.ic_cast_suv, stringResource(R.string.t_SUVMenu), MenuCategory.SUVS),
            Triple(R.drawable.ic_cast_pickup, stringResource(R.string.t_PickUpMenu), MenuCategory.PICKUPS)
        ),
        listOf(
            Triple(R.drawable.ic_cast_truks, stringResource(R.string.t_TruckMenu), MenuCategory.TRUCKS),
            Triple(R.drawable.ic_cast_electric, stringResource(R.string.tab_EVCar), MenuCategory.EVS),
            Triple(R.drawable.ic_cast_parts, stringResource(R.string.t_PartsMenu), MenuCategory.PARTS),
            Triple(R.drawable.ic_cast_auction, stringResource(R.string.t_AuctionMenu), MenuCategory.AUCTION)
        ),
        listOf(
            Triple(R.drawable.ic_cast_rhd, "RHD", MenuCategory.RHD),
            Triple(R.drawable.ic_cast_bus, stringResource(R.string.t_BusesMenu), MenuCategory.BUSES),
            Triple(R.drawable.ic_cast_maching, stringResource(R.string.t_EquipmentMenu), MenuCategory.EQUIPMENT),
            Triple(R.drawable.ic_cast_star, stringResource(R.string.t_LuxuryMenu), MenuCategory.LUXURY)
        )
    )

    // Every icon is null, so every model tile loads its picture remotely. Each title must exactly
    // match a key in MenuCategoryItemUI's when, or the URL is empty.
    val arrayCarModels = listOf(
        null to "Tucson",
        null to "SantaFe",
        null to "Sportage",
        null to "Sorento",
        null to "Avante",
        null to "Morning",
        null to "Starex",
        null to "Carnival",
        null to "Accent",
    )

    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.color_white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) on each tile splits the row equally: four tiles share the width left after 10
        // dp of padding and three 5 dp gaps.
        arrayMenu.forEach { list ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp, top = 16.dp, end = 5.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                list.forEach { item ->
                    MenuCategoryItemUI(
                        modifier = Modifier.weight(1f),
                        imagePainter = item.first,
                        title = item.second,
                        onClick = { onClick(item.third.name) })
                }
            }
        }

        // chunked(3) turns the nine models into three rows of three. A count that is not a
        // multiple of three leaves a shorter last row whose tiles widen to fill it.
        arrayCarModels.chunked(3).forEach { list ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp, top = 16.dp, end = 5.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Model tiles report their display title, e.g. "Sportage", while category tiles
                // report the enum name, so the receiver must tell the two apart by value.
                list.forEach { item ->
                    MenuCategoryItemUI(
                        modifier = Modifier.weight(1f),
                        imagePainter = item.first,
                        title = item.second,
                        onClick = { onClick(item.second) })
                }
            }
        }
    }
}

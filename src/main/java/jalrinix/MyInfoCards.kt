/*
 * Draws the image-led pieces of the My info screen: a shipment thumbnail that takes whatever box
 * it is given, and a fixed-width vehicle alert card with a picture above a caption. Both request
 * their image through SearchStringUtils.getGlideUrl with the appVersion passed in, and both use
 * ContentScale.Crop, so the image fills its frame and any overflow is cut off. Neither keeps
 * state; every composition draws straight from the model it receives.
 */
package jalrinix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.SearchStringUtils
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.myinfo.ShipmentRecentItems
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel

/** Thumbnail of a shipment card on My info: the item's image, loaded with the app's user agent. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShipmentCardContent(items: ShipmentRecentItems, appVersion: String) {
    // fillMaxSize makes the thumbnail fill the caller's box, so the caller alone decides the
    // card's size.
    GlideImage(
        model = SearchStringUtils.getGlideUrl(items.imgSrcUrl, appVersion),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )
}

/** One vehicle alert card of the My info row: the model's picture and its year, make and model. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun VehicleAlertRow(appVersion: String, item: GetVehicleAlertsModel) {
    // The card is 140dp wide with a 10dp end padding inside that width, so the image and caption
    // get 130dp and neighbouring cards in a row sit 10dp apart.
    Column(modifier = Modifier.width(140.dp).padding(end = 10.dp)) {
        // A flat card, 80dp tall with zero elevation; copy(CornerSize(4.dp)) keeps the theme's
        // medium shape but sets all four corners to 4dp.
        Card(
            modifier = Modifier.fillMaxWidth().height(80.dp),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // The picture fills the whole 130dp by 80dp card and is cropped to it.
            GlideImage(
                model = SearchStringUtils.getGlideUrl(item.imageUrl, appVersion),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The caption is the year, make and model joined by single spaces, 5dp below the card, at
        // 12dp through dpToSp, and cut off after two lines.
        Text(
            text = "${item.modelYear} ${item.makeName} ${item.modelName}",
            modifier = Modifier.padding(top = 5.dp),
            color = color_0c0d0e,
            fontSize = dpToSp(12.dp),
            fontFamily = robotoFontFamily,
            maxLines = 2
        )
    }
}

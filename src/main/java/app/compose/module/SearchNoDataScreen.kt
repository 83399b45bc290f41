/*
 * Renders a full-screen empty state for search: an image, a bold title, a lighter comment and an
 * outlined retry button, stacked and centred in one column. Every visual part has a default taken
 * from app resources and AppColors, so callers need to pass only title, comment and onClicked. The
 * button's only behaviour is to forward its click to onClicked.
 */
package app.compose.module

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.theme.AppColors
import app.buyer.compose.dpToSp

/**
 * painterResource and stringResource are read during composition, which is why they can serve as
 * parameter defaults. Font sizes are written in dp and passed through dpToSp: 20.dp for the title,
 * and 14.dp for the comment and the button text.
 */
@Composable
fun SearchNoDataUI(
    painter: Painter = painterResource(R.drawable.search_no_result),
    title: String,
    titleStyle: TextStyle = TextStyle(
        color = AppColors.color_333333,
        fontSize = 20.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    comment: String,
    commentStyle: TextStyle = TextStyle(
        color = AppColors.color_747474,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    buttonText: String = stringResource(R.string.retry_again),
    buttonTextStyle: TextStyle = TextStyle(
        color = AppColors.color_15b373,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        textAlign = TextAlign.Center
    ),
    borderColor: Color = AppColors.color_15b373,
    onClicked: () -> Unit
) {
    // fillMaxSize together with centred arrangement and alignment puts the whole group in the
    // middle of the parent's space on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription keeps the image out of accessibility announcements. Its box is
        // fixed at 100 by 130 dp whatever size the painter has.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.width(100.dp).height(130.dp)
        )
        Text(text = title, modifier = Modifier.padding(top = 10.dp), style = titleStyle)
        Text(text = comment, modifier = Modifier.padding(top = 10.dp), style = commentStyle)
        // Zero default and pressed elevation, a white container and a 1 dp border in borderColor
        // give a flat outlined button. The 30 dp horizontal padding sits outside the button and
        // the 12 dp content padding sits inside it.
        Button(
            onClick = { onClicked() },
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.color_white,
                disabledContainerColor = AppColors.color_white
            ),
            border = BorderStroke(1.dp, borderColor),
            contentPadding = PaddingValues(12.dp)
        ) {
            Text(text = buttonText, style = buttonTextStyle)
        }
    }
}

package jalrinix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import extensions.dpToSp
import fonts.robotoFontFamily
import theme.Color_999999

/**
 * 알림 목록 LazyColumn 의 item 으로 쓰이는 문구 Text
 */
val VehicleAlertsItemLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 20.dp,
                bottom = 20.dp
            ),
        text = stringResource(2131887707),
        fontSize = dpToSp(12.dp),
        color = Color_999999,
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Normal
    )
}

/*
 * Declares robotoFontFamily with regular, medium and bold files, and openSansSemiBold with a
 * single semibold file.
 */
package app.compose.module

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyrabex.buyer.R

/** The app's font families, from res/font. */
object AppFonts {
    val robotoFontFamily = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_bold, FontWeight.Bold)
    )
}

/**
 * Top-level alias that reads the same family object.
 */
val robotoFontFamily get() = AppFonts.robotoFontFamily

val openSansSemiBold = FontFamily(Font(R.font.open_sans_semibold, FontWeight.SemiBold))

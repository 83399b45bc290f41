/*
 * One shared Typography instance, created once when the object is first used.
 */
package app.theme

import androidx.compose.material3.Typography

/** The typography CyrabexBuyerAppTheme hands to MaterialTheme: Material's defaults. */
object AppTypography {
    val typography = Typography()
}

/*
 * Sets up the app's Compose Material 3 theme. It paints the system bars, picks a colour scheme
 * from the Android version and the dynamicColor flag, and wraps the given content in MaterialTheme
 * with that scheme and AppTypography.typography. The JvmName annotation names the generated JVM
 * class AppTheme.
 */
@file:JvmName("AppTheme")

package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun CyrabexBuyerAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // 상태 바 색 설정
    rememberSystemUiController().apply {
        // Whatever darkTheme is, every branch here sets the system bars to AppColors.color_white,
        // so the bars look the same in dark and light mode.
        when (darkTheme) {
            true -> setSystemBarsColor(
                color = AppColors.color_white,
            )
            false -> when (darkTheme) {
                true -> setSystemBarsColor(color = AppColors.color_white,)
                false -> {
                    setSystemBarsColor(
                        color = AppColors.color_white,

                        )
                }
            }
        }
    }

    // On Android 12 (API 31, VERSION_CODES.S) or later with dynamicColor true, the scheme is built
    // from the system wallpaper palette and follows darkTheme. Otherwise the fixed
    // lightColorScheme is used, even when darkTheme is true. For example, API 30 with darkTheme
    // true still gets lightColorScheme.
    val colorScheme = when {

        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        else -> lightColorScheme
    }
    val view = LocalView.current
    view.isInEditMode



    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography,
        content = content
    )
}

private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = AppColors.color_white,

    secondary = AppColors.color_white,

    tertiary  = AppColors.color_white,
)


private val darkColorScheme: ColorScheme = darkColorScheme(
    primary = AppColors.color_92979B,

    secondary = AppColors.color_white,

    tertiary  = AppColors.color_white,
)

private val materialLightColors = lightColors(
    primary = AppColors.purple500,
    primaryVariant = AppColors.purple700,
    secondary = AppColors.teal200,
)

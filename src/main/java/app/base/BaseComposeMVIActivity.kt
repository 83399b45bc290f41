package app.base

import app.theme.CyrabexBuyerAppTheme

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyrabex.buyer.WiniBuyerApplication
import app.theme.AppColors

/**
 * Base activity that runs a language update in attachBaseContext, then shows subclass Compose
 * content in a full-size white Surface padded clear of the system bars. init runs in onCreate
 * before setContent, so it finishes before the first composition.
 */
abstract class BaseComposeMVIActivity : BaseHiltActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // A null context, or an application of another class, makes the cast throw. The exception
        // is logged and the activity still starts.
        try {
            (newBase?.applicationContext as WiniBuyerApplication).updateLanguage()
        } catch (e: Exception) {
            Log.e("AP_LOG", "Set Locale Error : ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContent {
            CyrabexBuyerAppTheme(darkTheme = false, dynamicColor = false) {
                // systemBarsPadding keeps content out from under the status and navigation bars.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .systemBarsPadding(),
                    color = AppColors.color_white
                ) {
                    ComposeUi()
                }
            }
        }
    }

    @Composable
    abstract  fun ComposeUi()

    abstract fun init()

}

/*
 * Provides a base Compose activity. The app's language is applied while the base context is
 * attached. onCreate then fetches the view model, calls observerViewModel and init in that order,
 * and finally sets the content. The content is the subclass's ComposeUi, rendered in the light
 * theme without dynamic color and padded by the status-bar insets.
 */
package app.base

import app.theme.CyrabexBuyerAppTheme

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import android.util.Log
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import com.cyrabex.buyer.WiniBuyerApplication
import com.cyrabex.buyer.base.viewodel.BaseViewModel

abstract class BaseComposeActivity : ComponentActivity() {

    abstract fun getViewModel(): BaseViewModel
    abstract fun observerViewModel()
    abstract fun init()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        try {
            // The cast throws when newBase is null or its application context is not a
            // WiniBuyerApplication; the exception is only logged, so the language stays unchanged.
            val context = newBase?.applicationContext as WiniBuyerApplication
            context.updateLanguage()
        } catch (e: Exception) {
            Log.e("AP_LOG", "Set Locale Error : ${e.message}")
        }
    }

    lateinit var mViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observerViewModel and init run after mViewModel is set, so both may read it.
        mViewModel = if (::mViewModel.isInitialized) mViewModel else getViewModel()
        observerViewModel()
        init()
        setContent {
            // Status-bar insets become the content's padding.
            val padding = WindowInsets.statusBars.asPaddingValues()
            CyrabexBuyerAppTheme(darkTheme = false, dynamicColor = false) { ActivityContentLambda(padding, this@BaseComposeActivity)() }
        }
    }

    @Composable
    fun InitBackHandler(enable: Boolean, onBackPressed: () -> Unit) {
        // Back presses reach onBackPressed only while enable is true.
        BackHandler(enable, { onBackPressed() })
    }

    @Composable
    abstract fun ComposeUi()
}

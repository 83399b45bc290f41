/*
 * Two function objects take a nullable message and serve as failure and exception callbacks. Each
 * logs the message, then launches ErrorUiRunner or ExceptionUiRunner in the view model's scope, so
 * invoke returns without waiting.
 */
package app.search.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import kotlinx.coroutines.launch

internal class SearchErrorHandler(
        private val viewModel: NewSearchKeywordViewModel
    ) : (String?) -> Unit {
        override fun invoke(it: String?) {
            Log.d("AP_LOG", "onERror : $it")
            viewModel.viewModelScope.launch {
                ErrorUiRunner(viewModel)
            }
        }
    }

internal class SearchExceptionHandler(
        private val viewModel: NewSearchKeywordViewModel
    ) : (String?) -> Unit {
        override fun invoke(it: String?) {
            Log.d("AP_LOG", "onException : $it")
            viewModel.viewModelScope.launch {
                ExceptionUiRunner(viewModel)
            }
        }
    }

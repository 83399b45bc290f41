/*
 * Hosts a WebViewFragment that loads the URL given in the intent, inside an activity whose context
 * is wrapped with the locale stored on SplashActivity. With no URL extra the activity finishes at
 * once, and the fragment is never created.
 */
package com.cyrabex.buyer.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.injection.WebViewActivityBase
import app.locale.LocaleContextWrapper
import app.webview.WebViewFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : WebViewActivityBase() {

    override val viewModel: ActWebViewViewModel by viewModels()

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context here, before anything else uses it, makes resources resolve in
        // SplashActivity.currentUserLocale instead of the device locale.
        super.attachBaseContext(
            LocaleContextWrapper.wrap(
                newBase,
                SplashActivity.currentUserLocale
            )
        )
    }

    override fun getLayoutResInfo(): Int = R.layout.activity_web_view
    override fun observerViewModel() {
        with(mViewModel) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "webViewUrl" extra the elvis branch calls finish, so the screen closes at once.
        intent.extras?.getString("webViewUrl")?.let { url ->
            val webView = WebViewFragment()
            webView.setLoadUrl(url)
            intent?.extras?.let {
                // The "WebViewActivity" flag defaults to false when the extra is absent.
                webView.setWebViewActivityStatus(it.getBoolean("WebViewActivity", false))
            }
            moveReplaceFragment(webView, "TAG_WEB_VIEW_FRAGMENT", null)
        } ?: finish()
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun moveReplaceFragment(fragment: Fragment, tagName: String?, addBackStackName: String?) {
        // The fragment replaces whatever is in fragment_asset with a fade. Because the transaction
        // goes on the back stack under the given name, which may be null, the first back press
        // pops this fragment rather than leaving the activity.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(addBackStackName).replace(R.id.fragment_asset, fragment, tagName).commit()
    }
}

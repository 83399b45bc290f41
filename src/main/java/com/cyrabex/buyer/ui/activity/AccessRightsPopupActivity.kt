/*
 * Wires the popup's layout and view model, then turns two view-model event flows into activity
 * actions. Each flow is collected in lifecycleScope, so collection ends when the activity is
 * destroyed.
 */
package com.cyrabex.buyer.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.injection.AccessRightsCheckCoroutine
import app.injection.AccessRightsConfirmCoroutine
import app.injection.AccessRightsPopupActivityBase
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The access-rights (consent) popup the splash flow and the language screen start.
 * Confirming saves the agreement and opens MainActivity (AccessRightsConfirmCoroutine); cancelling
 * closes the popup on the first run, or the app otherwise (AccessRightsCheckCoroutine).
 */
@AndroidEntryPoint
class AccessRightsPopupActivity : AccessRightsPopupActivityBase() {

    override val viewModel: AccessRightsPopupViewModel by viewModels()

    override fun getLayoutResInfo(): Int = R.layout.activity_access_permission

    @Suppress("UNCHECKED_CAST")
    override fun observerViewModel() {
        // The unchecked cast treats each coroutine object as a suspend (Unit) -> Unit handler, so
        // onEach runs it once per emitted event.
        mViewModel.moveMainEvent.onEach(AccessRightsConfirmCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(lifecycleScope)
        mViewModel.cancelEvent.onEach(AccessRightsCheckCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(lifecycleScope)
    }
}

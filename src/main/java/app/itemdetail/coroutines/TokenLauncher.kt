/*
 * Receives each ZendeskToken and launches tokenEmitJob for it in viewModelScope, so emit returns
 * before tokenFlow's collectors take the value and the upstream flow keeps going.
 */
package app.itemdetail.coroutines

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.zendesk.ZendeskToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class TokenLauncher(private val viewModel: NewItemDetailViewModel) : FlowCollector<ZendeskToken> {
    override suspend fun emit(value: ZendeskToken) {
        viewModel.viewModelScope.launch { tokenEmitJob(viewModel, value) }
    }
}

/*
 * Shows the shipment-updates composable, backed by an activity-scoped MyInfoViewModel that shares
 * its instance with other fragments of the same activity. Once the view exists, it stamps the view
 * model with the app version and name, requests recent shipments, and collects moveFragmentEvent.
 * Each URL emitted swaps in a WebViewFragment through MainActivity.
 */
package app.shipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.util2.AppVersionProvider
import app.webview.WebViewFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import jalrinix.ShipmentUpdatesUI
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The "Shipment" entry of My info (MyInfoFragment opens ShipmentFragment(), which the
 * source does not have). It shows My info's shipment updates (ShipmentRecentUseCase) and opens a
 * tapped shipment's order page in the web view, as My info does.
 */
class ShipmentFragment : Fragment() {

    private val viewModel by activityViewModels<MyInfoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ShipmentUpdatesUI(viewModel) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext())
        )
        // Issued after setRequestParamsData, so the version and name are already stored when the
        // fetch starts.
        viewModel.getShipmentRecentResponse()
        viewModel.moveFragmentEvent
            .onEach { url ->
                val webViewFragment = WebViewFragment()
                webViewFragment.setLoadUrl(url)
                (requireActivity() as MainActivity).moveReplaceFragment(webViewFragment, "TAG_WEB_VIEW_FRAGMENT", null)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

/*
 * Shows a car report screen: init reads a car sequence from the fragment arguments and asks the
 * view model to load the report, and ComposeUi draws a fixed app bar above a scrolling,
 * double-framed column of report sections fed by the same view model. Back navigation pops the
 * fragment from the parent back stack, whether it is triggered by the view model's back event flow
 * or by the system back handler.
 */
package app.privira

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.theme.color_00348e
import app.theme.color_white
import app.util2.AppVersionProvider
import app.util2.TimeProvider
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PriviRaFragment : HiltBaseFragment<PriviRaViewModel>() {

    override val viewModel: PriviRaViewModel by viewModels()
    
    override fun init() {
        // Without arguments nothing is requested, and the screen renders whatever state the view
        // model already holds.
        arguments?.let { bundle ->
            val carSeq = bundle.getString("CAR_SEQ")
            Log.d("hsh", "fragment getPriviRaReport : $carSeq")
            // A null or empty CAR_SEQ skips both view model calls, so no request is made.
            if(!carSeq.isNullOrEmpty()){
                // Request parameters are set first so that they are in place before
                // getPriviRaReport is called with the current time.
                mViewModel.setRequestParamsData(
                    AppVersionProvider.getAppVersion(activity),
                    AppVersionProvider.getAppName(requireActivity())
                )
                mViewModel.getPriviRaReport(carSeq, TimeProvider.getCurrentTime())
            }
        }


    }

    override fun observerViewModel() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed, and
        // each emitted back event pops this fragment.
        viewModel.flowBackEvent.onEach {
            onBackPressedEvent()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Handles the back event by navigating back to the previous fragment in the back stack.
     */
    fun onBackPressedEvent() {
        // Pops the top entry of the parent fragment manager's back stack, which is expected to be
        // this report.
        parentFragmentManager.popBackStack()
    }

    @Composable
    @Preview(showBackground = true)
    override fun ComposeUi() {
        // The system back gesture takes the same pop path as flowBackEvent, so both exits behave
        // the same way.
        InitBackHandler(true) {
            // the report is added over item detail, which has no navigation graph
            onBackPressedEvent()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color_white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            PriviRaAppBarUI(mViewModel)
            // weight(1f) gives this column all the height the app bar leaves, so only the report
            // body scrolls while the app bar stays in place.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // The border comes after the padding, so a 2dp outer frame sits 12dp in from the
                // edges, and the 1dp inner frame below sits 6dp inside it, giving a double
                // outline.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .border(2.dp, color_00348e, RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(6.dp)
                            .border(1.dp, color_00348e, RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ){
                        // Sections stack top to bottom in this order, with SpacerUI gaps;
                        // CommentUI and ServiceUI take no view model.
                        PriviRaTitleUI(mViewModel)
                        VehicleDetailsUI(mViewModel)
                        SpacerUI()
                        SpecialFeaturesUI(mViewModel)
                        SpacerUI()
                        RepairStatusUI(mViewModel)
                        CommentUI()
                        ServiceUI()
                    }
                }
            }
        }

    }
}

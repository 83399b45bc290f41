/*
 * Hilt-injected fragment that shows a Compose list of vehicle alerts and, when an alert is chosen,
 * opens the matching truck, car or bus search list filtered to that alert's make, model and single
 * model year. init hides the main bottom navigation and requests the list, while observerViewModel
 * collects the view model's back and move events for as long as the view lives. A move event's
 * GetVehicleAlertsModel reaches moveToList, which builds the filter request and hands it to
 * MainActivity with navIsVisible false.
 */
package jalrinix

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.util2.AppVersionProvider
import app.util2.CountryInfoHolder

/**
 * VehicleAlertsFragment.kt
 *
 * 차량 알림 목록을 보여주는 Fragment
 */
@AndroidEntryPoint
class VehicleAlertsFragment :
    InjectableVehicleAlertsFragment<VehicleAlertsViewModel>() {

    /**
     * Lazily created by viewModels() and scoped to this fragment.
     */
    override val viewModel: VehicleAlertsViewModel by viewModels()

    /**
     * 화면 레이아웃
     */
    @Composable
    override fun ComposeUi() {
        // Back presses go to onBackPressedEvent, which pops the parent back stack.
        InitBackHandler(true) {
            onBackPressedEvent()
        }
        // navigationBarsPadding keeps the content clear of the system navigation bar.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .navigationBarsPadding()
        ) {
            // App bar, dialog and alert list are stacked top to bottom in this order.
            AppBarUI()
            DialogUI()
            VehicleAlertsListUI()
        }
    }

    /**
     * - 요청 파라미터 설정
     * - 하단 네비게이션 숨김 및 알림 목록 요청
     */
    override fun init() {
        // Runs before getVehicleAlertsList below, so the app version is stored before the list is
        // requested.
        mViewModel.setRequestParamsData(AppVersionProvider.getAppVersion(requireActivity()))

        // Hidden through MainActivity's static reference, in line with the navIsVisible false
        // passed when moving on to a search list.
        MainActivity.mainBottomNavigationView.visibility = View.GONE
        viewModel.getVehicleAlertsList()
    }

    /**
     * ViewModel 이벤트를 구독하는 영역
     */
    override fun observerViewModel() {
        // Both collectors are launched in viewLifecycleOwner's scope, so they are cancelled when
        // the fragment's view is destroyed.
        mViewModel.flowBackEvent.onEach {
            onBackPressedEvent()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        mViewModel.moveFragmentEvent.onEach {
            // The cast throws ClassCastException if the event carries anything other than a
            // GetVehicleAlertsModel.
            moveToList(it as GetVehicleAlertsModel)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * 알림의 차종에 맞는 검색 목록 화면으로 이동
     */
    fun moveToList(alert: GetVehicleAlertsModel) {
        // Only TRUCK, CAR and BUS are handled; any other vehicleType does nothing. Each branch
        // sets modelYearFrom and modelYearTo to the same value, so a model year Y searches Y to Y.
        when (alert.vehicleType) {
            "TRUCK" -> {
                val request = FilterTruckRequest()
                // The truck request starts from a default FilterTruckRequest and is then mutated,
                // with make and model marked as selected.
                request.make = FilterResInfo(alert.makeCode, alert.makeName, isSelected = true)
                request.model = FilterResInfo(alert.modelCode, alert.modelName, isSelected = true)
                request.modelYearFrom = alert.modelYear
                request.modelYearTo = alert.modelYear
                // findActivity unwraps the fragment's context to its Activity, and the cast
                // requires that Activity to be MainActivity.
                val activity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
                val bundle = Bundle()
                // The same navIsVisible false bundle is built in every branch.
                bundle.putBoolean("navIsVisible", false)
                activity.moveNoClearCalnoToFragment(request, bundle)
            }

            "CAR" -> {
                val request = FilterCarRequest(
                    make = FilterResInfo(alert.makeCode, alert.makeName, isSelected = true),
                    model = FilterResInfo(alert.seriesCode, alert.seriesName, isSelected = true),
                    modelYearFrom = alert.modelYear,
                    modelYearTo = alert.modelYear
                )
                // Stored in a shared holder before the move, recording this fragment as where the
                // car search was opened from.
                CountryInfoHolder.searchCar_prevFragment = "VehicleAlertsFragment"
                val activity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
                val bundle = Bundle()
                bundle.putBoolean("navIsVisible", false)
                activity.moveNoClearSearchCarFragment(request, bundle)
            }

            "BUS" -> {
                val request = FilterBusRequest(
                    make = FilterResInfo(alert.makeCode, alert.makeName, isSelected = true),
                    model = FilterResInfo(alert.modelCode, alert.modelName, isSelected = true),
                    modelYearFrom = alert.modelYear,
                    modelYearTo = alert.modelYear
                )
                val activity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
                val bundle = Bundle()
                bundle.putBoolean("navIsVisible", false)
                activity.moveNoClearSearchBusFragment(request, bundle)
            }
        }
    }

    /**
     * Shared by the system back press and the view model's back event; pops the top entry of the
     * parent back stack.
     */
    fun onBackPressedEvent() {
        parentFragmentManager.popBackStack()
    }

    override fun onResume() {
        super.onResume()
    }
}

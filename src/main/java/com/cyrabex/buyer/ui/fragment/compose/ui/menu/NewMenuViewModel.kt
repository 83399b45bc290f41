/*
 * Holds the menu screen's lookup tables and routes its events to a handler. carTabRequests maps
 * tab keys to effects: a car search with one preselected filter, a web view for the parts search
 * address, or a plain effect object. carModelItems maps model names to CarItem values. Every
 * incoming event is passed, with this view model, to a new MenuEventHandler run inside
 * viewModelScope, so its work is cancelled when the view model is cleared. The screen starts from
 * a default MenuUiState.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.menu

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.urls.ServerConfig.ApiUrlProvider
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.home.CarItem
import com.example.domain.model.searchfilter.FilterResInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.codes.CarCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import menu.MenuEventHandler
import search.ui.model.BackEffect
import search.ui.model.BaseEffect
import search.ui.model.BaseEvent
import search.ui.model.CloseEffect
import search.ui.model.MenuUiState
import search.ui.model.MoveSearchCarEvent as MoveSearchCarEffect
import search.ui.model.MoveWebViewEvent as MoveWebViewEffect
import search.ui.model.OpenFilterEffect
import search.ui.model.RefreshEffect
import search.ui.model.ResetFilterEffect

@HiltViewModel
class NewMenuViewModel @Inject constructor(
    application: Application,
) : BaseComposeViewModel<
        BaseEvent,
        MenuUiState,
        BaseEffect>(application) {

    /**
     * Each search entry carries a FilterCarRequest with exactly one FilterResInfo marked selected,
     * placed in the field that fits its kind: condition for USED_CARS and NEW_CARS, vehicleType
     * for SUVS and PICKUPS, steering for RHD, fuelType for EVS. The remaining keys map to a web
     * view effect or to a shared effect object, and a key not listed returns null from get.
     */
    val carTabRequests: Map<String, BaseEffect> = mapOf(
        "USED_CARS" to MoveSearchCarEffect(
            FilterCarRequest(
                condition = mutableListOf(
                    FilterResInfo(
                        code = CarCategory.USED.categoryCd,
                        name = CarCategory.USED.categoryNm,
                        isSelected = true
                    )
                )
            )
        ),
        "NEW_CARS" to MoveSearchCarEffect(
            FilterCarRequest(
                condition = mutableListOf(
                    FilterResInfo(
                        code =  CarCategory.NEW.categoryCd,
                        name =  CarCategory.NEW.categoryNm,
                        isSelected = true
                    )
                )
            )
        ),
        "SUVS" to MoveSearchCarEffect(
            FilterCarRequest(
                vehicleType = mutableListOf(
                    FilterResInfo(
                        code =  CarCategory.SUV.categoryCd,
                        name =  CarCategory.SUV.categoryNm,
                        isSelected = true
                    )
                )
            )
        ),
        "PICKUPS" to MoveSearchCarEffect(
            FilterCarRequest(
                vehicleType = mutableListOf(
                    FilterResInfo(
                        code =  CarCategory.PICK_UP.categoryCd,
                        name =  CarCategory.PICK_UP.categoryNm,
                        isSelected = true
                    )
                )
            )
        ),
        "PARTS" to MoveWebViewEffect(
            url = ApiUrlProvider.partsSearchUrl
        ),
        "AUCTION" to CloseEffect,
        "RHD" to MoveSearchCarEffect(
            FilterCarRequest(
                steering = mutableListOf(
                    FilterResInfo(
                        code=  CarCategory.RHD.categoryCd,
                        name =  CarCategory.RHD.categoryNm,
                        isSelected = true
                    )
                )
            )
        ),

        "BUSES" to RefreshEffect,
        "TRUCKS" to OpenFilterEffect,
        "EQUIPMENT" to ResetFilterEffect,

        "LUXURY" to BackEffect,
        "EVS" to MoveSearchCarEffect(
            FilterCarRequest(
                fuelType = mutableListOf(
                    FilterResInfo(
                        code= CarCategory.EVS.categoryCd,
                        name =  CarCategory.EVS.categoryNm,
                        isSelected = true
                    )
                )
            )
        )
    )

    /**
     * Keys are model names, and a name not in the map returns null. All models of one maker share
     * the same first two arguments, and only the third differs between them.
     */
    val carModelItems: Map<String, CarItem> = mapOf(
        "Tucson" to CarItem("C0680", "Hyundai", "C0330"),
        "SantaFe" to CarItem("C0680", "Hyundai", "C0040"),
        "Sportage" to CarItem("C0810", "Kia", "C1060"),
        "Sorento" to CarItem("C0810", "Kia", "C1080"),
        "Avante" to CarItem("C0680", "Hyundai", "C0030"),
        "Morning" to CarItem("C0810", "Kia", "C1000"),
        "Starex" to CarItem("C0680", "Hyundai", "C0050"),
        "Carnival" to CarItem("C0810", "Kia", "C1150"),
        "Accent" to CarItem("C0680", "Hyundai", "C0270"),
        "K3" to CarItem("C0810", "Kia", "C0880")
    )

    /**
     * Each event starts its own coroutine, which lets the handler call suspend functions; two
     * quick events may therefore interleave once either suspends.
     */
    override fun handleEvent(event: BaseEvent) {
        viewModelScope.launch {
            // A fresh handler is built for every event and given this view model, so it keeps no
            // state between events and acts on the view model it receives.
            MenuEventHandler(event, this@NewMenuViewModel).invoke()
        }
    }

    override fun setInitialState(): MenuUiState = MenuUiState()
}

/*
 * Loads the luxury home screen data and publishes it through LiveData for observers. getLuxuryInit
 * fetches the init response for the stored locale and publishes it. It then starts the group
 * request, built from that response's vehicle type and maker codes, so group data appears only
 * after an init result arrives. getLuxuryStaff runs independently and writes one staff result into
 * two LiveData fields. Each use case receives an empty lambda as its first callback and forwards
 * the other two to the base onError.
 */
package com.cyrabex.buyer.viewmodel.fragment.luxury

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.luxury.V2LuxuryGroupUseCase
import com.example.domain.usecase.luxury.V2LuxuryInitUseCase
import com.example.domain.usecase.luxury.V2LuxuryStaffUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import util.PriceFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LuxuryHomeViewModel @Inject constructor(
    private val v2LuxuryGroupUseCase: V2LuxuryGroupUseCase,
    private val v2LuxuryInitUseCase: V2LuxuryInitUseCase,
    private val v2LuxuryStaffUseCase: V2LuxuryStaffUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
): BaseViewModel(){
    /**
     * Set before the group request starts, so observers see the init data first.
     */
    val getLuxuryInitResponse = MutableLiveData<LuxuryInitResponse>()
    val getLuxuryGroupResponse = MutableLiveData<LuxuryGroupResponse>()
    val getLuxuryStaffResponse = MutableLiveData<LuxuryStaffResponse>()
    val getMainLuxuryStaffResponse = MutableLiveData<LuxuryStaffResponse>()

    fun getConvertComma(num:Int): String = PriceFormatter.getNumberFormatComma(num)

    /**
     * Read from the data store on every call, and also passed as the currency of the group
     * request.
     */
    fun getCurrency(): String = getDSCurrencyUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    fun getLuxuryInit() {
        viewModelScope.launch {
            // The flow emits only on success.
            v2LuxuryInitUseCase(getLocale(), {}, { onError(it) }, { onError(it) }).collect { result ->
                getLuxuryInitResponse.value = result
                // Runs once per emission; if the flow emitted more than once, each emission would
                // launch its own group request, and the last one to finish would set the group
                // LiveData.
                getLuxuryGroup(result)
            }
        }
    }

    // Requests the groups for the comma-joined vehicle types and makers of the init response
    private fun getLuxuryGroup(response: LuxuryInitResponse) {
        // Joins the codes with commas; for example, codes "A" and "B" give "A,B", and an empty
        // list gives an empty string.
        val vehicleTypes = response.data.vehicleTypes.joinToString(",") { it.code }
        val luxuryMakers = response.data.luxuryMakers.joinToString(",") { it.code }
        // Launched as a separate coroutine, so the init collector does not wait for the group
        // result.
        viewModelScope.launch {
            // productType, size and priceFrom are left empty: no filter.
            v2LuxuryGroupUseCase(getCurrency(), getLocale(), "", "", vehicleTypes, luxuryMakers, "", {}, { onError(it) }, { onError(it) })
                .collect { getLuxuryGroupResponse.value = it }
        }
    }

    fun getLuxuryStaff() {
        viewModelScope.launch {
            // The luxury staff; the same result fills the staff list and the main staff LiveData.
            v2LuxuryStaffUseCase(getLocale(), LUXURY_STAFF_ROLE, {}, { onError(it) }, { onError(it) }).collect {
                getLuxuryStaffResponse.value = it
                // Both fields hold the same response object, not two copies.
                getMainLuxuryStaffResponse.value = it
            }
        }
    }

    companion object {
        /**
         * Shared with LuxuryInquiryViewModel, so both screens ask for the same staff role.
         */
        const val LUXURY_STAFF_ROLE = "LUXURY"
    }
}

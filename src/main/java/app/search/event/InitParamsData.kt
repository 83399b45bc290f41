/*
 * Event that bundles a FilterBusRequest, an Activity and a navIsVisible flag; only navIsVisible
 * may be null.
 */
package app.search.event

import android.app.Activity

import com.example.domain.model.bus.filter.FilterBusRequest

data class InitParamsData(
    val navIsVisible: Boolean?,
    val requestBody: FilterBusRequest,
    val mActivity: Activity
) : BaseUiEvent()

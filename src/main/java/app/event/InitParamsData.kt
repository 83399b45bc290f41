/*
 * A SearchFilterUiEvent bundling a nullable Boolean, a FilterTruckRequest and an Activity;
 * navIsVisible may be null, while the other two may not.
 */
package app.event

import android.app.Activity

import com.example.domain.model.truck.filter.FilterTruckRequest

data class InitParamsData(
    val navIsVisible: Boolean?,
    val requestBody: FilterTruckRequest,
    val mActivity: Activity
) : SearchFilterUiEvent()

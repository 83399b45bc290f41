package app.home

import android.util.Log
import app.filter.FilterHolder
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.model.car.filter.Steering
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

object HandleTypeCollector : FlowCollector<HandleTypeResponse> {
    override suspend fun emit(value: HandleTypeResponse) {
        Log.d("AP_LOG", "getHandleTypeInfoUseCase Response : " + Gson().toJson(value))
        FilterHolder.filter.run {
            // Cleared first, so any handle type other than "C020" leaves the shared filter with no
            // steering entry.
            handleType.clear()
            if (value.handleType == "C020") {
                handleType.add(Steering("C020", "RHD"))
            }
        }
    }
}

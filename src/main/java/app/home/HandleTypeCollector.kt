/*
 * Logs each handle-type response as JSON and rebuilds the shared HandleTypeRegistry.handleTypes
 * list from it.
 */
package app.home

import android.util.Log
import app.util2.HandleTypeRegistry
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.model.car.filter.Steering
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

object HandleTypeCollector : FlowCollector<HandleTypeResponse> {
    override suspend fun emit(value: HandleTypeResponse) {
        Log.d("AP_LOG", "getHandleTypeInfoUseCase Response : " + Gson().toJson(value))
        HandleTypeRegistry.handleTypes.run {
            // Clearing runs first, so any code other than "C020" leaves the list empty and no
            // earlier entry is kept.
            clear()
            if (value.handleType == "C020") {
                add(Steering("C020", "RHD"))
            }
        }
    }
}

/*
 * Routes fragment-result callbacks for the car search screen into the fragment's view model, with
 * the behaviour picked by the kind fixed at construction.
 */
package app.searchcar

import android.os.Bundle
import android.util.Log
import com.cyrabex.buyer.viewmodel.activity.MainViewModel

class FilterResultHandler(
    private val fragment: NewSearchCarFragment,
    private val kind: Int
) : Function2<String, Any?, Unit> {
    override fun invoke(key: String, value: Any?) {
        // kind 0 handles the filter screen result, other kinds remove a single filter tag
        when (kind) {
            0 -> {
                val bundle = value as Bundle
                Log.d("AP_LOG", "setFragmentResultListener : ${bundle.getBoolean("UPDATE", false)}")
                // UPDATE defaults to false, so a bundle without that key leaves the current filter
                // as it is.
                if (bundle.getBoolean("UPDATE", false)) {
                    // The filter request is read from the shared main view model at callback time,
                    // so it reflects what the filter screen last stored there.
                    fragment.mViewModel.setFilterCarInfo((fragment.mainViewModel as MainViewModel).filterCarRequest.value)
                }
            }
            else -> fragment.mViewModel.deleteFilterItemsInfo(key, value as String)
        }
    }
}

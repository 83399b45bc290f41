/*
 * Runs as a plain function: each call posts false to the view model's isLoading, whichever call it
 * was built for.
 */
package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel

/** The settings calls' onComplete: ends the loading the call started ([kind] names the call). */
class AppSettingsCallback(private val viewModel: AppSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}

/*
 * Dispatches an observed value by a type number, using two untyped hosts whose expected classes
 * depend on that type. Type 0 reads the value as a ModifyUserInfoResponse and, on result "Y",
 * saves the edit fragment's editUserInfo through MyInfoEditViewModel. Type 1 does the same for the
 * settings screen, refreshes the language label on success and pops the back stack on failure. Any
 * other type forwards the value to secondaryHost as an Observer.
 */
package app.myinfo.delegates

import android.util.Log
import androidx.lifecycle.Observer
import app.hilt.AppSettingsFragment
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import app.databinding.AppSettingsBinding

class UserInfoUpdateObserver<T>(private val type: Int, private val primaryHost: Any?, val secondaryHost: Any?) : Observer<T> {
    override fun onChanged(t: T) {
        when(type){
            0 -> {
                // The hosts swap roles by type: for 0 the view model is primaryHost and the
                // fragment is secondaryHost, and for 1 it is the reverse, so mixing them up throws
                // ClassCastException.
                val res = t as ModifyUserInfoResponse
                val resultYn = res.result
                if (resultYn == "Y") {
                    val userInfo = (secondaryHost as MyInfoEditFragment).editUserInfo
                    (primaryHost as MyInfoEditViewModel).saveUserInfo(userInfo)
                }
            }
            1 -> {
                val response = t as ModifyUserInfoResponse
                Log.d("AP_LOG", "modifyUserInfo : " + response)
                val fragment = primaryHost as AppSettingsFragment
                Log.d("AP_LOG", "modifyUserInfo : " + fragment.currentUserInfo)
                val resultYn = response.result
                val responseBoolean = resultYn == "Y"
                if (responseBoolean) {
                    val userInfo = fragment.currentUserInfo
                    (secondaryHost as AppSettingsViewModel).saveUserInfo(userInfo)
                    val info = fragment.currentUserInfo
                    val binding = fragment.mBinding as AppSettingsBinding
                    binding.textView7.text = AppSettingsFragment.getLanguageName(info.languageCode)
                } else {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            else -> {
                // SingleLiveEvent.observe already delivers each value once; pass it on
                (secondaryHost as Observer<T>).onChanged(t)
            }
        }
    }
}

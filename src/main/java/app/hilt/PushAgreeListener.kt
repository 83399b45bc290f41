/*
 * Handles the push-message switch on the settings screen. It writes the choice into the logged-in
 * user and sends a profile update. It works on the fragment's and view model's fields directly.
 * First it refreshes currentUserInfo from the view model. Then it builds a one-item user list from
 * that user. Finally it fills the view model's shared modifyUserInfoRequest in place, and
 * myInfoModify sends it.
 */
package app.hilt

import android.widget.CompoundButton
import com.example.domain.model.modifyuserinfo.UserModifyInfo
import com.example.domain.model.user.UserInfo
import app.util2.AppVersionProvider
import app.util2.TimeProvider

class PushAgreeListener(val fragment: AppSettingsFragment) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        fragment.apply {
            currentUserInfo = mViewModel.getLoginUserInfo()
            // Without a logged-in user the back stack is popped before the flag is written.
            val loginUserInfo = currentUserInfo ?: run { parentFragmentManager.popBackStack(); return }
            loginUserInfo.isAgreedPushMsg = isChecked

            // If the context or activity is missing, the flag stays changed on the user object but
            // no request is sent.
            if (null == mContext || null == mActivity)  return
            val userInfo = UserModifyInfo()
            userInfo.let {
                it.userName = loginUserInfo.userName
                it.countryCode = loginUserInfo.countryCode
                it.ctn = loginUserInfo.ctn
                it.city = loginUserInfo.city
                it.pushMsgLangCode = loginUserInfo.pushMsgLangCode
                // The request field takes Y or N, so a checked switch sends Y.
                it.pushReceiveAgreeYn = if (loginUserInfo.isAgreedPushMsg) "Y" else "N"
            }
            val modifyUserList = ArrayList<UserModifyInfo>()
            modifyUserList.add(userInfo)

            mViewModel.modifyUserInfoRequest.let {
                it.appId = mViewModel.getAppId()
                it.appVersion = AppVersionProvider.getAppVersion(mActivity)
                it.transactionId = mViewModel.getTransactionId()
                it.deviceOSType = mViewModel.getDeviceOsType()
                it.userInfo = modifyUserList
                it.userId = loginUserInfo.userId
                it.userCd = loginUserInfo.userCd
                it.requestDate = TimeProvider.getCurrentTime()
            }
            mViewModel.myInfoModify(mViewModel.modifyUserInfoRequest)
        }

    }
}

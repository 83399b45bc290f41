/*
 * Handles the OK button of the profile change dialog. It copies the trimmed name, phone and city
 * into the fragment's editUserInfo. When a country code is set and the fragment has an activity
 * and mContext, it builds a one-entry ModifyUserInfoRequest from editUserInfo plus app and device
 * values from the view model, and passes it to saveMyInfoModify. The dialog is dismissed on both
 * branches.
 */
package app.myinfo.delegates

import android.content.DialogInterface
import android.util.Log
import app.util2.DebugLogger as AppLogger
import app.util2.AppVersionProvider
import app.util2.TimeProvider
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.UserModifyInfo

class UserInfoSaveClickListener(private val fragment: MyInfoEditFragment, private val newuserName: String, private val newCtn: String, private val newCity: String)
    : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // These fields are written before the country code check, so editUserInfo holds the new
        // values even when no request is sent.
        fragment.editUserInfo.userName = newuserName
        fragment.editUserInfo.ctn = newCtn
        fragment.editUserInfo.city = newCity
        // A null country code is not equal to the empty string, so it takes this branch.
        if (fragment.editUserInfo.countryCode != "") {
            Log.e("IF", "START")
            if (fragment.activity != null && fragment.mContext != null) {
                val userModifyInfo = UserModifyInfo()
                userModifyInfo.userName = fragment.editUserInfo.userName
                userModifyInfo.countryCode = fragment.editUserInfo.countryCode
                userModifyInfo.ctn = fragment.editUserInfo.ctn
                userModifyInfo.city = fragment.editUserInfo.city
                userModifyInfo.pushMsgLangCode = fragment.editUserInfo.pushMsgLangCode
                // The boolean consent flag is sent as the string Y or N.
                userModifyInfo.pushReceiveAgreeYn = if (fragment.editUserInfo
                        .isAgreedPushMsg
                ) "Y" else "N"
                val requestList = ArrayList<UserModifyInfo>()
                requestList.add(userModifyInfo)
                val request = ModifyUserInfoRequest()
                request.appId = fragment.mViewModel.appId
                request.appVersion = AppVersionProvider.getAppVersion(fragment.activity)
                request.transactionId = fragment.mViewModel.transactionId
                request.deviceOSType = fragment.mViewModel.deviceOsType
                request.userInfo = requestList
                request.userId = fragment.editUserInfo.userId
                request.userCd = fragment.editUserInfo.userCd
                request.requestDate = TimeProvider.getCurrentTime()
                AppLogger.d("modifyUserInfo request : " + request)
                fragment.mViewModel?.saveMyInfoModify(request)
            }
            dialog.dismiss()
        } else {
            Log.e("ELSE", "START")
            dialog.dismiss()
        }
    }
}

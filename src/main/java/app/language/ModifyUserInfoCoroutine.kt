package app.language

import android.util.Log
import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.UserModifyInfo
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import app.util2.TimeProvider
import com.cyrabex.buyer.ui.activity.SplashActivity

// function ModifyUserInfoCoroutine ใช่สำหรับจัดการการดำเนินการที่เกี่ยวข้องกับการปรับปรุงข้อมูลผู้ใช้
suspend fun ModifyUserInfoCoroutine(viewModel: SelectLanguageViewModel, userInfo: UserInfo) {

    // Loading is switched on here and switched off only by the first callback passed to
    // myInfoModifyUseCase.
    viewModel.isLoading.postValue(true)
    // The user info as saved once the server has it: with the language chosen on this screen
    viewModel.userInfoState.value = userInfo.copy(pushMsgLangCode = SplashActivity.currentUserLocale)

    // val modifyUserInfo กำหนดอ็อบเจกต์ UserModifyInfo เก็บข้อมูลที่ถูกแก้ไข
    val modifyUserInfo = UserModifyInfo().apply {
        // 1.กำหนด pushMsgLangCode
        pushMsgLangCode = SplashActivity.currentUserLocale
        // 2.ดึง appPushToken จาก viewModel
        appPushToken = viewModel.requestPushToken
    }
    //  userInfoList กำหนดเป็น List เพื่อเก็บอ็อบเจกต์ modifyUserInfo
    val userInfoList = ArrayList<UserModifyInfo>()
    // 1.เพิ่ม modifyUserInfo ลงในรายการ
    userInfoList.add(modifyUserInfo)
    // 2. myInfoModify กำหนดอ็อบเจกต์ ModifyUserInfoRequest
    val myInfoModify = ModifyUserInfoRequest().apply {
        // 1R.ดึงข้อมูล appId,appVersion,transactionId,deviceOsType
        appId = viewModel.requestAppId
        // Request metadata is copied from the view model at build time, so later changes to those
        // values do not affect this request.
        appVersion = viewModel.requestAppVersion
        transactionId = viewModel.requestTransactionId
        deviceOSType = viewModel.requestDeviceOsType
        // 2R.กำหนดรายการ userInfo
        this.userInfo = userInfoList
        // 3R.ดึงข้อมูล userId และ userCd
        this.userId = userInfo.userId
        this.userCd = userInfo.userCd
        // 4.ดึงข้อมูล requestDate
        requestDate = TimeProvider.getCurrentTime()
    }
    // 3.บันทึก log ของคำขอในรูปแบบ json
    Log.d("AP_LOG", "modifyUserInfoRequest : ${Gson().toJson(myInfoModify)}")

    // กำหนดตัวแปร response โดยใช้คำสั่ง myInfoModify
    val response = viewModel.myInfoModifyUseCase(
        myInfoModify,
        // ปิดสถานะการโหลด
        { viewModel.isLoading.postValue(false) },
        // ไม่มีการจัดการเพิ่มเติม
        { }
    )
    // For each emitted result, the current userInfoState value is saved, not the response body;
    // the response goes to the screen, which moves on when it succeeded.
    response.collect {
        // บันทึกข้อมูลผู้ใช้หลังได้รับผลลัพธ์
        SaveUserInfoCoroutine(viewModel, viewModel.userInfoState.value)
        viewModel.getModifyUserInfoResponse().postValue(it)
    }
}

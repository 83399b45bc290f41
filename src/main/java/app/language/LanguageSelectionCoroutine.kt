package app.language

import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ลำดับของพารามิเตอร์ใน suspend fun LanguageSelectionCoroutine เป็น (scope, viewModel)
suspend fun LanguageSelectionCoroutine(scope: CoroutineScope, viewModel: SelectLanguageViewModel) {

    // เริ่ม coroutine ย่อยใน scope และรอจนเสร็จ
    scope.launch {

        // The join below suspends until this child finishes, so isLogin and userInfoState are read
        // only after LoginSyncCoroutine has completed.
        LoginSyncCoroutine(viewModel)

    }.join()

    // หลังจาก coroutine ย่อยเสร็จสิ้น ทำการตรวจสอบสถานะการเข้าสู่ระบบ
    if (viewModel.isLogin) {

        // บันทึกข้อมูลผู้ใช้ปัจจุบัน
        viewModel.saveMyInfo(viewModel.userInfoState.value)

    } else {

        // ในกรณีที่ยังไม่ได้เข้าสู่ระบบ ทำการส่งเหตุการณ์
        viewModel.eventSource.emit(Unit)
    }
}

package jalrinix

import com.cyrabex.buyer.ui.activity.MainActivity

/** 로그인 상태를 하단 내비게이션에 반영한 뒤 화면을 다시 초기화합니다. */
suspend fun bottomNavLoginSync(f: MyInfoFragment) {
    (f.requireActivity() as MainActivity).setBottomNavigationIsLogin(f.mViewModel.isLogin.value)
    // Runs after the bottom navigation update so the screen re-initializes with the synced login
    // state.
    f.init()
}

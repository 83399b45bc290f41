/*
 * Runs the login, sign-up, find-ID, find-password and change-password screens in one Compose
 * activity: a top bar picked from the view model's title, a NavHost of string routes, a loading
 * overlay, a password-changed screen and a message dialog. Screens move through moveNavigate and
 * checkBackPressed, which change the NavController and then call setAppBarForRoute so that
 * NewLoginViewModel holds a matching title and step subtitle for the bar to draw. init reads the
 * SignUpFrag extra that ComposeUi uses to pick the start route, so it has to run before the first
 * composition. Most exits go through finishWithResult, which returns RESULT_OK with a Login flag
 * and copies some of the caller's extras back.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cyrabex.buyer.R
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import com.cyrabex.buyer.ui.activity.WebViewActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.event.FormFieldsAction
import ui.login.common.TermsAppBarUI
import app.compose.screens.ChangePasswordSuccessLayout
import compose.common.CommonCompose
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import app.base.BaseComposeMVIActivity as BaseComposeActivity
import app.login.compose.ChangePasswordContent
import app.login.compose.FindIdContent
import app.login.compose.FindIdCountryContent
import app.login.compose.FindPasswordCountryContent
import app.login.compose.FindPasswordResultContent
import app.login.compose.FindPasswordScreenContent
import app.login.compose.LoginScreenContent
import app.login.compose.MarketingUsePolicyContent
import app.login.compose.PrivacyPolicyContent
import app.login.compose.SignUpCompleteContent
import app.login.compose.SignUpFirstContent
import app.login.compose.SignUpSecondContent
import app.login.compose.TermsOfUseContent
import app.login.findid2.FindIdResultScreen
import app.ui.event.SetIsLoadingVisibleEvent
import app.compose.module.CommonDialogUI
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import findid.FindIdClearEvent
import findpassword.FindPasswordClearEvent
import app.ui.event.SavePushTokenEvent
import app.ui.event.SetAppBarTitleEvent
import signup.SignUpClearEvent
import app.theme.color_0c0d0e
import app.theme.color_white

@AndroidEntryPoint
class NewLoginActivity : BaseComposeActivity() {
    /**
     * Holds the bar title and subtitle, the loading flag and the dialog message that ComposeUi
     * draws; setAppBarForRoute and init write to it through setEvent.
     */
    val viewModel: NewLoginViewModel by viewModels()
    /**
     * Set in init from the SignUpFrag extra; true makes SignUpFirst the start route instead of
     * Login.
     */
    private var openSignUpFirst = false
    /**
     * Assigned in init; signUpLogging throws UninitializedPropertyAccessException if it runs
     * before that.
     */
    lateinit var firebaseAnalytics : FirebaseAnalytics
    // The NavHost's controller, for the route callbacks of app.login.compose (set in ComposeUi).
    lateinit var navController: NavController

    override fun inject() {
        (generatedComponent() as NewLoginActivity_GeneratedInjector).injectNewLoginActivity(this)
    }

    @Composable
    override fun ComposeUi() {
        // rememberNavController gives the same controller on every recomposition, and storing it
        // in the field lets code outside this composable navigate with it.
        val navController = rememberNavController().also { this.navController = it }
        // One read per composition; the bar, the loading overlay and the dialog below all draw
        // from this value.
        val uiState = viewModel.uiState.value
        val activity = LocalContext.current
        // These view models are created outside the NavHost, so each is scoped to the activity and
        // shared by every route; the three sign-up steps therefore see the same sign-up form
        // state.
        val signUpScreenViewModel = hiltViewModel<SignUpScreenViewModel>()
        val loginScreenViewModel = hiltViewModel<LoginScreenViewModel>()
        val findIdScreenViewModel = hiltViewModel<FindIdScreenViewModel>()
        val findPasswordScreenViewModel = hiltViewModel<FindPasswordScreenViewModel>()
        // The Unit key makes this run once when ComposeUi enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.setEvent(FormFieldsAction)

        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier
                .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title = uiState.appBarTitle
                // The title is compared with resource strings, and setAppBarForRoute stores these
                // same strings, so the three policy routes get TermsAppBarUI; its back action
                // skips clearUiState.
                when(title){
                    getString(R.string.terms_of_usage), getString(R.string.personal_information_privacy_policy), getString(R.string.marketing) ->{
                        TermsAppBarUI(title, onBackEvent = {
                            checkBackPressed(navController)
                        })
                    }
                    else ->{

                        // Sign-up bar: back arrow, title and step counter in weights 1:2:1; a null
                        // subtitle shows as empty text.
                        if(title == getString(R.string.signup)) {
                            val subText = uiState.appBarSub ?: ""
                            // Same strings as setAppBarForRoute writes for the three sign-up
                            // routes; only the last one is compared.
                            val sub = listOf("1 / 3","2 / 3","3 / 3")
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                                    .fillMaxWidth()
                                    .background(color_white),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // No back arrow on the last sign-up step
                                if(subText != sub.last()) {
                                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                                        Image(
                                            painter = painterResource(id = R.drawable.icon_arrow_left_line_s_24),
                                            contentDescription = null,
                                            contentScale = ContentScale.Fit,
                                            colorFilter = ColorFilter.tint(color_0c0d0e),
                                            modifier = Modifier
                                                .clickable {
                                                    // clearUiState reads the current route, so it must
                                                    // run before checkBackPressed pops; after the pop it
                                                    // would see the previous route and clear the wrong
                                                    // screen, or none.
                                                    clearUiState(navController, signUpScreenViewModel, findIdScreenViewModel, findPasswordScreenViewModel)
                                                    checkBackPressed(navController)
                                                }
                                        )
                                    }
                                }else{
                                    // Keeps the weight-1 slot filled so the title stays in the
                                    // middle when the arrow is hidden.
                                    Spacer(modifier = Modifier.weight(1f))
                                }

                                Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
                                    Text(
                                        text = title,
                                        color = color_0c0d0e,
                                        fontSize = dpToSp(16.dp),
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = robotoFontFamily
                                    )
                                }
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                                    Material3Text(
                                        text = subText,
                                        color = color_0c0d0e,
                                        fontSize = dpToSp(14.dp),
                                        textAlign = TextAlign.End,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = robotoFontFamily
                                    )
                                }
                            }
                        }else {
                            // Every other title, including the empty one that setAppBarForRoute
                            // gives Login, gets a bar that always has a back arrow.
                            Row(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth()
                                    .background(color_white),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.padding(start = 10.dp).weight(1f), contentAlignment = Alignment.TopStart) {

                                    Image(
                                        painter = painterResource(id = R.drawable.icon_arrow_left_line_s_24),
                                        contentDescription = null,
                                        contentScale = ContentScale.Fit,
                                        colorFilter = ColorFilter.tint(color_0c0d0e),
                                        modifier = Modifier
                                            .clickable {
                                                clearUiState(navController, signUpScreenViewModel, findIdScreenViewModel, findPasswordScreenViewModel)
                                                checkBackPressed(navController)
                                            }
                                    )
                                }
                                // The title has no weight, so it keeps its measured width and the
                                // two weight-1 sides split what is left evenly, which puts it in
                                // the middle.
                                Text(
                                    text = title,
                                    color = color_0c0d0e,
                                    fontSize = dpToSp(16.dp),
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = robotoFontFamily
                                )
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }

                    }
                }


                // With SignUpFrag true the graph starts at SignUpFirst; that entry then has no
                // previous entry, so back from it finishes the activity.
                val startDestination = if (openSignUpFirst)  "SignUpFirst"  else "Login"


                // Route names are plain strings and must match those in moveNavigate,
                // checkBackPressed, clearUiState and setAppBarForRoute, or the bar title and back
                // handling no longer line up.
                NavHost(navController = navController, startDestination = startDestination) {
                    // Each destination object is called through the content helper below with the
                    // back-stack entry and the current composer.
                    composable("Login") { LoginScreenContent(loginScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpFirst") { SignUpFirstContent(signUpScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpSecond") { SignUpSecondContent(signUpScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpComplete") { SignUpCompleteContent(signUpScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpPrivacyPolicy") { PrivacyPolicyContent(this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpTermsOfUse") { TermsOfUseContent(this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("SignUpMarketingUsePolicy") { MarketingUsePolicyContent(signUpScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("FindId") { FindIdContent(findIdScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("FindIdCountry") { FindIdCountryContent(findIdScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    // The callbacks toggle the loading flag, open FindPassword without popping,
                    // return to Login, or go back; for Login, popUpTo("Login") with inclusive true
                    // removes the old Login and everything above it before a new Login is pushed,
                    // and the bar is set to the empty title.
                    composable("FindIdResult") {
                        FindIdResultScreen(findIdScreenViewModel, { viewModel.setEvent(SetIsLoadingVisibleEvent(it)) },
                            { moveNavigate(navController, "FindPassword", null, null) },
                            { moveNavigate(navController, "Login", true, "Login") },
                            { checkBackPressed(navController) })
                    }
                    composable("FindPassword") { FindPasswordScreenContent(findPasswordScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("FindPasswordCountry") { FindPasswordCountryContent(findPasswordScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("FindPasswordResult") { FindPasswordResultContent(findPasswordScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                    composable("ChangePassword") { ChangePasswordContent(loginScreenViewModel, this@NewLoginActivity).content(this, it, currentComposer) }
                }
            }

            // Drawn after the Column inside the same Box, so the overlay covers the bar and the
            // screens.
            CommonCompose.InitLoadingUI(uiState.isLoadingVisible)

            val loginUiState = loginScreenViewModel.uiState.value
             //비밀번호변경 성공 화면
            if (loginUiState.isPasswordChangeSuccess) {
                // The success layout is drawn over everything while the flag is set; its action
                // closes the activity with Login = false.
                ChangePasswordSuccessLayout {
                    finishWithResult(false)
                }
            }

            // The dialog stays in composition for as long as dialogMsg is not blank.
            if (uiState.dialogMsg.isNotBlank()) {
                CommonDialogUI(comment = uiState.dialogMsg, onClickNextEvent = {})
            }
        }

    }

    // Resets the screen state of the sign-up / find id / find password step currently shown
    fun clearUiState(
        navController: NavController,
        signUpScreenViewModel: SignUpScreenViewModel,
        findIdScreenViewModel: FindIdScreenViewModel,
        findPasswordScreenViewModel: FindPasswordScreenViewModel
    ) {
        // Only these three routes have clear events; any other route, or a null route when the
        // back stack is empty, does nothing.
        when (navController.currentBackStackEntry?.destination?.route) {
            "FindId" -> findIdScreenViewModel.setEvent(FindIdClearEvent)
            "FindPassword" -> findPasswordScreenViewModel.setEvent(FindPasswordClearEvent)
            "SignUpFirst" -> signUpScreenViewModel.setEvent(SignUpClearEvent)
        }
    }

    /**
     * popUpToRoute null means nothing is popped and isInclusive is ignored; isInclusive null
     * counts as false. Example: ("FindPassword", null, null) just pushes FindPassword on top of
     * the current entry.
     */
    fun moveNavigate(navController: NavController, route: String, isInclusive: Boolean?, popUpToRoute: String?) {
        Log.d("EJ_LOG", "moveNavigate $navController $route")
        navController.navigate(route) {
            popUpToRoute?.let {
                popUpTo(it) { inclusive = isInclusive == true }
            }
        }
        // Runs after navigate so the bar shows the title for the new route.
        setAppBarForRoute(route)
    }

    /**
     * Opens WebViewActivity with the URL and a true flag, then finishes without setResult here, so
     * unless a result was set earlier the caller gets RESULT_CANCELED.
     */
    fun moveWebViewActivity(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("webViewUrl", url)
        intent.putExtra("WebViewActivity", true)
        startActivity(intent)
        finish()
    }

    /**
     * Logs one Firebase sign_up event whose method carries an "AOS : " prefix, e.g. "email"
     * becomes "AOS : email", and two Facebook app events.
     */
    fun signUpLogging(method: String) {
        firebaseAnalytics.logEvent("sign_up") {
            param("method", "AOS : $method")
        }
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("fb_registration_method")
        logger.logEvent("fb_mobile_complete_registration")
    }

    /**
     * Pops only when the current route is known, is not Login, SignUpComplete or ChangePassword,
     * and has a previous entry; otherwise the activity closes. Example: back on FindIdCountry
     * above FindId pops to FindId and sets the title to lookup_email, while back on Login finishes
     * with Login = false.
     */
    fun checkBackPressed(navController: NavController){
        val route = navController.currentBackStackEntry?.destination?.route
        val prevRoute = navController.previousBackStackEntry?.destination?.route
        Log.d("AP_LOG","checkBackPressed $route // $prevRoute")

        if (route != null && route !in listOf("Login", "SignUpComplete", "ChangePassword") && !prevRoute.isNullOrEmpty()) {
            navController.popBackStack()
            // prevRoute was read before the pop, so it names the entry that is now current.
            setAppBarForRoute(prevRoute)
        } else {
            finishWithResult(false)
        }


    }


    /**
     * Always returns RESULT_OK; success or failure is carried only in the Login boolean.
     */
    fun finishWithResult(isLoginSuccess: Boolean) {
        val intent = Intent().apply {
            putExtra("Login", isLoginSuccess)
        }
        // The Logout and Chat values are used as both key and value, so Logout = "x" puts extra
        // "x" = "x" in the result.
        getIntent()?.extras?.getString("Logout")?.let {
            intent.putExtra(it, it)
        }
        getIntent()?.extras?.getString("Chat")?.let {
            intent.putExtra(it, it)
        }
        // The LOG_IN_INFO bundle and the MyWallet string go back under their own keys.
        getIntent().extras?.getBundle("LOG_IN_INFO")?.let {
            intent.putExtra("LOG_IN_INFO", it)
        }
        getIntent()?.extras?.getString("MyWallet")?.let {
            intent.putExtra("MyWallet", it)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Routes not listed, Login among them, get an empty title and so the plain bar; only the three
     * sign-up steps get a step subtitle.
     */
    private fun setAppBarForRoute(route:String?){
        val title = when (route) {
            "SignUpFirst" ->  getString(R.string.signup)
            "SignUpSecond" ->  getString(R.string.signup)
            "SignUpComplete" ->  getString(R.string.signup)
            "SignUpPrivacyPolicy" ->  getString(R.string.personal_information_privacy_policy)
            "SignUpMarketingUsePolicy" ->  getString(R.string.marketing)
            "SignUpTermsOfUse" ->  getString(R.string.terms_of_usage)
            "FindIdCountry" ->  getString(R.string.nationality)
            "FindId" ->  getString(R.string.lookup_email)
            "FindIdResult" ->  getString(R.string.lookup_email)
            "FindPassword" ->  getString(R.string.find_password)
            "FindPasswordCountry" ->  getString(R.string.nationality)
            "FindPasswordResult" -> getString(R.string.find_password)
            "ChangePassword" -> getString(R.string.my_auto_wini_change_password)
            else ->  ""
        }
        val subTitle = when(route){
            "SignUpFirst" ->  "1 / 3"
            "SignUpSecond" ->  "2 / 3"
            "SignUpComplete" ->  "3 / 3"
            else -> null
        }

        // The bar is redrawn from uiState once the view model has handled this event.
        viewModel.setEvent(SetAppBarTitleEvent(title,subTitle))
    }

    /**
     * When the graph starts at SignUpFirst no moveNavigate call sets its title, so it is set here;
     * the push token is sent as an empty string when none is stored.
     */
    override fun init() {
        firebaseAnalytics = Firebase.analytics
        FirebaseApp.initializeApp(applicationContext)
        openSignUpFirst = intent?.extras?.getBoolean("SignUpFrag",false) ?: false
        viewModel.apply {
            if(openSignUpFirst) {
                setAppBarForRoute("SignUpFirst")
            }
            setEvent(SavePushTokenEvent(WiniFirebaseMessagingService.firebasePushToken ?: ""))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}

// The app.login.compose destinations are Java Function4 bodies that take the composer themselves: they are
// called through Function4, so the Compose compiler adds no composer arguments of its own.
@Suppress("UNCHECKED_CAST")
private fun Any.content(scope: Any, entry: Any, composer: androidx.compose.runtime.Composer) {
    (this as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, entry, composer, 0)
}

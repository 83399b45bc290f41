/*
 * Drives the sign-up screen. It holds a SignUpScreenUiState, checks the typed fields, and builds
 * requests for the register check, sign-up, country list and initialize calls. Each request is
 * filled from request values already held in uiState (app id, version, transaction id, OS type,
 * language) plus the current time from TimeProvider. A loading event is set, and then the request
 * goes to a helper object built with this view model, inside a viewModelScope coroutine. UI events
 * reach SignUpIntentHandler in the same way.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login.signup

import android.app.Application
import android.util.Log

import androidx.lifecycle.viewModelScope

import app.signup.CountryListLoader
import app.signup.PutCountryCodeLambda
import app.signup.InitializeLoader
import app.signup.RegisterCheckLambda
import app.signup.SignUpIntentHandler
import app.signup.SignUpLambda

import app.signup2.SetLoadingVisibleEvent
import app.signup2.LoginEffect
import app.signup2.SealedUiEvent
import app.signup2.ShowToast
import app.signup2.SignUpScreenUiState

import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.register.RegisterCheckRequest
import com.example.domain.model.register.RegisterRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.PutDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.push_token.GetDSPushTokenUseCase
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.example.domain.usecase.home.GetInitializeUseCase
import com.example.domain.usecase.sign.RegisterCheckUseCase
import com.example.domain.usecase.sign.SignUpUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.util2.ValidationUtil as InputValidator
import app.util2.TimeProvider

/**
 * Hilt injects the use cases. Those marked val are public, and the helper objects that receive
 * this view model may reach them.
 */
@HiltViewModel
class SignUpScreenViewModel @Inject constructor(
    application: Application,
    val putDeviceCountryCodeUseCase: PutDSDeviceCountryCodeUseCase,
    val registerCheckUseCase: RegisterCheckUseCase,
    val getCountryListUseCase: GetCountryListUseCase,
    val signUpUseCase: SignUpUseCase,
    private val getUserCdUseCase: GetLUDSUserCdUseCase,
    private val getAppIdUseCase: GetDSAppIdUseCase,
    private val transactionId: GetDSTransactionIdUseCase,
    private val deviceOsType: GetDeviceOSTypeUseCase,
    private val getLocaleUseCase: GetDSLocaleUseCase,
    private val getDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getPushTokenUseCase: GetDSPushTokenUseCase,
    putDSPushTokenUseCase: PutDSPushTokenUseCase,
    val getInitializeUseCase: GetInitializeUseCase

): BaseComposeViewModel<SealedUiEvent, SignUpScreenUiState, LoginEffect>(application) {

    /**
     * This is the Application obtained through the AndroidViewModel-style getApplication, so it
     * outlives any screen.
     */
    val mContext = getApplication<Application>()

    /**
     * Each event starts its own coroutine. The handler receives that coroutine's scope, the event
     * and this view model, so it can launch more work and call back into the view model.
     */
    override fun handleEvent(event: SealedUiEvent) {
        viewModelScope.launch {
            SignUpIntentHandler(this, event, this@SignUpScreenViewModel).handle()
        }
    }

    /**
     * The screen starts from a default SignUpScreenUiState, with no fields filled.
     */
    override fun setInitialState(): SignUpScreenUiState = SignUpScreenUiState()

    /**
     * Raises a toast event only when the terms box is unticked. Otherwise it does nothing and
     * returns nothing.
     */
    fun checkAgreement() {
        if (!uiState.value.isAgreedSignUpTermsOfUse) {
            setEvent(ShowToast("Please check in the agree checkbox"))
        }
    }

    /**
     * This check and the ones below share one rule: an empty string means the field passed, and
     * any other string is the message to show.
     */
    fun checkCity(): String {
        if (uiState.value.inputSignUpCityText.isEmpty()) {
            return "please enter your city"
        }
        return ""
    }

    fun checkCompanyName(): String {
        if (uiState.value.inputSignUpCompanyNameText.isEmpty()) {
            return "You can't leave this empty"
        }
        return ""
    }

    fun checkCompanyNumber(): String {
        if (uiState.value.inputSignUpCompanyUniqueEntityNumberText.isEmpty()) {
            return "You can't leave this empty"
        }
        return ""
    }

    /**
     * A country counts as unselected when it equals a default CountryInfo(), so a selection that
     * equals the default reads as none.
     */
    fun checkCountry(): String {
        if (uiState.value.selectedSignUpCountry == CountryInfo()) {
            return "please select your country"
        }
        return ""
    }

    fun checkMobile(): String {
        if (uiState.value.inputSignUpSecondMobile.isEmpty()) {
            return "please enter your mobile number"
        }
        return ""
    }

    /**
     * An empty name fails before InputValidator.isNameValid is consulted. Either case yields the
     * same length message.
     */
    fun checkName(): String {
        val inputSignUpNameText = uiState.value.inputSignUpNameText
        if (inputSignUpNameText.isEmpty() || !InputValidator.isNameValid(inputSignUpNameText)) {
            return "Enter between 4 and 20 characters"
        }
        return ""
    }

    /**
     * These internal getters each return whatever their data-store use case returns, with no
     * caching here.
     */
    internal fun getAppId(): String {
        return getAppIdUseCase.invoke()
    }

    internal fun getDeviceCountryCode(): String {
        return getDeviceCountryCodeUseCase.invoke()
    }

    internal fun getDeviceOsType(): String {
        return deviceOsType.invoke()
    }

    internal fun getLocale(): String {
        return getLocaleUseCase.invoke()
    }

    internal fun getPushToken(): String {
        return getPushTokenUseCase.invoke()
    }

    internal fun getUserCd(): String {
        return getUserCdUseCase.invoke()
    }

    /**
     * The loading event is set before the request is built. Clearing it is left to whatever
     * RegisterCheckLambda does with the result.
     */
    fun registerCheck(itemType: String) {
        setEvent(SetLoadingVisibleEvent(true))
        val request = RegisterCheckRequest()
        request.appId = uiState.value.requestAppId
        request.appVersion = uiState.value.requestAppVersion
        request.transactionId = uiState.value.requestTransactionId
        request.deviceOSType = uiState.value.requestDeviceOsType
        // item type "01" checks the member id, any other type checks the e-mail
        request.itemValue = if (itemType == "01") uiState.value.inputSignUpIdText else uiState.value.inputSignUpEmailText
        request.itemType = itemType
        // The timestamp is taken when the request is built, not when the coroutine runs.
        request.requestDate = TimeProvider.getCurrentTime()
        Log.d("DEV_LOG", "registerCHeckREquest : $request")
        viewModelScope.launch {
            RegisterCheckLambda(this@SignUpScreenViewModel, request, itemType).invoke()
        }
    }

    /**
     * Starts PutCountryCodeLambda with the given code in a new coroutine. This method itself
     * writes nothing to state.
     */
    private fun saveDeviceCountryCode(countryCode: String) {
        viewModelScope.launch {
            PutCountryCodeLambda(this@SignUpScreenViewModel, countryCode).invoke()
        }
    }

    /**
     * The agreement flags are sent as "Y" without reading uiState. Every text field except city is
     * trimmed before it is sent.
     */
    fun signUp() {
        setEvent(SetLoadingVisibleEvent(true))
        val request = RegisterRequest()
        request.appId = uiState.value.requestAppId
        request.appVersion = uiState.value.requestAppVersion
        request.transactionId = uiState.value.requestTransactionId
        request.deviceOSType = uiState.value.requestDeviceOsType
        request.mbrId = uiState.value.inputSignUpIdText.trim()
        request.mbrPw = uiState.value.inputSignUpPasswordText.trim()
        request.mbrName = uiState.value.inputSignUpNameText.trim()
        // The phone number is the chosen prefix joined to the typed number with no separator; for
        // example, "010" and "5550000" give "0105550000".
        request.ctn = uiState.value.selectedSignUpFirstMobile.trim() + uiState.value.inputSignUpSecondMobile.trim()
        request.email = uiState.value.inputSignUpEmailText.trim()
        request.companyName = uiState.value.inputSignUpCompanyNameText.trim()
        request.companyUniqueEntityNumber = uiState.value.inputSignUpCompanyUniqueEntityNumberText.trim()
        request.countryCode = uiState.value.selectedSignUpCountry.countryCode
        request.appLangCode = uiState.value.requestDeviceLangCode
        request.city = uiState.value.inputSignUpCityText
        request.useAgreeYn = "Y"
        request.usePrivacyAgreeYn = "Y"
        // The push switch maps to a flag: on gives "Y" and off gives "N".
        request.pushRcvAgreeYn = if (!uiState.value.isSwitchedPush) "N" else "Y"
        request.appPushToken = uiState.value.requestFirebasePushToken
        request.requestDate = TimeProvider.getCurrentTime()
        viewModelScope.launch {
            SignUpLambda(this@SignUpScreenViewModel, request).invoke(this)
        }
    }

    /**
     * Works out one alert message per field and writes all four in a single state update. A field
     * that passes gets an empty string, which clears any earlier alert.
     */
    fun validateSignUpForm() {
        val inputSignUpPasswordText = uiState.value.inputSignUpPasswordText
        val inputSignUpPasswordConfirmText = uiState.value.inputSignUpPasswordConfirmText
        val inputSignUpEmailText = uiState.value.inputSignUpEmailText
        val inputSignUpIdText = uiState.value.inputSignUpIdText
        var idErrorText = ""
        var passwordErrorText = ""
        var passwordConfirmErrorText = ""
        var emailErrorText = ""
        // Blank input, including whitespace only, gives the empty-field message. Each later check
        // runs only while that field's message is still blank, so only the first failing rule
        // shows.
        if (inputSignUpIdText.isBlank()) {
            idErrorText = "You can't leave this empty."
        }
        if (inputSignUpPasswordText.isBlank()) {
            passwordErrorText = "You can't leave this empty."
        }
        if (inputSignUpPasswordConfirmText.isBlank()) {
            passwordConfirmErrorText = "You can't leave this empty."
        }
        if (inputSignUpEmailText.isBlank()) {
            emailErrorText = "You can't leave this empty."
        }
        // A password "abc" is not blank but is 3 characters long, so it gets the minimum-length
        // message. The same is done for the confirmation below.
        if (passwordErrorText.isBlank()
            && (inputSignUpPasswordText.length <= 0 || inputSignUpPasswordText.length < 6)) {
            passwordErrorText = "Please enter at least 6 characters."
        }
        if (passwordConfirmErrorText.isBlank()
            && (inputSignUpPasswordConfirmText.length <= 0 || inputSignUpPasswordConfirmText.length < 6)) {
            passwordConfirmErrorText = "Please enter at least 6 characters."
        }
        // This runs only when both passwords cleared the earlier checks. If either fails
        // isPasswordValid, both fields get the same retry message.
        if (passwordErrorText.isBlank() && passwordConfirmErrorText.isBlank()) {
            if (!InputValidator.isPasswordValid(inputSignUpPasswordText)
                || !InputValidator.isPasswordValid(inputSignUpPasswordConfirmText)) {
                passwordErrorText = "Please enter your password again."
                passwordConfirmErrorText = "Please enter your password again."
            }
        }
        // Two valid passwords that differ, such as "abcdef" and "abcdeg", fail isPasswordEqual and
        // mark both fields.
        if (passwordErrorText.isBlank() && passwordConfirmErrorText.isBlank()
            && !InputValidator.isPasswordEqual(inputSignUpPasswordText, inputSignUpPasswordConfirmText)) {
            passwordErrorText = "Please enter your password again."
            passwordConfirmErrorText = "Please enter your password again."
        }
        // The e-mail must pass isEmailValid and must also be non-empty once whitespace is removed.
        // Failing either gives the same message.
        if (emailErrorText.isBlank()) {
            if (InputValidator.isEmailValid(uiState.value.inputSignUpEmailText)) {
                val emailWithoutSpaces = InputValidator.removeWhiteSpaceCharacters(uiState.value.inputSignUpEmailText)
                if (emailWithoutSpaces.isNullOrEmpty()) {
                    emailErrorText = "Please enter your correct E-mail address."
                }
            } else {
                emailErrorText = "Please enter your correct E-mail address."
            }
        }
        // The copy keeps every other field of the state and replaces only the four alerts.
        setState {
            copy(
                alertTextId = idErrorText,
                alertTextEmail = emailErrorText,
                alertTextPassword = passwordErrorText,
                alertTextPasswordConfirm = passwordConfirmErrorText
            )
        }
    }

    /**
     * The loading event is set after the request is built here, but before the coroutine is
     * launched, as in the other calls.
     */
    fun getCountryList() {
        val request = GetCountryListRequest()
        request.appId = uiState.value.requestAppId
        request.appVersion = uiState.value.requestAppVersion
        request.transactionId = uiState.value.requestTransactionId
        request.deviceOSType = uiState.value.requestDeviceOsType
        request.langCode = uiState.value.requestDeviceLangCode
        request.requestDate = TimeProvider.getCurrentTime()
        setEvent(SetLoadingVisibleEvent(true))
        viewModelScope.launch {
            CountryListLoader(this@SignUpScreenViewModel, request).load()
        }
    }

    fun getTransactionId(): String {
        return transactionId.invoke()
    }

    /**
     * ipAddress may be null and is passed into the request unchanged.
     */
    fun initializeCheck(ipAddress: String?) {
        setEvent(SetLoadingVisibleEvent(true))
        // InitializeRequest takes positional arguments, so this order must match its constructor.
        // The app name and device country code are used only here.
        val request = InitializeRequest(
            uiState.value.requestAppId,
            uiState.value.requestAppVersion,
            uiState.value.requestAppName,
            uiState.value.requestDeviceCountryCode,
            uiState.value.requestDeviceLangCode,
            ipAddress,
            uiState.value.requestDeviceOsType,
            TimeProvider.getCurrentTime()
        )

        viewModelScope.launch {
            InitializeLoader(this@SignUpScreenViewModel, request).load()
        }
    }

}

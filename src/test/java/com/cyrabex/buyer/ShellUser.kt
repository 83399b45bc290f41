/*
 * Prepares app state for the shell tests by writing into the stores of the app's own component, so
 * that screens read it from there. graph starts BackendServer and the Firebase init provider and
 * returns the application's generated component. returning saves English, US dollars, a finished
 * first run and a consent choice. With login set, it also saves buyer1's session token and user
 * info.
 */
package com.cyrabex.buyer

import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/** Test helper of the shell tests: a returning user (language, currency, first run done), through the app's own stores. */
object ShellUser {
    /**
     * Has to run before any activity is built, because the server and the provider must be up
     * before the app's code uses them.
     */
    fun graph(): ApplicationComponentImpl {
        BackendServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        return (RuntimeEnvironment.getApplication() as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl
    }

    /** Saves what a returning user has; [consent] is the access-rights agreement, [login] logs buyer1 in. */
    fun returning(consent: Boolean = true, login: Boolean = false): ApplicationComponentImpl = graph().also { g ->
        runBlocking {
            g.dataStoreHelperProvider.get().apply { saveLocale("en"); putCurrency("USD"); saveIsAppFirst(false); saveIsAccessAgree(consent) }
            if (login) {
                // The token saved is the session that BackendServer issues for buyer1.
                g.loginUtilDataStoreRepositoryProvider.get().putAccessToken(TokenInfo(BackendServer.session("buyer1")))
                g.loginUtilDataStoreHelperProvider.get().apply {
                    saveAppLoginInfo(true)
                    saveUserInfo(UserInfo(userCd = "U1000000000001", userId = "buyer1", userName = "John Kamau"))
                }
            }
        }
    }
}

/*
 * Sets the getDSIsAccessAgreeUseCase field of a WiniFirebaseMessagingService instance by assigning
 * the given use case. The annotation records the full name of the field it targets.
 */
package app.push;

import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService;
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class WiniFirebaseMessagingService_MembersInjector implements MembersInjector<WiniFirebaseMessagingService> {

    @InjectedFieldSignature("com.cyrabex.buyer.network.service.WiniFirebaseMessagingService.getDSIsAccessAgreeUseCase")
    public static void injectGetDSIsAccessAgreeUseCase(final WiniFirebaseMessagingService instance, final GetDSIsAccessAgreeUseCase getDSIsAccessAgreeUseCase) {
        instance.getDSIsAccessAgreeUseCase = getDSIsAccessAgreeUseCase;
    }
}

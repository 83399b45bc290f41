/*
 * One class serves two unrelated callbacks, and each reads the three fields as different types. As
 * a critical section it stores a transport event and asks the work scheduler to run. As a success
 * continuation it saves a newly obtained messaging token and calls invokeOnTokenRefresh when the
 * token differs from the stored one.
 */
package app.transport.scheduling;

import app.firebase.FirebaseAppInfo;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

public final class EventPersistTask implements SynchronizationGuard.CriticalSection, SuccessContinuation {
    /**
     * Read as a TransportScheduler in execute and as FirebaseMessaging in then.
     */
    public final Object scheduler;
    public final Object token;
    public final Object previousToken;

    public EventPersistTask(Object obj, Object obj2, Object obj3) {
        this.scheduler = obj;
        this.token = obj2;
        this.previousToken = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        TransportScheduler transportScheduler = (TransportScheduler) this.scheduler;
        // Persisting first means the event is already in the store when the work is scheduled; 1
        // is passed as the attempt number.
        transportScheduler.eventStore.persist((TransportContext) this.token, (EventInternal) this.previousToken);
        transportScheduler.workScheduler.schedule((TransportContext) this.token, 1);
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        String str = (String) obj;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.scheduler;
        Store store = FirebaseMessaging.getStore(firebaseMessaging.context);
        FirebaseAppInfo firebaseApp = firebaseMessaging.firebaseApp;
        // An app named [DEFAULT] saves under an empty key; any other app saves under its
        // persistence key.
        String persistenceKey = "[DEFAULT]".equals(firebaseApp.getName()) ? "" : firebaseApp.getPersistenceKey();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // The token field goes in as the second string and the newly obtained string as the third,
        // with the app version code last.
        store.saveToken(persistenceKey, (String) this.token, str, appVersion);
        Store.Token storedToken = (Store.Token) this.previousToken;
        // Notify listeners only when the token actually changed.
        if (storedToken == null || !str.equals(storedToken.token)) {
            firebaseMessaging.invokeOnTokenRefresh(str);
        }
        // The new string is returned as an already-completed task, whether or not
        // invokeOnTokenRefresh ran.
        return Tasks.forResult(str);
    }
}

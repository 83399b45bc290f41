/*
 * Binder-side dispatcher for the multi-instance invalidation service. It unpacks incoming
 * transactions and routes them to registerCallback, unregisterCallback or broadcastInvalidation on
 * the InvalidationServiceImpl subclass. asInterface turns a binder into a usable service, local or
 * proxied. The constructor attaches this object under the service descriptor so local lookups find
 * it.
 */
package app.room.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

public abstract class InvalidationServiceStub extends Binder implements IMultiInstanceInvalidationService {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public InvalidationServiceStub() {
        attachInterface(this, IMultiInstanceInvalidationService.DESCRIPTOR);
    }

    /**
     * Returns null for a null binder and the local object when the binder is in this process and
     * implements the service. Any other binder is wrapped in a new InvalidationServiceProxy.
     */
    public static IMultiInstanceInvalidationService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IMultiInstanceInvalidationService.DESCRIPTOR);
        if (queryLocalInterface != null && (queryLocalInterface instanceof IMultiInstanceInvalidationService)) {
            return (IMultiInstanceInvalidationService) queryLocalInterface;
        }
        InvalidationServiceProxy invalidationServiceProxy = new InvalidationServiceProxy();
        invalidationServiceProxy.remote = iBinder;
        return invalidationServiceProxy;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IMultiInstanceInvalidationService.DESCRIPTOR;
        // Codes from 1 to 16777215 must start with the service descriptor; enforceInterface throws
        // if the caller wrote a different one.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // This code is answered directly by writing the descriptor into the reply.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                // Code 3 reads an int and then a string array and broadcasts them, writing nothing
                // to the reply, not even the no-exception header.
                int readInt = parcel.readInt();
                String[] createStringArray = parcel.createStringArray();
                ((InvalidationServiceImpl) this).broadcastInvalidation(readInt, createStringArray);
                return true;
            }
            // Code 2 reads the callback binder before the int, matching the order the caller wrote
            // them, and replies with only the no-exception header.
            IMultiInstanceInvalidationCallback asInterface = InvalidationCallbackStub.asInterface(parcel.readStrongBinder());
            int readInt2 = parcel.readInt();
            ((InvalidationServiceImpl) this).unregisterCallback(asInterface, readInt2);
            parcel2.writeNoException();
            return true;
        } else {
            // Code 1 registers the callback under the string read after it and replies with the
            // int that registerCallback returned.
            IMultiInstanceInvalidationCallback asInterface2 = InvalidationCallbackStub.asInterface(parcel.readStrongBinder());
            int registerCallback = ((InvalidationServiceImpl) this).registerCallback(asInterface2, parcel.readString());
            parcel2.writeNoException();
            parcel2.writeInt(registerCallback);
            return true;
        }
    }
}

package app.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.oblanex.ServiceCallback;

/** The app store's asset module service; its binder answers queryLocalInterface(DESCRIPTOR). */
public interface AssetModuleService extends IInterface {
   String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";

   void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, ServiceCallback callback) throws RemoteException;
}

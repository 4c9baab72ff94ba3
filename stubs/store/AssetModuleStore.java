// Stand-in for the app store's asset module service (a host program): keeps each chunk report
// and answers with the number of chunks it holds for that session and module.
package store;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.internal.AssetModuleService;
import app.oblanex.ServiceCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssetModuleStore extends Binder implements AssetModuleService {
  public final List<Bundle> reports = new CopyOnWriteArrayList<>();

  public AssetModuleStore() {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, ServiceCallback callback) throws RemoteException {
    String module = chunk.getString("module_name");
    if (module == null) {
      throw new RemoteException("no module name");
    }
    Bundle report = new Bundle(chunk);
    report.putString("package_name", packageName);
    reports.add(report);
    int held = 0;
    for (Bundle kept : reports) {
      if (module.equals(kept.getString("module_name")) && kept.getInt("session_id") == chunk.getInt("session_id")) {
        held++;
      }
    }
    Bundle answer = new Bundle();
    answer.putInt("chunks_held", held);
    callback.onResult(answer);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}

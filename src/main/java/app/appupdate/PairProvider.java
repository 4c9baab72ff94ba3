/*
 * Provider whose two untyped slots change meaning with kind. For kind 0, first is a
 * ContextProvider and second a network-client provider, and get() combines them into a new
 * AppStore on each call. The no-argument constructor sets kind 1 with a concurrent map and a
 * reference queue. Kind 2 renders its pair as JSON in toString.
 */
package app.appupdate;

import android.content.Context;

import com.onesignal.x2_2;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import playcore.Provider;

public final class PairProvider implements Provider {
  public final int kind;

  public Object first;
  public Object second;

  public PairProvider(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public PairProvider() {
    kind = 1;
    // Initial capacity 16, load factor 0.75 and concurrency level 10.
    this.first = new ConcurrentHashMap<>(16, 0.75f, 10);
    this.second = new ReferenceQueue<>();
  }

  @Override
  public Object get() {
    // get() casts the slots this way whatever kind is set.
    Context context = (Context) ((ContextProvider) first).holder.context;
    playcore.NullGuard.checkNotNull(context);
    Object networkClient = ((Provider) second).get();
    return new AppStore(context, (NetworkClient) networkClient);
  }

  @Override
  public final String toString() {
    switch (kind) {
      default:
        return super.toString();
      case 2:
        JSONObject json = new JSONObject();
        try {
          // Kind 2 needs both slots to be x2_2; a JSONException leaves any key already put, so the
          // JSON may hold only "from".
          json.put("from", ((x2_2) first).a());
          json.put("to", ((x2_2) second).a());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return json.toString();
    }
  }
}

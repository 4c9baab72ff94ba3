/*
 * Unrelated static helpers sit next to three interface implementations. The only shared state is
 * the AppComponent that getComponent builds on first use, so the other helpers can be called in
 * any order. frameLength and readTimestamp work on raw integers and fixed bit masks. The URL and
 * manifest helpers catch their own failures and fall back to a default result. asInterface and
 * getComponents hand off to the update service types and the analytics registrar.
 */
package app.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.bestradios.radiosandelsnettiradio.R;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.onesignal.m3_2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

import oblanex.PackLogger;

import components.Container;

import playcore.AppUpdateService;
import playcore.AppUpdateServiceProxy;
import playcore.AppUpdateServiceStub;

public class AppUtils
    implements components.ComponentCreator,
        playcore.BinderConverter,
        lifecycle.Resettable {
  /**
   * Set once by getComponent and returned to every later caller, whatever context that caller
   * passes.
   */
  public static AppComponent component;

  public static final AppUtils INSTANCE = new AppUtils();
  public static final int[] SEEK_BAR_ROTATION_ATTRS = {R.attr.seekBarRotation};

  public static final AppUtils SHARED_INSTANCE = new AppUtils();
  public static AppUtils instance;
  public static final PackLogger NULL_LOGGER = new PackLogger(null);

  public static final int[] BLOCKS_PER_SYNCFRAME = {1, 2, 3, 6};
  /**
   * Indexed by sampleRateCode in frameLength; the 44100 entry picks the FRAME_SIZES branch and the
   * other two pick the BITRATES branch.
   */
  public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
  public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
  public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
  /**
   * BITRATES and FRAME_SIZES are parallel 19-entry tables, both indexed by frameSizeCode / 2 in
   * frameLength.
   */
  public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
      512, 576, 640};
  public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975,
      1114, 1253, 1393};

  /**
   * Built once under the class lock from the application context, or the given one when it has
   * none; later arguments are ignored.
   */
  public static synchronized AppComponent getComponent(Context context) {
    if (component == null) {
      Context appContext = context.getApplicationContext();
      component = new AppComponent(new AppHolder(appContext != null ? appContext : context));
    }
    return component;
  }

  @Override
  public Object asInterface(IBinder obj) {
    // read for its side effect of initialising the stub class
    int i = AppUpdateServiceStub.INIT_MARKER;
    if (obj == null) {
      return null;
    }
    // An in-process binder returns its local object, which is used directly when it implements
    // AppUpdateService; otherwise calls go through a proxy that wraps the binder.
    IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    return (queryLocalInterface instanceof AppUpdateService)
        ? queryLocalInterface : new AppUpdateServiceProxy(obj);
  }

  public static final void addSuppressed(Throwable th, Throwable th2) {
    runtime.ParameterChecks.checkNotNullParameter(th, "$this$addSuppressed");
    runtime.ParameterChecks.checkNotNullParameter(th2, "exception");
    // A throwable is never recorded as suppressed inside itself.
    if (th != th2) {
      platform.PlatformSupport.IMPLEMENTATIONS.addSuppressed(th, th2);
    }
  }

  /**
   * With no pending throwable, a close failure propagates to the caller. With one, the close
   * failure is attached to it as suppressed and swallowed, so the original throwable is what
   * surfaces. A null closeable does nothing.
   */
  public static final void closeFinally(Closeable closeable, Throwable th) throws IOException {
    if (closeable != null) {
      if (th == null) {
        closeable.close();
        return;
      }
      try {
        closeable.close();
      } catch (Throwable th2) {
        addSuppressed(th, th2);
      }
    }
  }

  /**
   * Frame size in bytes for a sample-rate code and frame-size code, or -1 if either is out of range.
   */
  public static int frameLength(int sampleRateCode, int frameSizeCode) {
    int sizeIndex = frameSizeCode / 2;
    // sampleRateCode must index the 3 sample rates. frameSizeCode/2 must index the 19-entry tables,
    // so frameSizeCode runs from 0 to 37.
    if (sampleRateCode < 0 || sampleRateCode >= 3 || frameSizeCode < 0 || sizeIndex >= 19) {
      return -1;
    }
    int sampleRate = SAMPLE_RATES[sampleRateCode];
    if (sampleRate == 44100) {
      // Uses the FRAME_SIZES entry, plus 1 when frameSizeCode is odd, doubled. E.g. both codes 1
      // give (69+1)*2 = 140.
      return ((FRAME_SIZES[sizeIndex] + (frameSizeCode % 2)) * 2);
    }
    int bitrate = BITRATES[sizeIndex];
    // The bitrate entry is times 4 at 48000 and times 6 at 32000, and frameSizeCode's oddness is
    // ignored. E.g. frameSizeCode 8 gives 64*4 = 256 or 64*6 = 384.
    return sampleRate == 32000 ? bitrate * 6 : bitrate * 4;
  }

  /**
   * Returns the URL lines read from the resource at str. When str is not a valid URL, or the
   * connection cannot be opened, the list holds just str.
   */
  public static LinkedList parseUrls(String str) {
    LinkedList urls = new LinkedList();
    try {
      URL url = new URL(str);
      return readUrlLines(url.openConnection());
    } catch (MalformedURLException e) {
      e.printStackTrace();
      urls.add(str);
      return urls;
    } catch (IOException ex) {
      ex.printStackTrace();
      urls.add(str);
      return urls;
    }
  }

  /**
   * Collects every line containing "http" (from that point on), followed by the connection's own URL.
   */
  public static LinkedList readUrlLines(URLConnection connection) {
    LinkedList urls = new LinkedList();
    // try-with-resources closes the reader and its stream even when reading stops early or throws.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
      while (true) {
        try {
          String line = reader.readLine();
          if (line == null) {
            break;
          }
          line = line.trim();
          String found;
          if (line.indexOf("http") >= 0) {
            found = line.substring(line.indexOf("http"));
          } else {
            found = "";
          }
          if ((found != null) && (!found.equals(""))) {
            urls.add(found);
          }
        } catch (IOException e) {
          e.printStackTrace();
          break;
        }
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Appended even when opening or reading the stream failed, so the returned list always ends
    // with the connection's URL.
    urls.add(connection.getURL().toString());
    return urls;
  }

  /**
   * True unless the meta-data string under the open key is exactly "DISABLE"; missing application
   * info, missing meta-data or a missing key all count as enabled.
   */
  public static boolean isNotificationOpenEnabled(Context context) {
    runtime.ParameterChecks.checkNotNullParameter(context, "context");
    Bundle applicationInfoMetaData;
    try {
      // Without GET_META_DATA, metaData would not be filled in.
      applicationInfoMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      m3_2.b(3, "Manifest application info not found", nameNotFoundException);
      applicationInfoMetaData = null;
    }
    return !"DISABLE".equals(applicationInfoMetaData != null ? applicationInfoMetaData.getString("com.onesignal.NotificationOpened.DEFAULT") : null);
  }

  /**
   * False when application info or meta-data is missing; otherwise Bundle.getBoolean, which also
   * gives false for an absent or non-boolean key.
   */
  public static boolean isLaunchUrlSuppressed(Context context) {
    runtime.ParameterChecks.checkNotNullParameter(context, "context");
    Bundle applicationInfoMetaData;
    try {
      applicationInfoMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      m3_2.b(3, "Manifest application info not found", nameNotFoundException);
      applicationInfoMetaData = null;
    }
    return applicationInfoMetaData != null ? applicationInfoMetaData.getBoolean("com.onesignal.suppressLaunchURLs") : false;
  }

  /**
   * Only content URIs whose authority is exactly "media" qualify; null gives false.
   */
  public static boolean isMediaStoreUri(Uri uri) {
    return (uri != null)
        && ("content".equals(uri.getScheme()))
        && ("media".equals(uri.getAuthority()));
  }

  /**
   * Reads the clock value from the adaptation field of the packet starting at {@code packetStart}
   * when its id equals {@code pid}; returns -9223372036854775807L when there is none.
   */
  public static long readTimestamp(media.PacketBuffer buffer, int packetStart, int pid) {
    buffer.setPosition(packetStart);
    boolean hasPcr = false;
    // Needs the 4-byte header plus the adaptation-field length byte.
    if (buffer.limit - buffer.position < 5) {
      return -9223372036854775807L;
    }
    int header = buffer.readInt();
    // Bit 23 of the header (mask 8388608) being set rejects the packet.
    if ((header & 8388608) != 0) {
      return -9223372036854775807L;
    }
    // The mask keeps bits 8 to 20, a 13-bit id, which must equal pid.
    if (((header & 2096896) >> 8) != pid) {
      return -9223372036854775807L;
    }
    // Bit 5 (mask 32) must be set, or there is no adaptation field to read.
    boolean hasAdaptationField = (header & 32) != 0;
    if (!hasAdaptationField)
      return -9223372036854775807L;
    // The length byte must cover one flags byte plus six clock bytes, 7 in all.
    if (buffer.readUnsignedByte() >= 7) {
      // The length byte alone is not enough: those 7 bytes must also be present in the buffer.
      if (buffer.limit - buffer.position < 7) {
        return -9223372036854775807L;
      }
      // Bit 4 (mask 16) of the flags byte must be set for the clock bytes to be read.
      hasPcr = (buffer.readUnsignedByte() & 16) == 16;
      if (!hasPcr) {
        return -9223372036854775807L;
      }
      byte[] pcrBytes = new byte[6];
      buffer.readBytes(pcrBytes, 0, 6);
      // Only 33 bits are kept: the first four bytes fill bits 32 to 1 and the top bit of the fifth
      // byte fills bit 0; the rest is dropped. The & 255L stops sign extension. E.g. bytes 00 00
      // 00 01 80 give (1<<1)|1 = 3.
      return ((pcrBytes[0] & 255L) << 25)
          | ((pcrBytes[1] & 255L) << 17)
          | ((pcrBytes[2] & 255L) << 9)
          | ((pcrBytes[3] & 255L) << 1)
          | ((pcrBytes[4] & 255L) >> 7);
    }
    return -9223372036854775807L;
  }

  /**
   * Maps each of the nine primitive class tokens, void included, to its wrapper class; every other
   * class, wrappers included, is returned unchanged.
   */
  public static Class toBoxedType(Class type) {
    if (type == Integer.TYPE) {
      return Integer.class;
    }
    if (type == Float.TYPE) {
      return Float.class;
    }
    if (type == Byte.TYPE) {
      return Byte.class;
    }
    if (type == Double.TYPE) {
      return Double.class;
    }
    if (type == Long.TYPE) {
      return Long.class;
    }
    if (type == Character.TYPE) {
      return Character.class;
    }
    if (type == Boolean.TYPE) {
      return Boolean.class;
    }
    if (type == Short.TYPE) {
      return Short.class;
    }
    if (type == Void.TYPE) {
      return Void.class;
    }
    return type;
  }

  @Override
  public Object getComponents(Container container) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
  }

  @Override
  public void reset() {

  }
}

/*
 * Robolectric tests covering AppUtils and the update classes: component caching and sharing,
 * binder-to-interface conversion, suppressed-exception handling, frame-length lookup, playlist URL
 * parsing, manifest meta-data flags, media URI checks, packet timestamps, type boxing and
 * provider-built objects. setUp clears the cached component, so each test builds its own.
 */
package app.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;


import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.onesignal.x2_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import media.PacketBuffer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import playcore.AppUpdateServiceProxy;
import playcore.AppUpdateServiceStub;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
  /**
   * Equals Long.MIN_VALUE + 1; readTimestamp returns it in every case where no timestamp is taken.
   */
  private static final long UNSET = -9223372036854775807L;
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Clears the static cache so that getComponent builds anew; otherwise a component built on an
    // earlier test's Application could carry over.
    AppUtils.component = null;
  }

  @Test
  public void updateClientIsBuiltOnceOverTheSharedStore() {
    AppComponent component = AppUtils.getComponent(app);
    // A second call returns the cached component, not a new one.
    assertSame(component, AppUtils.getComponent(app));
    ServiceClient client = (ServiceClient) component.clientProvider.get();
    // The client holds the same store the component provides, which shows the store provider is
    // shared.
    assertSame(component.storeProvider.get(), client.store);
    assertSame(app, client.context);
    assertSame(app, client.store.context);
    // clientProvider caches its client: a second get returns the same object.
    assertSame(client, component.clientProvider.get());
  }

  @Test
  public void asInterfaceKeepsLocalServicesAndWrapsForeignBinders() {
    // A null binder converts to null.
    assertNull(AppUtils.INSTANCE.asInterface(null));
    AppUpdateServiceStub local = new AppUpdateServiceStub();
    // The stub attached itself under DESCRIPTOR, so queryLocalInterface returns the stub, and it
    // comes back unwrapped.
    assertSame(local, AppUtils.INSTANCE.asInterface(local));
    Binder foreign = new Binder();
    // A plain Binder has no attached interface, so it is wrapped in a proxy that keeps that
    // binder.
    AppUpdateServiceProxy proxy = (AppUpdateServiceProxy) AppUtils.INSTANCE.asInterface(foreign);
    assertSame(foreign, proxy.asBinder());
  }

  @Test
  public void requestInstallCallbackIsABinderWithItsOwnLogger() {
    AppStore store = new AppStore(app, new NetworkClient(app));
    RequestInstallCallback first = new RequestInstallCallback(store, new TaskSource<>(), "tag");
    RequestInstallCallback second = new RequestInstallCallback(store, new TaskSource<>(), "tag");
    assertTrue(first instanceof Binder);
    assertEquals("OnRequestInstallCallback", first.logger.tag);
    // Each callback creates its own logger instead of sharing one.
    assertNotSame(first.logger, second.logger);
  }

  @Test
  public void closeFinallyPropagatesOrSuppressesTheCloseFailure() {
    IOException closeFailure = new IOException("close");
    Closeable failing = () -> {
      throw closeFailure;
    };
    // With no pending exception, the close failure propagates unchanged.
    assertSame(closeFailure, assertThrows(IOException.class, () -> AppUtils.closeFinally(failing, null)));
    Exception pending = new Exception("pending");
    try {
      // With a pending exception, closeFinally must not throw; the close failure is attached to it
      // as suppressed.
      AppUtils.closeFinally(failing, pending);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    assertEquals(Arrays.asList(closeFailure), Arrays.asList(pending.getSuppressed()));
    // Adding an exception to itself is skipped, so the suppressed count stays at 1.
    AppUtils.addSuppressed(pending, pending);
    assertEquals(1, pending.getSuppressed().length);
    // A null exception throws a NullPointerException whose message names the exception parameter.
    NullPointerException npe = assertThrows(NullPointerException.class, () -> AppUtils.addSuppressed(pending, null));
    assertTrue(npe.getMessage().contains("exception"));
  }

  @Test
  public void frameLengthAtEachSampleRateAndOutOfRange() {
    assertEquals(256, AppUtils.frameLength(0, 8));
    assertEquals(256, AppUtils.frameLength(0, 9));
    assertEquals(140, AppUtils.frameLength(1, 1));
    assertEquals(138, AppUtils.frameLength(1, 0));
    assertEquals(384, AppUtils.frameLength(2, 8));
    // Either argument out of range gives -1: a first argument of -1 or 3, or a second of -1 or 38.
    for (int[] bad : new int[][] {{-1, 0}, {3, 0}, {0, -1}, {0, 38}}) {
      assertEquals(-1, AppUtils.frameLength(bad[0], bad[1]));
    }
  }

  @Test
  public void parseUrlsReadsAPlaylistOrFallsBackToTheInput() throws IOException {
    File playlist = File.createTempFile("list", ".pls");
    // Surrounding spaces are trimmed and the File1= prefix is stripped; the [playlist] and
    // Title1=x lines yield no URL.
    Files.write(playlist.toPath(), "[playlist]\nFile1=http://one.test/a\n  https://two.test/b  \nTitle1=x\n".getBytes());
    String url = playlist.toURI().toURL().toString();
    // The parsed URLs come first, and the playlist's own URL is appended last.
    assertEquals(Arrays.asList("http://one.test/a", "https://two.test/b", url), AppUtils.parseUrls(url));
    // Input that is not a URL comes back alone in a one-item list.
    assertEquals(Arrays.asList("not a url"), AppUtils.parseUrls("not a url"));
    String missing = new File(playlist.getParent(), "missing.pls").toURI().toString();
    // A file that does not exist also falls back to the input URL alone.
    assertEquals(Arrays.asList(missing), AppUtils.parseUrls(missing));

    URL radio = new URL("http://radio.test/list.pls");
    InputStream dropping = new InputStream() {
      private int reads;

      @Override
      public int read() throws IOException {
        return read(new byte[1], 0, 1);
      }

      @Override
      public int read(byte[] b, int off, int len) throws IOException {
        // The first read returns one URL line and the second throws, as a dropped connection
        // would.
        if (++reads == 1) {
          byte[] line = "http://one.test/a\n".getBytes();
          System.arraycopy(line, 0, b, off, line.length);
          return line.length;
        }
        // A third read would mean the reader kept reading after the failure.
        if (reads > 2) {
          throw new AssertionError("read again after the stream failed");
        }
        throw new IOException("network dropped");
      }
    };
    URLConnection connection = new URLConnection(radio) {
      @Override
      public void connect() {}

      @Override
      public InputStream getInputStream() {
        return dropping;
      }
    };
    // Lines read before the failure are kept and the connection's URL is appended, so a failure
    // mid-stream still gives a usable list.
    assertEquals(Arrays.asList("http://one.test/a", radio.toString()), AppUtils.readUrlLines(connection));
  }

  @Test
  public void manifestFlagsFollowMetaData() {
    // With no meta-data, opening notifications is enabled and launch URLs are not suppressed.
    assertTrue(AppUtils.isNotificationOpenEnabled(app));
    assertFalse(AppUtils.isLaunchUrlSuppressed(app));
    Bundle metaData = new Bundle();
    metaData.putString("com.onesignal.NotificationOpened.DEFAULT", "DISABLE");
    metaData.putBoolean("com.onesignal.suppressLaunchURLs", true);
    // Sets the meta-data on the package's ApplicationInfo, which the package manager returns, so
    // the following reads see it.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    assertFalse(AppUtils.isNotificationOpenEnabled(app));
    assertTrue(AppUtils.isLaunchUrlSuppressed(app));
    // A context for a package the package manager doesn't know, so lookups fail.
    Context unknown = new ContextWrapper(app) {
      @Override
      public String getPackageName() {
        return "no.such.package";
      }
    };
    // An unknown package falls back to the same defaults as having no meta-data.
    assertTrue(AppUtils.isNotificationOpenEnabled(unknown));
    assertFalse(AppUtils.isLaunchUrlSuppressed(unknown));
  }

  @Test
  public void isMediaStoreUriNeedsContentSchemeAndMediaAuthority() {
    // Only the content scheme together with the media authority counts; a null Uri gives false
    // rather than throwing.
    assertTrue(AppUtils.isMediaStoreUri(Uri.parse("content://media/external/audio/1")));
    assertFalse(AppUtils.isMediaStoreUri(Uri.parse("content://downloads/1")));
    assertFalse(AppUtils.isMediaStoreUri(Uri.parse("file://media/1")));
    assertFalse(AppUtils.isMediaStoreUri(null));
  }

  /**
   * Builds one packet after a leading zero byte, ORs the flag bits into the pid's high byte and
   * sets the adaptation flags byte; readTimestamp starts at offset 1 and looks for pid 0x101.
   */
  private static long timestamp(int flags, int pid, int adaptationFlags) {
    byte[] packet = {0, 0x47, (byte) (flags | pid >> 8), (byte) pid, 0x20, 7, (byte) adaptationFlags, 0, 0, 0, 1, (byte) 0x80, 0};
    return AppUtils.readTimestamp(new PacketBuffer(packet), 1, 0x101);
  }

  @Test
  public void readTimestampTakesTheClockOfTheRightPacketOnly() {
    // Only a matching pid, zero flag bits and adaptation flags 0x10 give a value; changing any one
    // of them gives UNSET.
    assertEquals(3, timestamp(0, 0x101, 0x10));
    assertEquals(UNSET, timestamp(0, 0x102, 0x10));
    assertEquals(UNSET, timestamp(0x80, 0x101, 0x10));
    assertEquals(UNSET, timestamp(0, 0x101, 0));
    // A four-byte packet gives UNSET instead of reading past its end.
    assertEquals(UNSET, AppUtils.readTimestamp(new PacketBuffer(new byte[] {0x47, 1, 1, 0x20}), 0, 0x101));
  }

  @Test
  public void toBoxedTypeBoxesPrimitivesOnly() {
    // Primitive classes map to their wrappers, void maps to Void, and reference types come back
    // unchanged.
    assertSame(Integer.class, AppUtils.toBoxedType(int.class));
    assertSame(Void.class, AppUtils.toBoxedType(void.class));
    assertSame(String.class, AppUtils.toBoxedType(String.class));
  }

  @Test
  public void analyticsComponentIsBuiltFromTheContainer() {
    // The container answers Context.class with the app and null for anything else; the connector
    // must be built with that context.
    Object connector = AppUtils.INSTANCE.getComponents(type -> type == Context.class ? app : null);
    assertSame(app, ((AnalyticsConnectorRegistrar.Connector) connector).context);
  }

  @Test
  public void stateChangeGivesFromAndTo() {
    PairProvider change = new PairProvider(new x2_2(Map.of("id", "a")), new x2_2(Map.of("id", "b")), 2);
    // toString gives JSON with the old state under from and the new state under to.
    assertEquals("{\"from\":{\"id\":\"a\"},\"to\":{\"id\":\"b\"}}", change.toString());
  }

  @Test
  public void longListGrowsAndChecksItsSize() {
    ProvidedObjectFactory list = new ProvidedObjectFactory();
    // Appends 33 values; afterwards the backing array has length 64.
    for (long i = 0; i < 33; i++) {
      list.append2(i * 10);
    }
    // Index 32 holds the last value appended: 32 * 10 = 320.
    assertEquals(320, list.valueAt(32));
    assertEquals(64, ((long[]) list.source).length);
    // Indexes at the size or below zero throw, even though the backing array is longer.
    assertThrows(IndexOutOfBoundsException.class, () -> list.valueAt(33));
    assertThrows(IndexOutOfBoundsException.class, () -> list.valueAt(-1));
  }

  @Test
  public void defaultCaseBuildsAContextClient() {
    ContextProvider context = new ContextProvider(new AppHolder(app));
    // The (ContextProvider, Object) overload selects the default case, which builds a
    // ContextClient from the provided context.
    clients.ContextClient client = (clients.ContextClient) new ProvidedObjectFactory(context, (Object) null).get();
    assertSame(app, client.context);
  }
}

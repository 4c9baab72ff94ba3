/*
 * Drives the library end to end under Robolectric. It registers AssetModuleStore as the service
 * answering the store's bind intent and builds the asset pack component. It then sends one chunk
 * report through the remote service, builds the update component and parses a playlist file. Each
 * step prints its result instead of asserting.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.appupdate.AppComponent;
import app.appupdate.AppUtils;
import app.oblanex.AssetPackComponent;
import app.oblanex.AssetPackHelper;
import app.oblanex.ChunkTransferTask;
import app.oblanex.RemoteAssetPackService;
import app.tasks.TaskCallback;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.AssetModuleStore;

/** The library's start, with Robolectric as its host: run it with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() throws Exception {
    // The host's part: the application, and the app store's service for the bind intent.
    Application app = RuntimeEnvironment.getApplication();
    Intent bind = new Intent(RemoteAssetPackService.BIND_ACTION).setPackage(RemoteAssetPackService.STORE_PACKAGE);
    // Maps the store's bind intent to AssetModuleStore, so that the bind made in
    // RemoteAssetPackService's constructor receives that binder.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(RemoteAssetPackService.STORE_PACKAGE, "Store"), new AssetModuleStore());

    AssetPackComponent packs = AssetPackHelper.getInstance(app);
    System.out.println("asset pack manager: " + packs.enabledManagerProvider.get());
    RemoteAssetPackService service = packs.remoteServiceProvider.get();
    // Robolectric delivers onServiceConnected through the main looper; idling it runs the
    // callback, so connection.service is set before the chunk task runs.
    shadowOf(Looper.getMainLooper()).idle();
    TaskCallback<Bundle> answer = new TaskCallback<>();
    // run() executes the task on the test thread; its reply is expected in answer, which the next
    // line reads.
    new ChunkTransferTask(service, new TaskCallback(), 1, "base", "slice-0", 0, answer).run();
    System.out.println("chunk report answer: chunks held = " + answer.getResult().getInt("chunks_held"));

    AppComponent updates = AppUtils.getComponent(app);
    System.out.println("update client: " + updates.clientProvider.get());

    // A minimal M3U playlist with a single URL line, read back through its file URI.
    File playlist = File.createTempFile("example", ".m3u");
    Files.write(playlist.toPath(), "#EXTM3U\nhttp://stream.test/live\n".getBytes());
    System.out.println("playlist URLs: " + AppUtils.parseUrls(playlist.toURI().toString()));
  }
}

/*
 * Tests the asset pack wiring that AssetPackHelper.getInstance builds and caches in its static
 * component field, under Robolectric. The tests check that the graph's providers share single
 * instances and enable registered components. They check that application metadata naming a local
 * testing directory swaps in the local testing service, and that a chunk report travels through
 * the bound remote service to the store binder and back to a callback. They also check the static
 * helpers: the ordered file hash, little-endian short reads, and the status and transition rules.
 */
package app.oblanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;


import app.tasks.TaskCallback;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import store.AssetModuleStore;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {
   private Application app;

   @Before
   public void setUp() {
      app = RuntimeEnvironment.getApplication();
      // Clears the cached graph so each test builds a fresh one; otherwise a graph built by an
      // earlier test, with its own metadata, would be reused.
      AssetPackHelper.component = null;
   }

   private ComponentName component(String className) {
      return new ComponentName(app.getPackageName(), className);
   }

   @Test
   public void graphIsBuiltOnceWithSharedObjectsAndEnablesDeclaredComponents() {
      ComponentName extraction = component("com.google.android.play.core.oblanex.AssetPackExtractionService");
      ComponentName foreground = component("com.google.android.play.core.oblanex.ExtractionForegroundService");
      ComponentName dialog = component("com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
      shadowOf(app.getPackageManager()).addServiceIfNotPresent(extraction);
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialog);
      AssetPackComponent graph = AssetPackHelper.getInstance(app);
      // A second call returns the cached graph rather than building another.
      assertSame(graph, AssetPackHelper.getInstance(app));
      AssetPackManagerImpl manager = graph.enabledManagerProvider.get();
      // Both manager providers must hand out the same manager, so work done through one is seen
      // through the other.
      assertSame(manager, graph.managerProvider.get());
      AssetPackStorage storage = graph.storageProvider.get();
      assertSame(app, storage.context);
      assertSame(graph.configProvider.get(), storage.config);
      assertSame(storage, manager.storage);
      assertSame(graph.stateManagerProvider.get(), manager.stateManager);
      assertSame(graph.deferredController.get(), manager.controller);
      assertSame(graph.deferredService.get(), manager.service);
      assertSame(storage, graph.locatorProvider.get().storage);
      assertSame(graph.deferredService.get(), graph.metadataWriterProvider.get().service.get());
      assertSame(graph.updateProcessorProvider.get(), manager.controller.pipeline.updateProcessor);
      PackageManager packages = app.getPackageManager();
      assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(extraction));
      assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(dialog));
      assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(foreground));
   }

   @Test
   public void localTestingDirPicksTheLocalTestingService() {
      // With no metadata the graph picks the remote service.
      assertTrue(AssetPackHelper.getInstance(app).deferredService.get() instanceof RemoteAssetPackService);
      // Clears the cache again so the next getInstance reads the metadata set below.
      AssetPackHelper.component = null;
      Bundle metaData = new Bundle();
      metaData.putString("local_testing_dir", "packs");
      shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
      AssetPackComponent graph = AssetPackHelper.getInstance(app);
      LocalTestingAssetPackService service = (LocalTestingAssetPackService) graph.deferredService.get();
      assertEquals("packs", service.localTestingDir);
      assertEquals("packs", graph.localTestingDirProvider.get());
      assertSame(graph.deferredController.get(), service.controller.get());
   }

   @Test
   public void chunkReportReachesTheStoreAndItsAnswerTheCallback() {
      AssetModuleStore store = new AssetModuleStore();
      Intent bind = new Intent(RemoteAssetPackService.BIND_ACTION).setPackage(RemoteAssetPackService.STORE_PACKAGE);
      // Any bind to the store package with this action is answered with the AssetModuleStore
      // binder.
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(RemoteAssetPackService.STORE_PACKAGE, "Store"), store);
      RemoteAssetPackService service = AssetPackHelper.getInstance(app).remoteServiceProvider.get();
      // Idling the main looper delivers the service connection, so the binder is in place before
      // the task runs.
      shadowOf(Looper.getMainLooper()).idle();
      TaskCallback<Bundle> answer = new TaskCallback<>();
      // Session 7, module "base", slice "slice-1", chunk 3; the store counts one report for that
      // session and module, so it answers chunks_held 1.
      new ChunkTransferTask(service, new TaskCallback(), 7, "base", "slice-1", 3, answer).run();
      Bundle report = store.reports.get(0);
      assertEquals(7, report.getInt("session_id"));
      assertEquals("base", report.getString("module_name"));
      assertEquals("slice-1", report.getString("slice_id"));
      assertEquals(3, report.getInt("chunk_number"));
      assertEquals(app.getPackageName(), report.getString("package_name"));
      assertEquals(1, answer.getResult().getInt("chunks_held"));

      TaskCallback<Bundle> refused = new TaskCallback<>();
      // A null module name makes the store throw RemoteException, so no report is kept, the
      // callback gets no result and the failure is logged under the service tag with the method
      // name.
      new ChunkTransferTask(service, new TaskCallback(), 7, null, "slice-1", 4, refused).run();
      assertNull(refused.getResult());
      assertEquals(1, store.reports.size());
      ShadowLog.LogItem logged = ShadowLog.getLogsForTag("AssetPackService").get(0);
      assertEquals("notifyChunkTransferred", logged.msg);
   }

   @Test
   public void packHashCoversFilesInOrder() throws Exception {
      File first = File.createTempFile("pack", "a");
      File second = File.createTempFile("pack", "b");
      Files.write(first.toPath(), "first".getBytes());
      Files.write(second.toPath(), "second".getBytes());
      // The expected value is one digest over both files' bytes joined in list order.
      byte[] whole = MessageDigest.getInstance("SHA-256").digest("firstsecond".getBytes());
      String inOrder = AssetPackHelper.computeSha256(Arrays.asList(first, second));
      assertEquals(Base64.encodeToString(whole, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), inOrder);
      // Reversing the list changes the digest, so order counts.
      assertNotEquals(inOrder, AssetPackHelper.computeSha256(Arrays.asList(second, first)));
      // An empty list still yields a fixed digest string instead of failing.
      assertEquals("47DEQpj8HBSa-_TImW-5JCeuQeRkm5NMpJWZG3hSuFU", AssetPackHelper.computeSha256(Collections.<File>emptyList()));
   }

   @Test
   public void readUnsignedShortIsLittleEndian() {
      // Reading from offset 1, 0x34 is the low byte and 0x12 the high byte, giving 0x1234.
      assertEquals(0x1234, AssetPackHelper.readUnsignedShort(new byte[] {0, 0x34, 0x12}, 1));
      // Two 0xFF bytes give 65535, so the bytes are read unsigned, not sign-extended to -1.
      assertEquals(65535, AssetPackHelper.readUnsignedShort(new byte[] {-1, -1}, 0));
   }

   @Test
   public void statusRules() {
      for (int status = 0; status < 9; status++) {
         // Only statuses 2, 3 and 7 count as active.
         assertEquals(status == 2 || status == 3 || status == 7, AssetPackHelper.isActiveStatus(status));
      }
      // Each row: old status, then the new statuses that are invalid from it among 0 to 8.
      int[][] invalid = {{0}, {1}, {2, 1, 8}, {3, 1, 2, 7, 8}, {4, 0, 1, 2, 3, 5, 6, 7, 8},
          {5, 0, 1, 2, 3, 4, 6, 7, 8}, {6, 0, 1, 2, 3, 4, 7, 8}, {7}, {8}};
      // For example, row {3, 1, 2, 7, 8} says moving from 3 to 1, 2, 7 or 8 is invalid. Rows 0, 1,
      // 7 and 8 list nothing, so every move from them is allowed.
      for (int[] row : invalid) {
         List<Integer> expected = new java.util.ArrayList<>();
         for (int i = 1; i < row.length; i++) {
            expected.add(row[i]);
         }
         List<Integer> actual = new java.util.ArrayList<>();
         for (int next = 0; next < 9; next++) {
            if (AssetPackHelper.isInvalidTransition(row[0], next)) {
               actual.add(next);
            }
         }
         assertEquals("from " + row[0], expected, actual);
      }
   }
}

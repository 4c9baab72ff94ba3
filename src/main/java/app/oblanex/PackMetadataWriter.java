/*
 * Pipeline step holding storage and a Lazy pack service, so the service is not requested until
 * first used.
 */
package app.oblanex;

import app.internal.Lazy;

public final class PackMetadataWriter {
   public final AssetPackStorage storage;
   public final Lazy<AssetPackService> service;

   public PackMetadataWriter(AssetPackStorage storage, Lazy<AssetPackService> service) {
      this.storage = storage;
      this.service = service;
   }
}

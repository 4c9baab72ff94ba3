/*
 * Pipeline step holding storage, the pack service and the session store, with the
 * ExtractionController behind a Lazy. The controller's pipeline takes this processor, so a direct
 * reference would form a construction cycle.
 */
package app.oblanex;

import app.internal.Lazy;

public final class PackUpdateProcessor {
   public final AssetPackStorage storage;
   public final AssetPackService service;
   public final Lazy<ExtractionController> controller;
   public final SessionStore sessionStore;

   public PackUpdateProcessor(AssetPackStorage storage, AssetPackService service, Lazy<ExtractionController> controller, SessionStore sessionStore) {
      this.storage = storage;
      this.service = service;
      this.controller = controller;
      this.sessionStore = sessionStore;
   }
}

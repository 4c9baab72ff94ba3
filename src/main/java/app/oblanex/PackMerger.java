/*
 * Pipeline step built from AssetPackStorage alone, by SingleArgFactory case 2.
 */
package app.oblanex;

public final class PackMerger {
   public final AssetPackStorage storage;

   public PackMerger(AssetPackStorage storage) {
      this.storage = storage;
   }
}

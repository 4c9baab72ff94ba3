/*
 * Pipeline step built from AssetPackStorage alone, by SingleArgFactory case 1.
 */
package app.oblanex;

public final class PackVerifier {
   public final AssetPackStorage storage;

   public PackVerifier(AssetPackStorage storage) {
      this.storage = storage;
   }
}

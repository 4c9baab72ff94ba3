/*
 * Wraps the AssetPackService for PackFinalStep; SingleArgFactory case 3 builds it.
 */
package app.oblanex;

public final class PackServiceStep {
   public final AssetPackService service;

   public PackServiceStep(AssetPackService service) {
      this.service = service;
   }
}

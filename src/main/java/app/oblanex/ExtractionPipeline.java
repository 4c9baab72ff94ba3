/*
 * Groups the extraction steps (update processor, verifier, merger, patcher, metadata writer and
 * final step) together with the state manager and the pack service. EightArgFactory case 0 builds
 * it in this argument order. It holds the processor directly, which is why the processor reaches
 * the controller only through a Lazy.
 */
package app.oblanex;

public final class ExtractionPipeline {
   public final PackStateManager stateManager;
   public final AssetPackService service;
   public final PackUpdateProcessor updateProcessor;
   public final PackVerifier verifier;
   public final PackMerger merger;
   public final PackPatcher patcher;
   public final PackMetadataWriter metadataWriter;
   public final PackFinalStep finalStep;

   public ExtractionPipeline(PackStateManager stateManager, AssetPackService service, PackUpdateProcessor updateProcessor, PackVerifier verifier, PackMerger merger, PackPatcher patcher, PackMetadataWriter metadataWriter, PackFinalStep finalStep) {
      this.stateManager = stateManager;
      this.service = service;
      this.updateProcessor = updateProcessor;
      this.verifier = verifier;
      this.merger = merger;
      this.patcher = patcher;
      this.metadataWriter = metadataWriter;
      this.finalStep = finalStep;
   }
}

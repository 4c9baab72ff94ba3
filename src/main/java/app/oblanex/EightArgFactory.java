/*
 * Builds either an ExtractionPipeline (caseIndex 0) or an ExtractionController (caseIndex 1),
 * depending on which constructor ran.
 */
package app.oblanex;

import app.internal.Provider;

public final class EightArgFactory extends ArgFactory {
   public EightArgFactory(Provider stateManagerProvider, Provider serviceProvider, Provider updateProcessorProvider, Provider verifierProvider, Provider mergerProvider, Provider patcherProvider, Provider metadataWriterProvider, Provider finalStepProvider) {
      super(0, stateManagerProvider, serviceProvider, updateProcessorProvider, verifierProvider, mergerProvider, patcherProvider, metadataWriterProvider, finalStepProvider);
   }

   /**
    * The trailing int only selects this overload, and its value is never read; the context
    * provider comes first here.
    */
   public EightArgFactory(Provider contextProvider, Provider stateManagerProvider, Provider pipelineProvider, Provider serviceProvider, Provider sessionProvider, Provider notifierProvider, Provider executorProvider, Provider handlerProvider, int dummy) {
      super(1, contextProvider, stateManagerProvider, pipelineProvider, serviceProvider, sessionProvider, notifierProvider, executorProvider, handlerProvider);
   }

   @Override
   public final Object get() {
      // Any caseIndex other than 0 falls through to the controller, so the two constructors map
      // onto exactly these two branches.
      if (this.caseIndex == 0) {
         return new ExtractionPipeline(arg(0), arg(1), arg(2), arg(3), arg(4), arg(5), arg(6), arg(7));
      }
      // Arguments are positional: arg(0) is the context, arg(2) the pipeline and arg(7) the
      // handler.
      return new ExtractionController(arg(0), arg(1), arg(2), arg(3), arg(4), arg(5), arg(6), arg(7));
   }
}

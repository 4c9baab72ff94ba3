/*
 * One class serves two uses. As a Provider, the constructor fixes size and get() switches on it: 0
 * returns another provider's ServiceClient, 1 and 2 build an UpdateHelper or NetworkClient from a
 * ContextProvider's context, and anything else builds a ContextClient from a provider's context.
 * Through the no-argument constructor it is a growable long array, with size as the element count.
 */
package app.appupdate;

import android.content.Context;

import java.util.Arrays;

import playcore.Provider;

/**
 * Provider whose result depends on {@code size}; the no-argument form is used as a growable list of longs.
 */
public class ProvidedObjectFactory implements Provider {
  public int size = 0;
  public Object source;

  public ProvidedObjectFactory() {
    source = new long[32];
  }

  public ProvidedObjectFactory(Provider client) {
    size = 0;
    this.source = client;
  }

  /**
   * The int is not stored; it only selects this overload, and get() then needs source to be a
   * ContextProvider.
   */
  public ProvidedObjectFactory(Provider appUpdate, int base) {
    size = 1;
    this.source = appUpdate;
  }

  public ProvidedObjectFactory(ContextProvider provider) {
    size = 2;
    this.source = provider;
  }

  /**
   * The second argument is not stored.
   */
  public ProvidedObjectFactory(Provider provider, Object factory) {
    size = 3;
    this.source = provider;
  }

  public ProvidedObjectFactory(int kind, String nativeAdLoader) {
    size = kind;
    this.source = nativeAdLoader;
  }

  @Override
  public Object get() {
    switch (size) {
      case 0:
        ServiceClient client = ((Provider<ServiceClient>) source).get();
        playcore.NullGuard.checkNotNull(client);
        return client;
      case 1:
        Context context = (Context) ((ContextProvider) source).holder.context;
        playcore.NullGuard.checkNotNull(context);
        return new UpdateHelper(context);
      case 2:
        Context context2 = (Context) ((ContextProvider) source).holder.context;
        playcore.NullGuard.checkNotNull(context2);
        return new NetworkClient(context2);
      default:
        Context context3 = ((Provider<Context>) source).get();
        return new clients.ContextClient(context3);
    }
  }

  public final void append2(long value) {
    // Works only after the no-argument constructor, since source must be a long[]. A full array
    // doubles, 32 slots to 64 and then 128.
    if (size == ((long[])source).length) {
      source = Arrays.copyOf((long[])source, size * 2);
    }
    ((long[]) source)[size++] = value;
  }

  public final long valueAt(int index) {
    // Checked against size rather than capacity, so spare slots past the last append cannot be
    // read.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
    }
    return ((long[]) source)[index];
  }
}

// Plain analytics stand-in: its component is a connector built from what the container hands it.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import components.Container;

public final class AnalyticsConnectorRegistrar {
  public static final class Connector {
    public final Context context;

    public Connector(Context context) {
      this.context = context;
    }
  }

  public static Object _lambda$getComponents$0(Container container) {
    return new Connector((Context) container.get(Context.class));
  }
}

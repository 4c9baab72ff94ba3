// Stand-in for the push SDK's subscription state: a set of named values, given as JSON by a().
package com.onesignal;

import java.util.Map;

import org.json.JSONObject;

public final class x2_2 {
  public final Map<String, ?> values;

  public x2_2(Map<String, ?> values) {
    this.values = values;
  }

  public JSONObject a() {
    return new JSONObject(values);
  }
}

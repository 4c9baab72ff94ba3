/*
 * Animatable Property that gives every direct child of a ViewGroup the same alpha and records it
 * on the group. get() returns the last recorded value, or 1 when none has been set. Nested
 * descendants are not touched.
 */
package app.ui.animation;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bestradios.radiosandelsnettiradio.R;

/**
 * Alpha of all children of a ViewGroup; the current value is kept in a view tag.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

  public ChildrenAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @Override
  @NonNull
  public final Float get(@NonNull ViewGroup object) {
    Float f = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    return f == null ? Float.valueOf(1.0f) : f;
  }

  @Override
  public final void set(@NonNull ViewGroup viewGroup, @NonNull Float value) {
    float alpha = value.floatValue();
    // get() reads this tag, not the children, so alpha changed on a child elsewhere is not
    // reflected.
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
    int count = viewGroup.getChildCount();
    for (int i = 0; i < count; ++i) {
      viewGroup.getChildAt(i).setAlpha(alpha);
    }
  }
}

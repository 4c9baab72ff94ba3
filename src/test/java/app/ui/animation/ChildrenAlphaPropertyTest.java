/*
 * Checks that ChildrenAlphaProperty.set changes the alpha of the children present at that moment
 * and not of children added later, while get keeps returning the value that was set.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChildrenAlphaPropertyTest {
  @Test
  public void setChangesCurrentChildrenAndGetReadsItBack() {
    FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
    View child = new View(group.getContext());
    group.addView(child);
    // An untouched child has alpha 1.
    assertEquals(1f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
    ChildrenAlphaProperty.INSTANCE.set(group, 0.25f);
    View later = new View(group.getContext());
    group.addView(later);
    // get still gives 0.25 after a child with alpha 1 is added.
    assertEquals(0.25f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
    assertEquals(0.25f, child.getAlpha(), 0f);
    assertEquals(1f, later.getAlpha(), 0f);
  }
}

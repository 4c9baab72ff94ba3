/*
 * Abstract Binder base for callback objects; it adds nothing to Binder.
 */
package playcore;

import android.os.Binder;

public abstract class CallbackStub extends Binder {
}

// Stand-in: a type that only picks a SwitchingFactory overload.
package androidx.appcompat.graphics.drawable;

public final class b_2 {
}

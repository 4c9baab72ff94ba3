// Stand-in: a type that only picks a SwitchingFactory overload.
package androidx.constraintlayout.solver;

public final class a_2 {
}

// Stand-in for the support library's default item animator (short name am): rows are not
// animated here, so this only carries the type that setItemAnimator takes.
package android.support.v7.widget;

public class am {
}

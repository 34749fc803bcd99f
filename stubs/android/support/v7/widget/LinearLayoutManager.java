// Stand-in for the support library's LinearLayoutManager: RecyclerView here always lists rows
// vertically, so this only carries the type that setLayoutManager takes.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}

// Stand-in for the support library's RecyclerView: a ListView that asks the adapter (a) for its
// rows, makes holders (x) for new rows and rebinds the holder kept in a reused row's tag.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rows are always laid out one under another, so the manager holds nothing. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** Rows are not animated here. */
    public void setItemAnimator(am animator) {
    }

    public void setAdapter(final a adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // viewType is always 0 here; the support library passes the adapter's
                // getItemViewType for the position.
                x holder = convertView == null ? adapter.a(parent, 0) : (x) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }

    /** The adapter: a() counts the rows, a(parent, viewType) makes a holder, a(holder, i) binds row i. */
    public abstract static class a {
        public abstract int a();

        public abstract x a(ViewGroup parent, int viewType);

        public abstract void a(x holder, int position);
    }

    /** The view holder of one row. */
    public abstract static class x {
        public final View itemView;

        public x(View itemView) {
            this.itemView = itemView;
        }
    }
}

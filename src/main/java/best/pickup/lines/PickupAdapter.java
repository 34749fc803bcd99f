/*
 * Binds category titles to cards; the row at index i takes colors.get(i) as its background. A tap
 * first calls the OnItemOpenListener given to the constructor, then starts OptionListActivity with
 * the row's category number and title, so the listener's work happens before the start request.
 * RecyclerView drives it through the a() overrides, which delegate to inflateViewHolder and
 * bindItem.
 */
package best.pickup.lines;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the categories; tapping a card opens OptionListActivity with its category and title.
 */
public class PickupAdapter extends RecyclerView.a implements View.OnClickListener {
    public List<String> lines;
    private Context context;
    int position;

    /**
     * Parallel to lines by index. It must be at least as long: with seven titles and five colors,
     * binding row 5 throws IndexOutOfBoundsException.
     */
    public List<Integer> colors;
    /**
     * Called on every tap with no null check, so it must be non-null; MainActivity passes itself.
     */
    OnItemOpenListener listener;

    public PickupAdapter(OnItemOpenListener listener, Context context, List<String> lines, int position, List<Integer> cols) {
        this.listener = listener;
        this.lines = lines;
        this.context = context;
        this.position = position;
        this.colors = cols;
    }

    // Number of rows
    @Override
    public int a() {
        return lines.size();
    }

    // Creates the holder for a row
    @Override
    public RecyclerView.x a(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    // Binds a row to its holder
    @Override
    public void a(RecyclerView.x holder, int position) {
        PickupViewHolder viewHolder = (PickupViewHolder) holder;
        bindItem(viewHolder, position);

    }

    /**
     * The click listener captures the position as it was at bind time, and it is replaced each
     * time the holder is rebound to another row.
     */
    public void bindItem(PickupViewHolder holder, final int position) {
        holder.cardView.setCardBackgroundColor(colors.get(position));
        holder.titleView.setText(lines.get(position));


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeforeItemOpen();
                Intent intent = new Intent(context, OptionListActivity.class);
                // Row i is sent as "pos" i + 1, its case in OptionListActivity.loadLines (case 0,
                // R.string.best, is the fallback for a missing extra), so row order has to match.
                intent.putExtra("pos", position + 1);
                // The title extra becomes the heading of the opened screen.
                intent.putExtra("title", lines.get(position));
                context.startActivity(intent);

            }
        });
    }

    public PickupViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        // attachToRoot false leaves adding the view to RecyclerView while still applying
        // item_adapter's layout params from the parent.
        View view = LayoutInflater.from(group.getContext())
                .inflate(R.layout.item_adapter, group, false);

        return new PickupViewHolder(view);
    }

    @Override
    public void onClick(View v) {
    }

    public class PickupViewHolder extends RecyclerView.x {
        public TextView titleView;
        ImageView imageView;
        CardView cardView;

        public PickupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textViewName);
            imageView = itemView.findViewById(R.id.img);
            cardView = itemView.findViewById(R.id.card_view);

        }
    }

    /**
     * The hook MainActivity implements; it has one callback, run before each category opens.
     */
    interface OnItemOpenListener {
        void onBeforeItemOpen();
    }
}

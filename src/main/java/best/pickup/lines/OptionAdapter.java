/*
 * Binds a list of pickup lines to rows that show a 1-based number, the line, and copy and share
 * icons. RecyclerView asks for the count, creates holders through inflateViewHolder and binds them
 * through bindItem. Each bind installs new click listeners that capture the row index and read the
 * line from the shared list only when tapped.
 */
package best.pickup.lines;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class OptionAdapter extends RecyclerView.a implements View.OnClickListener {
    public List<String> lines;
    private Context context;
    int position;

    /**
     * position is stored but not read.
     */
    public OptionAdapter(Context context, List<String> lines, int position) {
        // The list is kept by reference: it is the same object OptionListActivity filled in
        // loadLines.
        this.lines = lines;
        this.context = context;
        this.position = position;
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
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        bindItem(viewHolder, position);

    }

    public void bindItem(OptionViewHolder holder, final int position) {

        // Evaluation runs left to right, so for position 4 the sum 4 + 1 becomes 5 before joining
        // the string, giving "5.  " plus the line rather than "41".
        holder.titleView.setText(position + 1 + ".  " + lines.get(position));


        // Listeners are replaced on every bind, so a recycled holder acts on the row it currently
        // shows, not the row it was first bound to.
        holder.copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the bare line is copied, without the number prefix shown in the row.
                ClipData clip = ClipData.newPlainText("label", lines.get(position));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Text copied!", Toast.LENGTH_SHORT).show();
            }
        });
        holder.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser makes the user pick a target app each time. The subject is always
                // "Status" and the body is the bare line.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Status");
                sendIntent.putExtra(Intent.EXTRA_TEXT, lines.get(position));
                context.startActivity(Intent.createChooser(sendIntent, "Share"));


            }
        });
    }

    public OptionViewHolder inflateViewHolder(ViewGroup group, int viewType) {
        // Passing the parent with attachToRoot false lets option_item's layout params apply while
        // leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(group.getContext())
                .inflate(R.layout.option_item, group, false);

        return new OptionViewHolder(view);
    }

    @Override
    public void onClick(View v) {
    }

    public class OptionViewHolder extends RecyclerView.x {
        public TextView titleView;
        ImageView imageView, shareIcon, copyIcon;
        LinearLayout contentLayout;
        CardView cardView;

        /**
         * Views are found once per holder, so binding does no lookups.
         */
        public OptionViewHolder(View itemView) {
            super(itemView);
            copyIcon = itemView.findViewById(R.id.iv_copy);
            shareIcon = itemView.findViewById(R.id.iv_share);
            titleView = itemView.findViewById(R.id.textViewName);
            imageView = itemView.findViewById(R.id.img);
            cardView = itemView.findViewById(R.id.card_view);
            contentLayout = itemView.findViewById(R.id.layout);
        }
    }
}

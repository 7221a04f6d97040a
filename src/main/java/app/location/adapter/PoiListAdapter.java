/*
 * Shows a list of PoiBean entries in a RecyclerView, each row with a title and snippet, and passes
 * a tapped entry to a subclass through onItemClick. setItems replaces the whole list and rebinds
 * every row. onCreateViewHolder always inflates the same row layout, so there is one view type.
 * Each tap must pass Throttle.tryAcquire first, so rapid repeat taps are dropped.
 */
package app.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.library.R;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public abstract class PoiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Holds the caller's list itself, since setItems assigns it without copying; changes made to
     * it later appear only after the next notify.
     */
    private List<PoiBean> items;

    protected PoiListAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(@NonNull List<PoiBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check keeps the count at zero rather than throwing if the list is ever null.
        return items != null ? items.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates PoiListViewHolder.
        PoiListViewHolder viewHolder = (PoiListViewHolder) holder;
        PoiBean bean = items.get(position);
        viewHolder.title.setText(bean.getTitleName());
        viewHolder.description.setText(bean.getSnippet());
        // The icon is hidden on every bind, because a recycled holder must not keep an earlier
        // state.
        viewHolder.image.setVisibility(View.GONE);
        // The lambda captures this row's bean, and rebinding a recycled holder replaces the
        // listener, so a tap always reports the bean now shown.
        viewHolder.layout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire())
                return;
            onItemClick(bean);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View viewHeader = LayoutInflater.from(context)
                .inflate(R.layout.rk_dialog_item_choice_desc, viewGroup, false);
        return new PoiListViewHolder(viewHeader);
    }

    /**
     * Receives the bean of a tapped row, but only when the throttle lets the tap through.
     */
    protected abstract void onItemClick(PoiBean bean);

    private static class PoiListViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final TextView title;
        private final TextView description;
        private final ImageView image;

        /**
         * The four row views are looked up once per holder and reused on every bind.
         */
        @SuppressLint("CutPasteId")
        PoiListViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_layout);
            title = itemView.findViewById(R.id.item_title);
            description = itemView.findViewById(R.id.item_description);
            image = itemView.findViewById(R.id.item_image);
        }
    }
}

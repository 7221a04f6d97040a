/*
 * Keeps a single-choice list of PoiBean entries. The chosen entry is flagged on the bean itself
 * through setSelected and remembered in selected. onBindViewHolder shows a check icon only on
 * flagged rows. setItems picks the first entry without telling the subclass, and a tap picks the
 * tapped entry and then calls onPoiSelected. Each change of selection rebinds the whole list.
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

import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public abstract class PoiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<PoiBean> items;
    /**
     * The bean that is flagged now; it is null before the first non-empty setItems and after an
     * empty one.
     */
    private PoiBean selected;

    protected PoiSelectAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Clears the flag on the previous bean before flagging the new one, so among beans chosen here
     * only one carries the flag at a time. poi must be non-null because its flag is set directly.
     */
    private void select(PoiBean poi) {
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = poi;
        selected.setSelected(true);
        notifyDataSetChanged();
    }

    public PoiBean getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(@NonNull List<PoiBean> items) {
        this.items = items;
        // For example, a list of three beans flags the first and makes getSelected return it,
        // without calling onPoiSelected. An empty list only clears selected.
        if (CollectionUtils.isNotEmpty(items)) {
            select(items.get(0));
            notifyDataSetChanged();
        } else {
            selected = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoiSelectViewHolder viewHolder = (PoiSelectViewHolder) holder;
        PoiBean bean = items.get(position);
        viewHolder.title.setText(bean.getTitleName());
        viewHolder.description.setText(bean.getLocAddress());
        // INVISIBLE keeps the icon's space in the layout, so unselected rows line up with the
        // selected one. Both branches set visibility because holders are recycled.
        if (bean.isSelected()) {
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.image.setImageResource(R.mipmap.icon_gouxuan);
        } else {
            viewHolder.image.setVisibility(View.INVISIBLE);
        }
        // select runs before onPoiSelected, so getSelected already returns the tapped bean inside
        // that callback.
        viewHolder.layout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire())
                return;
            select(bean);
            onPoiSelected(bean);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View viewHeader = LayoutInflater.from(context)
                .inflate(R.layout.item_position_list, viewGroup, false);
        return new PoiSelectViewHolder(viewHeader);
    }

    /**
     * Called only for a tap that passes the throttle, and never for the first entry chosen
     * automatically by setItems.
     */
    public abstract void onPoiSelected(PoiBean poi);

    private static class PoiSelectViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final TextView title;
        private final TextView description;
        private final ImageView image;

        @SuppressLint("CutPasteId")
        PoiSelectViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_layout);
            title = itemView.findViewById(R.id.item_title);
            description = itemView.findViewById(R.id.item_description);
            image = itemView.findViewById(R.id.item_imag);
        }
    }
}

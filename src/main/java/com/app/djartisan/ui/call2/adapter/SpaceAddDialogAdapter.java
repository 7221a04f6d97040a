/*
 * Lists space names in a dialog with at most one selected at a time, the choice being held in each
 * SpaceSimpleBean's select flag. A tap toggles the tapped item and clears all others, notifies the
 * optional SpaceSelectListener, and then rebinds every row so the colours and strokes match the
 * flags. The listener receives no arguments, so the selection has to be read back from the beans
 * in the list passed to the constructor.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemHouseSpaceAddDialogBinding;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;

import app.util2.Throttle;

import java.util.List;

public class SpaceAddDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SpaceSimpleBean> spaceList;
    private SpaceSelectListener listener;

    public SpaceAddDialogAdapter(Context context, List<SpaceSimpleBean> spaceList) {
        this.context = context;
        this.spaceList = spaceList;
    }

    /**
     * Tapping the selected item again deselects it, leaving none selected; tapping another item
     * selects it and clears the rest. Example: [true, false] tapped at 1 becomes [false, true],
     * and a second tap at 1 gives [false, false].
     */
    private void toggleSelection(int position) {
        for (int i = 0; i < spaceList.size(); i++) {
            SpaceSimpleBean bean = spaceList.get(i);
            if (position == i) {
                bean.setSelect(!bean.isSelect());
            } else {
                bean.setSelect(false);
            }
        }
    }

    public void setListener(SpaceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return spaceList == null ? 0 : spaceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DialogViewHolder dialogViewHolder = (DialogViewHolder) holder;
        ItemHouseSpaceAddDialogBinding binding = dialogViewHolder.binding;

        SpaceSimpleBean simpleBean = spaceList.get(position);
        // A selected row shows white text on the accent colour with no stroke; an unselected row
        // shows dark text on white with a 1-width grey stroke.
        if (simpleBean.isSelect()) {
            binding.tvAddItemName.setTextColor(Color.WHITE);
            binding.layoutAddItem.setBackgroundColor(context.getResources().getColor(R.color.c_yellow_ff7031));
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeWidth(0);
        } else {
            binding.tvAddItemName.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            binding.layoutAddItem.setBackgroundColor(Color.WHITE);
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeWidth(1);
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeColor(context.getResources().getColor(R.color.c_gray_ebebeb));
        }

        binding.tvAddItemName.setText(simpleBean.getName());
        binding.layoutAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeat taps inside the throttle window are ignored so one tap cannot toggle the
                // item twice.
                if (!Throttle.tryAcquireWithInterval(200)) {
                    return;
                }
                toggleSelection(position);
                // The listener runs after the flags change but before the rebind, so it already
                // sees the new selection.
                if (listener != null) {
                    listener.onSpaceSelected();
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space_add_dialog, parent, false));
    }

    /**
     * Notified after each accepted tap; it carries no data about which item changed.
     */
    public interface SpaceSelectListener {
        void onSpaceSelected();
    }

    protected static class DialogViewHolder extends RecyclerView.ViewHolder {
        ItemHouseSpaceAddDialogBinding binding;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceAddDialogBinding.bind(itemView);
        }
    }
}

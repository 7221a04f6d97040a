/*
 * Shows each subject option as a row with its content and its description, read from the list
 * given at construction.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemLookOptionDescBinding;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;

import java.util.List;

/**
 * 选项列表适配器
 */
public class SubjectOptionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    /**
     * Keeps the caller's list itself, so it must not be null, and later changes to it appear only
     * after a refresh.
     */
    public SubjectOptionAdapter2(Context context, List<SubjectOptionBean> options) {
        this.options = options;
        this.context = context;
    }

    //选项集合
    List<SubjectOptionBean> options;

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        final int position = i;
        SubjectOptionBean bean = options.get(position);
        holder.binding.name.setText(bean.getOptionContent());
        holder.binding.desc.setText(bean.getOptionDescription());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the row layout and leaves the binding to the holder.
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_look_option_desc, viewGroup, false));
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        ItemLookOptionDescBinding binding;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            // Binds to the already inflated view rather than inflating again, so the holder and
            // the adapter share one view tree.
            binding = ItemLookOptionDescBinding.bind(view);
        }
    }

}

/*
 * Shows a list of user functions, each with a name, an optional corner badge and an icon, and
 * reports taps to a listener. setFunctions supplies the list and redraws all rows.
 * setOnItemClickListener works whenever it is called, because the click handler reads the field at
 * tap time, not at bind time.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemUserFunctionViewBinding;
import com.soltatro.framework.network.bean.config.UserFunctionBean;

import app.util2.ImageLoadUtil;

import java.util.List;

/**
 * UserFunctionAdapter 类用于管理用户功能列表的 RecyclerView
 */
public class UserFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setFunctions is called; getItemCount treats null as zero rows, so nothing is
     * bound before then.
     */
    private List<UserFunctionBean> functions;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public UserFunctionAdapter(Context context) {
        this.context = context;
    }

    public void setFunctions(List<UserFunctionBean> functions) {
        this.functions = functions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return functions == null ? 0 : functions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder here is a UserFunctionViewHolder, because onCreateViewHolder creates only
        // that type.
        UserFunctionBean functionBean = functions.get(position);
        if (holder instanceof UserFunctionViewHolder) {
            UserFunctionViewHolder viewHolder = (UserFunctionViewHolder) holder;
            viewHolder.binding.tvFunctionName.setText(functionBean.getFunctionName());
            if (!TextUtils.isEmpty(functionBean.getAngleMark())) {
                viewHolder.binding.butAngleMark.setVisibility(View.VISIBLE);
                viewHolder.binding.butAngleMark.setText(functionBean.getAngleMark());
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout when there is
                // no badge text.
                viewHolder.binding.butAngleMark.setVisibility(View.INVISIBLE);
            }
            // An empty icon URL skips the image load.
            if (!TextUtils.isEmpty(functionBean.getImgUrl())) {
                ImageLoadUtil.loadImageDefault(viewHolder.binding.imgFunctionIcon, functionBean.getImgUrl());
            }
            viewHolder.itemView.setOnClickListener(v -> {
                // With no listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(functionBean);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_function_view, parent, false);
        return new UserFunctionViewHolder(view);
    }

    private static class UserFunctionViewHolder extends RecyclerView.ViewHolder {
        ItemUserFunctionViewBinding binding;

        public UserFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Wraps the already inflated row in its binding class instead of inflating it again.
            binding = ItemUserFunctionViewBinding.bind(itemView);
        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(UserFunctionBean functionBean);
    }

}

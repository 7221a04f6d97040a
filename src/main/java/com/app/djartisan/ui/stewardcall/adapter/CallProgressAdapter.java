/*
 * Draws a call progress timeline. Each row shows the title and description of one
 * CallProgressBean, with connector lines and point icons toggled by position. updateStepIcons then
 * highlights rows according to progressStatus, which the caller must set before rows bind.
 * itemCount is fixed from the list size at construction and is used only to find the last row.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallProcessBinding;
import com.soltatro.framework.network.bean.call.CallProgressBean;

import java.util.List;

public class CallProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CallProgressBean> progressList;
    private int progressStatus;
    private String titleText;
    /**
     * List size captured in the constructor and compared against positions to spot the last row;
     * getItemCount reads the live list size instead.
     */
    private int itemCount = 0;
    private int lastStep = 0;

    public CallProgressAdapter(Context context, List<CallProgressBean> progressList) {
        this.context = context;
        this.titleText = titleText;
        this.progressList = progressList;

        this.itemCount = progressList.size();
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setLastStep(int lastStep) {
        this.lastStep = lastStep;
    }

    @Override
    public int getItemCount() {
        return progressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgressViewHolder mHolder = (ProgressViewHolder) holder;
        CallProgressBean bean = progressList.get(position);
        // The first row hides its upper connector; INVISIBLE keeps the space so the rows stay
        // aligned.
        if (position == 0) {
            mHolder.binding.tvLineStart.setVisibility(View.INVISIBLE);
        }else{
            mHolder.binding.tvLineStart.setVisibility(View.VISIBLE);
        }
        // With 3 items, position 2 is last and shows the end icon block in place of the start
        // block.
        if (itemCount == (position + 1)) {
            mHolder.binding.layoutImgStart.setVisibility(View.GONE);
            mHolder.binding.layoutImgEnd.setVisibility(View.VISIBLE);
        }
        updateStepIcons(mHolder, progressStatus, position);
        mHolder.binding.tvTitle.setText(bean.getTitle());
        mHolder.binding.tvMessage.setText(bean.getDesc());
    }

    // Highlights the points and connecting lines reached for the given status.
    @SuppressLint("ResourceType")
    private void updateStepIcons(ProgressViewHolder vh, int step, int index) {
        // Status 4 or 5 marks row 0 with a point and lower line, and gives row 1 a highlighted
        // line and the cancel icon in its end block.
        if (step == 4 || step == 5) {
            if (index == 0) {
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
                vh.binding.tvLineStartBottom.setBackgroundResource(R.drawable.bg_h_line);
            }
            if (index == 1) {
                vh.binding.tvLineEnd.setBackgroundResource(R.drawable.bg_h_line);
                vh.binding.imgEnd.setImageResource(R.mipmap.icon_steward_call_point_cancel);
            }
        }

        // Status 0 only marks row 0's start point.
        if (step == 0) {
            if (index == 0) {
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
            }
        }

        // Status 1 or 2 highlights rows 0 and 1 through their start icons and lines.
        if (step == 1 || step == 2) {
            if (index == 0) {
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
                vh.binding.tvLineStartBottom.setBackgroundResource(R.drawable.bg_h_line);
            }
            if (index == 1) {
                vh.binding.tvLineStart.setBackgroundResource(R.drawable.bg_h_line);
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
            }
        }

        // Status 3 lights three rows, so a 3-row list is fully highlighted, with row 2 getting its
        // end point; any status outside 0 to 5 leaves the layout's default icons.
        if (step == 3) {
            if (index == 0) {
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
                vh.binding.tvLineStartBottom.setBackgroundResource(R.drawable.bg_h_line);
            }
            if (index == 1) {
                vh.binding.tvLineStart.setBackgroundResource(R.drawable.bg_h_line);
                vh.binding.imgStart.setImageResource(R.mipmap.icon_steward_call_point);
                vh.binding.tvLineStartBottom.setBackgroundResource(R.drawable.bg_h_line);
            }
            if (index == 2) {
                vh.binding.tvLineEnd.setBackgroundResource(R.drawable.bg_h_line);
                vh.binding.imgEnd.setImageResource(R.mipmap.icon_steward_call_point);
            }
        }
    }

    private String extractTime(String time) {
        return time.substring(5, time.length() - 3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_process, parent, false));
    }

    /**
     * The view binding is created once per holder, so each bind reuses it instead of looking views
     * up again.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ItemCallProcessBinding binding;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallProcessBinding.bind(itemView);
        }
    }

}

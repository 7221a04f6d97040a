/*
 * Renders title/content pairs (MindInfo) as rows and can switch between the full list and a short
 * preview. fullList holds the constructor's data and displayList is what getItemCount and binding
 * read. filterPreview swaps displayList for a new list of at most two leading rows, and
 * resetFilter points it back at fullList; both then refresh the whole list. Binding also decides
 * two per-row buttons from artisanInfo and callType, so setArtisanInfo must be called before the
 * first bind.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallMindInfoBinding;
import com.app.djartisan.ui.stewardcall.activity.StewardCallDetailsActivity;
import com.soltatro.framework.network.bean.call.ArtisanInfoBean;

import app.util2.LongUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class MindInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<MindInfo> fullList;     // 原始完整数据
    /**
     * Starts as the same list object as fullList, so until filterPreview runs, changes made
     * through one are seen through the other.
     */
    List<MindInfo> displayList;  // 用于展示和筛选的数据

    private String keyword;
    private ArtisanInfoBean artisanInfo;
    /**
     * Only the value 1 makes a change-time tap call into the activity; the default 0 does not.
     */
    private int callType = 0;

    public MindInfoAdapter(Context context, List<MindInfo> mindInfoList) {
        this.context = context;
        this.fullList = mindInfoList;
        this.displayList = mindInfoList;
    }

    public void setArtisanInfo(ArtisanInfoBean artisanInfo) {
        this.artisanInfo = artisanInfo;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    public void resetFilter() {
        displayList = fullList;
        notifyDataSetChanged();
    }

    /**
     * The first row is kept when present; the second only if its title is the empty string. For
     * example, titles ["A", "", "B"] preview as the first two rows, while ["A", "B", ""] preview
     * as just "A". An empty fullList gives an empty display.
     */
    public void filterPreview() {
        List<MindInfo> filteredList = new ArrayList<>();
        if (fullList.size() > 0) {
            filteredList.add(fullList.get(0));
        }
        if (fullList.size() > 1) {
            if ("".equals(fullList.get(1).getTitle())) {
                filteredList.add(fullList.get(1));
            }
        }

        displayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MindInfoViewHolder mindInfoViewHolder = (MindInfoViewHolder) holder;
        MindInfo mindInfo = displayList.get(position);

        // Holders are recycled, so every branch sets the look-home button's visibility explicitly;
        // without the GONE branches a recycled row could keep a button from its previous binding.
        if (position == 0) {
            String title = mindInfo.getTitle();
            // Shown only on the first row, when its title is empty, the artisan id is neither null
            // nor zero, and callFlowStatus is not 4. The title must be non-null since equals is
            // called on it.
            if (title.equals("") && LongUtils.isNotNullOrZero(artisanInfo.getArtisanId()) && artisanInfo.getCallFlowStatus() != 4) {
                mindInfoViewHolder.binding.rkButLookHome.setVisibility(View.VISIBLE);
                mindInfoViewHolder.binding.rkButLookHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Throttle.tryAcquire()) {
                            return;
                        }
                    }
                });
            } else {
                mindInfoViewHolder.binding.rkButLookHome.setVisibility(View.GONE);
            }
        } else {
            mindInfoViewHolder.binding.rkButLookHome.setVisibility(View.GONE);
        }
        // The change-time control appears on whichever row is titled 期望施工时间 (expected construction
        // time), at any position, and only while callFlowStatus is 0.
        if (mindInfo.getTitle().equals("期望施工时间") && artisanInfo.getCallFlowStatus() == 0) {
            mindInfoViewHolder.binding.tvChangeTime.setVisibility(View.VISIBLE);
            mindInfoViewHolder.binding.tvChangeTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that Throttle.tryAcquireWithInterval(200) rejects are ignored.
                    if (!Throttle.tryAcquireWithInterval(200)) {
                        return;
                    }

                    // With callType 1 the adapter's context must be a StewardCallDetailsActivity,
                    // or the cast fails; other call types skip the call.
                    if (callType == 1) {
                        ((StewardCallDetailsActivity) context).onAppointmentClick();
                    }
                }
            });
        } else {
            mindInfoViewHolder.binding.tvChangeTime.setVisibility(View.GONE);
        }

        // Set on every bind after the visibility branches, overwriting whatever text a recycled
        // holder showed.
        mindInfoViewHolder.binding.title.setText(mindInfo.getTitle());
        mindInfoViewHolder.binding.content.setText(mindInfo.getContent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewRKItem = LayoutInflater.from(context).inflate(R.layout.item_call_mind_info, viewGroup, false);
        return new MindInfoViewHolder(viewRKItem);
    }

    private class MindInfoViewHolder extends RecyclerView.ViewHolder {
        ItemCallMindInfoBinding binding;

        public MindInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallMindInfoBinding.bind(itemView);
        }
    }

    /**
     * Holds one row; both fields start null, and onBindViewHolder needs title to be set.
     */
    public static class MindInfo {
        private String title, content;

        public String getContent() {
            return this.content;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Binds a list of WaterDiagramListBean records to rows that show an avatar, a name, a coloured
 * skill badge, a remark, a time and an optional grid of images. Rows are inflated from
 * item_water_diagram_layout and bound by position. Each bind builds a fresh RecyclerListAdapter
 * for that row's nested image grid. Tapping an image opens ImagesActivity with every URL in that
 * row, starting at the tapped one. addItems appends with a range-insert notification, while
 * setItems replaces the whole list.
 */
package com.soltatro.library.waterdiagram.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.config.CommonImageBean;
import com.soltatro.framework.network.bean.house.WaterDiagramListBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class WaterDiagramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setItems replaces this reference with the caller's own list object, not a copy.
     */
    private List<WaterDiagramListBean> items;
    /**
     * Used for inflating rows and cast to Activity in the image click handler, so it must be an
     * Activity for taps to work.
     */
    private final Context context;


    public WaterDiagramAdapter(@NonNull Context context) {
        this.context = context;
        items = new ArrayList<>();

    }



    /**
     * Called on every bind of a row that has images, so each bind builds a new grid adapter over
     * noticeImgs and replaces the old one on the recycled row's grid.
     */
    private void setupImageGrid(CommonRecyclerView recyclerView , List<CommonImageBean> noticeImgs) {

        RecyclerListAdapter<CommonImageBean> listAdapter = new RecyclerListAdapter<CommonImageBean>(noticeImgs, recyclerView
                , recyclerView
                ,3,3) {
            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup p) {

            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout;
            }

            @Override
            protected void bindItem(CachedViewHolder holder, CommonImageBean item, int position) {
                // The view is cast to RKAnimationImageView, so the layout's inner_comment_bg must
                // be of that type or the cast throws.
                ImageView checkBox = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtil.loadImageDefault(checkBox, item.getObjectUrl());
                checkBox.setOnClickListener(view -> {
                    // Taps that Throttle.tryAcquire refuses are dropped, which keeps rapid repeat
                    // taps from opening the viewer more than once.
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // Builds URLs from the whole row's image list, not only the tapped one, so the
                    // viewer can page through them starting at position.
                    List<String> dataList = new ArrayList<>();
                    for (CommonImageBean image : noticeImgs) {
                        dataList.add(image.getObjectUrl());
                    }
                    // context here is the list adapter's own field
                    ImagesActivity.start((Activity) context, dataList, position);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        };
        recyclerView.setAdapter(listAdapter.removeDecoration());
    }


    /**
     * Null is treated as an empty list. The insert starts at the old size: 5 existing plus 3 new
     * gives start 8 - 3 = 5 and count 3, while an empty input notifies a count of 0.
     */
    public void addItems(List<WaterDiagramListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }


    /**
     * Any change to a different list size or content is announced with a full
     * notifyDataSetChanged, since no diff is computed.
     */
    public void setItems(@NonNull List<WaterDiagramListBean> list){
        items = list;
        notifyDataSetChanged();
    }



    /**
     * Looks up the row's six views once per inflation so binding does not search the view tree
     * again.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 头像
         * */
        private final RKAnimationImageView avatar;
        /**
         * 我的名字
         * */
        private final TextView name;
        /**
         * 技能 工种名称
         * */
        private final RKAnimationButton skill;
        /**
         * 时间
         * */
        private final TextView time;
        /**
         * 备注
         * */
        private final TextView remark;
        /**
         * 图片
         * */
        private final CommonRecyclerView images;

        @SuppressLint("CutPasteId")
        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.comment_head);
            name = view.findViewById(R.id.comment_person);
            skill = view.findViewById(R.id.comment_work);
            time = view.findViewById(R.id.comment_time);
            remark = view.findViewById(R.id.comment_show);
            images = view.findViewById(R.id.comment_bg);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        // Safe only because onCreateViewHolder creates nothing but this ViewHolder type.
        ViewHolder holder = (ViewHolder) holder_;
        WaterDiagramListBean bean = items.get(position);

        //头像
        ImageLoadUtil.loadImageDefault(holder.avatar , bean.getAvatarUrl());
        //我的名字
        holder.name.setText(bean.getUserName());

        //技能 工种名称
        holder.skill.setText(bean.getSkillPackageName());
        // Takes the bean's colour string when it is non-empty; the result goes to
        // Color.parseColor, which reads forms such as #RRGGBB or #AARRGGBB.
        String skillPackageColor = "";
        if (!TextUtils.isEmpty(bean.getSkillPackageColor())) {
            skillPackageColor =  bean.getSkillPackageColor();
        }
        holder.skill.setBackgroundColor(Color.parseColor(skillPackageColor));

        //备注
        holder.remark.setText(bean.getRemark());

        //时间
        holder.time.setText(bean.getCreateDate());
        //图片
        if(CollectionUtils.isEmpty(bean.getImageList())){
            // Visibility is set in both branches because holders are recycled; a row without
            // images must hide a grid shown for an earlier row.
            holder.images.setVisibility(View.GONE);
        }else{
            holder.images.setVisibility(View.VISIBLE);
            // Replaces whatever adapter a recycled holder's grid had with one built for this row's
            // images.
            setupImageGrid(holder.images , bean.getImageList());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params are resolved against it.
        View item = LayoutInflater.from(context).inflate(R.layout.item_water_diagram_layout, viewGroup, false);
        return new ViewHolder(item);
    }

}

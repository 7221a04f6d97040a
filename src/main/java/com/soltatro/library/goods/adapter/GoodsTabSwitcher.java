/*
 * Builds a row of tabs inside a FlowLayout from GoodsTabItemBean entries and keeps one selected,
 * rotating the selection on a timer. setTabs creates one TabViewHolder per entry, stored in
 * tabViews in the same order as tabItems. updateSelection marks one entry, rebinds every tab,
 * reports that entry's subtitle, and posts a handler message that selects the next tab five
 * seconds later. The rotation covers only the FlowLayout's first row and then wraps to index 0. A
 * tap calls updateSelection directly, which cancels the pending step and restarts the wait from
 * the tapped tab.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodsTabItemBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GoodsTabSwitcher {

    private final FlowLayout flowLayout;
    private final Activity activity;
    private final List<TabViewHolder> tabViews;
    private int tabBackgroundRes;
    private List<GoodsTabItemBean> tabItems;

    public GoodsTabSwitcher(Activity activity, FlowLayout flowLayout) {
       this(activity, flowLayout, 0);
    }
    /**
     * type 1 picks bg_tabs_buy and type 0 picks bg_tabs as the selected-tab background; any other
     * value leaves tabBackgroundRes at 0.
     */
    public GoodsTabSwitcher(Activity activity, FlowLayout flowLayout,  int type) {
        this.flowLayout = flowLayout;
        this.activity = activity;
        tabViews = new ArrayList<>();
        if(type ==1 ){
            tabBackgroundRes = R.drawable.bg_tabs_buy;
        }
        if(type ==0 ){
            tabBackgroundRes = R.drawable.bg_tabs;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("CheckResult")
        public void handleMessage(Message msg) {
            try {
                updateSelection(msg.arg1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    protected abstract void onSubtitleChanged(String subtitle);

    public void updateSelection(int list_position){
        if (CollectionUtils.isEmpty(tabItems) || CollectionUtils.isEmpty(tabViews)){
            return;
        }
        // Uses the same index i for tabViews and tabItems, which relies on setTabs having built
        // one view per item in the same order.
        for (int i = 0; i < tabItems.size(); i++) {
            tabItems.get(i).setSelect(i == list_position);
            tabViews.get(i).bind(tabItems.get(i));
        }

        // An index at or past the end of the list selects no tab and leaves the subtitle
        // unchanged.
        if (list_position<tabItems.size()) {
            onSubtitleChanged(tabItems.get(list_position).getSubtitle());
        }

        // With a single tab there is nothing to rotate to, so no timer message is posted.
        if (tabViews.size() == 1) {
            return;
        }

        int count = 0;
        // getChildNumForRow gives per-row child counts, and only the first row bounds the
        // rotation. While that list is empty, count stays 0 and the wrap check below never
        // applies.
        if (flowLayout.getChildNumForRow().size() > 0) {
            count = flowLayout.getChildNumForRow().get(0);
        }

        // Start over from the first tab once the index leaves the first row
        if (count > 0 && list_position >= count) {
            // With four tabs in the first row, the message carrying index 4 arrives here and
            // restarts at tab 0, which in turn schedules tab 1.
            updateSelection(0);
            return;
        }

        // Clearing any queued step first keeps only one timer pending when a tap and a scheduled
        // step overlap.
        handler.removeMessages(1);

        // Move on to the next tab after five seconds
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = list_position + 1;

        handler.sendMessageDelayed(msg, 5000);
    }

    public void setTabs(List<GoodsTabItemBean> list) {
        this.tabItems = list;
        // tabItems is replaced even for an empty list, but the old tab views then stay on screen;
        // updateSelection returns early on the empty list.
        if (CollectionUtils.isEmpty(list)){
            return;
        }
        flowLayout.removeAllViews();
        tabViews.clear();
        // Three or fewer tabs each get a right margin of 48 design units, scaled to screen width
        // by AutoUtils; four or more tabs get no margin.
        int tabMargins = list.size()<=3?48:0;
        for (int i = 0; i < list.size(); i++) {
            TabViewHolder tabViewHolder = new TabViewHolder();
            View tab = tabViewHolder.createView(activity, i, tabMargins);
            tabViewHolder.bind(list.get(i));
            flowLayout.addView(tab);
            tabViews.add(tabViewHolder);
        }
    }

    public void selectTab(int tabIndex) {
        updateSelection(tabIndex);
    }

    /**
     * Afterwards the handler field is null, so release must come after the last updateSelection,
     * selectTab or tab tap.
     */
    public void release(){
        handler.removeMessages(1);
        handler = null;
    }

    private class TabViewHolder {
        private AutoLinearLayout layout;
        private ImageView icon;
        private TextView title;
        private ImageView arrow;

        public View createView(Context context, final int index, int margins) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_tab, flowLayout, false);
            layout = view.findViewById(R.id.tab_layout);
            icon = view.findViewById(R.id.tab_icon);
            title = view.findViewById(R.id.tab_name);
            arrow = view.findViewById(R.id.tab_down);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            if(margins <= 0){
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = AutoUtils.getPercentWidthSize(margins);
            }
            layout.setLayoutParams(layoutParams);
            // The index is fixed when the view is created, so a tap selects by position in the
            // list given to setTabs.
            layout.setOnClickListener(v -> updateSelection(index));
            return view;
        }

        private void bind(GoodsTabItemBean entity) {
            title.setText(entity.getTitle());
            if (entity.isSelect()) {
                // A selected tab uses the background chosen in the constructor, white text, the
                // checked icon and a visible arrow. An unselected tab uses a white background, the
                // default icon and an INVISIBLE arrow that still keeps its space. A missing icon
                // object loads an empty URL.
                layout.setBackgroundResource(tabBackgroundRes);
                ImageLoadUtil.loadImageDefault(icon,entity.getCheckedIcon()!=null?entity.getCheckedIcon().getObjectUrl():"");
                title.setTextColor(Color.WHITE);
                arrow.setVisibility(View.VISIBLE);
            } else {
                layout.setBackgroundColor(Color.WHITE);
                ImageLoadUtil.loadImageDefault(icon,entity.getDefIcon()!=null?entity.getDefIcon().getObjectUrl():"");
                title.setTextColor(Color.parseColor("#333333"));
                arrow.setVisibility(View.INVISIBLE);
            }
        }
    }

}

/*
 * Lets the user reorder a list of bill goods by dragging, then asks a shared view model to refresh
 * before going back. The goods arrive as a JSON string in the launching intent, are parsed in
 * initView and handed to BillSortAdapter along with the bill type and sptId. An ItemTouchHelper
 * turns drag gestures into adapter moves. The first time, when there are at least two goods, a
 * delayed handler message shows a guide dialog placed over the list.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.billing.adapter.BillSortAdapter;
import com.app.djartisan.billing.confirm.viewmodel.BillGoodsListener;
import com.app.djartisan.billing.dialog2.SortGuideDialog;
import com.app.djartisan.databinding.ActivityBillSort431Binding;
import com.soltatro.framework.cache.GuideCache;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.library.widget.drag.SortCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

import app.base.page.SmartRefreshActivity;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Bill431SortActivity extends SmartRefreshActivity<ActivityBillSort431Binding> implements View.OnClickListener {

    /**
     * Parsed from the "dataList" extra; it can be null when the launcher passed no goods.
     */
    private List<BillGoodsBean> goodsList;
    private BillSortAdapter adapter;

    /**
     * Goods travel as Gson JSON because the intent carries only a string; initView parses them
     * back with the same Gson type.
     */
    public static void start(Activity activity, int billType, String sptId, List<BillGoodsBean> goodsList) {
        Intent intent = new Intent(activity, Bill431SortActivity.class);
        intent.putExtra("billType", billType);
        intent.putExtra("sptId", sptId);
        // A null or empty list is sent as "", which Gson parses back to null rather than to an
        // empty list.
        String listStr = CollectionUtils.isEmpty(goodsList) ? "" : new Gson().toJson(goodsList);
        intent.putExtra("dataList", listStr);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        String goodsStr = getIntent().getStringExtra("dataList");
        goodsList = new Gson().fromJson(goodsStr, new TypeToken<List<BillGoodsBean>>() {
        }.getType());
        int billType = getIntent().getIntExtra("billType", 0);
        String sptId = getIntent().getStringExtra("sptId");
        // The back arrow and the bottom button share onClick, so both refresh and leave the same
        // way.
        setClickListeners(this, binding.actionBar.back, binding.but);

        binding.actionBar.getRoot().setBackgroundColor(Color.parseColor("#f3f3f5"));
        // Sizes the spacer view to the status bar height so content starts below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(this));
        binding.state.setLayoutParams(layoutParams);
        binding.actionBar.back.setImageResource(R.mipmap.icon_back_black);
        binding.actionBar.title.setText("商品排序");
        binding.actionBar.title.setVisibility(View.VISIBLE);

        adapter = new BillSortAdapter(activity);
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(adapter);

        // Each drag from one position to another is passed straight to adapter.moveItem, so the
        // adapter holds the sorted order.
        SortCallback callback = new SortCallback((from, to) -> adapter.moveItem(from, to));
        new ItemTouchHelper(callback).attachToRecyclerView(binding.autoRecyclerView);

        adapter.setSortType(billType);
        adapter.setSortKey(sptId);
        adapter.setGoodsList(goodsList);
        // A single item has nothing to reorder, and the size check also keeps the handler's
        // division by goodsList.size() above zero; clearing message 1 first stops a second guide
        // being queued.
        if (GuideCache.getInstance().needBillSortGuide() && !CollectionUtils.isEmpty(goodsList) && goodsList.size() > 1) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 100);
        }
    }

    @Override
    public ActivityBillSort431Binding createBinding() {
        return ActivityBillSort431Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        // Looks up the view model stored under the "Bill431Activity" key; if none is found, the
        // page still closes without a refresh.
        BillGoodsListener listener = VMStoreManager.getInstance().obtainViewModel("Bill431Activity", this, BillGoodsListener.class);
        if (listener != null) {
            listener.refresh();
        }
        onBackPressed();
    }


    // Shows the sort guide over the list once it is laid out, and records it as seen when tapped.
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Estimates one row's height from the list height. For example, a 1000px list with 200
            // and 16 scaling to 200 and 16 over 4 goods gives rows of (1000-200)/4=200,
            // dialogY=actionBar+title+200, and dialogH=184.
            int height = (binding.autoRecyclerView.getHeight() - AutoUtils.getPercentHeightSize(200)) / goodsList.size();
            int dialogY = binding.actionBar.getRoot().getHeight() + binding.sortTitle.getHeight() + height;
            int dialogH = height - AutoUtils.getPercentHeightSize(16);
            SortGuideDialog dialog = new SortGuideDialog();
            // The guide is marked as shown only when the user taps it, so dismissing it another
            // way lets it appear again next time.
            dialog.show(activity, dialogY, dialogH, (v) -> {
                GuideCache.getInstance().markBillSortGuideShown();
                dialog.dismiss();
            });
        }
    };
}

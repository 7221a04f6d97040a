/*
 * Shows, in a vertical list, the products that MessageCache holds for one account. createIntent
 * puts the account into the "account" extra, and onCreate reads it back before initView runs.
 * initView then sets up the header and fills the adapter from the cache in a single pass.
 */
package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.cache.MessageCache;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.zhy.autolayout.AutoRecyclerView;

import lib.common.app.im.chat.adapter.ProductAdapter;
import app.util2.Throttle;

public class ImProductListActivity extends BaseAnalyticsActivity {

    /**
     * Read from the "account" extra in onCreate and used by initView as the cache key, so it must
     * be set before initView runs.
     */
    private String account;

    public static Intent createIntent(Activity activity, String account) {
        Intent intent = new Intent(activity, ImProductListActivity.class);
        intent.putExtra("account", account);
        return intent;
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView centerTitle = (TextView) findViewById(R.id.title);
        AutoRecyclerView autoRecyclerView = (AutoRecyclerView) findViewById(R.id.autoRecyclerView);
        back.setOnClickListener(v -> {
            // A tap that Throttle.tryAcquire refuses returns here and does not reach
            // onBackPressed.
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        back.setImageResource(R.mipmap.icon_back_black);

        centerTitle.setText("本店浏览过的商品");
        centerTitle.setVisibility(View.VISIBLE);

        ProductAdapter adapter = new ProductAdapter(activity);

        autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration turns off the change cross-fade, so updated rows redraw without
        // animation.
        autoRecyclerView.getItemAnimator().setChangeDuration(0L);
        autoRecyclerView.setAdapter(adapter);

        // The list is filled only once, when the screen is created; nothing here reloads it later.
        adapter.setData(MessageCache.getInstance().getProductList(account));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improductlist);
        account = getIntent().getStringExtra("account");
        initView();
    }
}

/*
 * Lets the user type a keyword and search for houses to send the current bill to. start() packs
 * the billing id and the two type values into the intent, and onCreate reads them back before
 * initView hands them to a SendAddressAdapter. The keyboard's search action and the to_search
 * button both go through searchTypedKeyword, which either hides the keyboard or calls
 * searchAddress. searchAddress queries BillApi.queryHouseList and replaces the adapter's list with
 * the result.
 */
package com.app.djartisan.ui.billing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.adapter.SendAddressAdapter;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoRecyclerView;

import app.dialog.LoadingDialog;
import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class SearchBillAddressActivity extends BaseAnalyticsActivity {
    @BindView(R.id.search)
    ClearWriteEditText search;
    @BindView(R.id.item_list)
    AutoRecyclerView mDataList;
    /**
     * Last trimmed search text; it is overwritten on every search attempt, even when it is empty.
     */
    private String keyword;
    private SendAddressAdapter adapter;
    private String billingId;
    private int billType;
    private int sourceType;

    /**
     * Shows the loading dialog, then fills the list from the reply. A non-empty page replaces the
     * adapter's houses. A null page or an empty list clears the rows and reports through
     * onFailCode. An error only closes the dialog, so the rows from the previous search stay
     * visible.
     */
    private void searchAddress(String _key) {
        LoadingDialog.show(activity, R.string.submit);
        BillApi.queryHouseList(_key, new ResultCallback<PageResultBean<SendHouseBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<SendHouseBean>> bean) {
                PageResultBean<SendHouseBean> data = bean.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    LoadingDialog.dismiss();
                    adapter.setHouses(data.getList());
                } else {
                    // A fresh empty list is passed so that results from an earlier keyword do not
                    // remain on screen when the new one matches nothing.
                    adapter.setHouses(new ArrayList<>());
                    onFailCode("00009999");
                }
            }

            @Override
            public void onError(String code, String msg, Object bean) {
                LoadingDialog.dismiss();
            }
        });
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mDataList.setLayoutManager(linearLayoutManager);
        adapter = new SendAddressAdapter(activity);
        adapter.setBillingId(billingId);
        adapter.setTypes(billType, sourceType);
        mDataList.setAdapter(adapter);
        // The keyboard opens as soon as the screen is built, so the user can type right away.
        KeyboardUtils.showKeyboard(search);
        // Returning true only for IME_ACTION_SEARCH consumes just that action; other editor
        // actions get the default handling.
        search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchTypedKeyword();
                return true;
            }
            return false;
        });
    }

    private void searchTypedKeyword() {
        // Null text counts as empty, and trimming means input of only spaces, such as "   ",
        // becomes "" and takes the hide-keyboard branch without sending a request.
        keyword = search.getText() == null ? "" : search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            KeyboardUtils.hideKeyboard(activity);
        } else {
            searchAddress(keyword);
        }
    }

    /**
     * The extra keys here must match the ones read in onCreate; the int extras fall back to 0
     * there when they are absent.
     */
    public static void start(Activity activity, String billingId, int billType, int sourceType
    ) {
        Intent intent = new Intent(activity, SearchBillAddressActivity.class);
        intent.putExtra("billingId", billingId);
        intent.putExtra("billType", billType);
        intent.putExtra("sourceType", sourceType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_address_search);
        billingId = getIntent().getStringExtra("billingId");
        billType = getIntent().getIntExtra("billType", 0);
        sourceType = getIntent().getIntExtra("sourceType", 0);
        // Must run after the extras are read, because initView passes billingId and the types to
        // the adapter.
        initView();
    }

    @OnClick({R.id.to_search, R.id.back})
    public void onViewClicked(View view) {
        // Clicks rejected by Throttle.tryAcquire are dropped before either button is handled.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.to_search:
                // This uses the text now in the field, as the keyboard search does.
                searchTypedKeyword();
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

}

/*
 * Lets the user search for an address through Tencent's suggestion service and returns the chosen
 * place to the caller. Typing, the initial start and a new city choice each post message 1 to
 * searchHandler with a delay, cancelling any pending one, so a search runs only once input
 * settles. The handler reads the current text and calls searchAddress. Results become PoiBean
 * items in the list, and tapping one ends the activity with that bean. The intent's latLng extra
 * biases the search, and its type extra selects the hint and starting city.
 */
package com.soltatro.framework.location.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.location.bean.LatLonBean;
import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.widget.adapter.DividerLineDecoration;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.autolayout.AutoRecyclerView;

import app.location.adapter.PoiListAdapter;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseAnalyticsActivity {

    /**
     * Location bias from the latLng intent extra; null when the caller did not supply it.
     */
    private LatLng location;
    private String keywords = "";
    /**
     * City used as the search region. While it is empty, searchAddress falls back to the operating
     * city from settings.
     */
    private String cityName = "";

    private TextView cityTextView;
    private ClearWriteEditText searchEdit;

    private PoiListAdapter poiAdapter;
    private AVLoadingIndicatorView loadingView;

    /**
     * 0 地址获取，1 小区获取
     */
    private void initSearchHint() {
        // Any value other than 1, including a missing extra that defaults to 0, takes the else
        // branch.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            searchEdit.setHint("搜索小区 如:时代倾城");
            keywords = "小区|餐饮服务|购物服务|生活服务|住宿服务|商务住宅|交通设施服务|公司企业|地名地址信息|公共设施";
            // The city label changes only when the cached operating city name is non-empty.
            cityName = SettingsCache.getInstance().getOperateCityName();
            if (!TextUtils.isEmpty(cityName)) {
                cityTextView.setText(cityName);
            }
        } else {
            searchEdit.setHint("搜索");
            keywords = "小区|汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
        }
    }

    @NonNull
    private PoiBean toPoiBean(SuggestionResultObject.SuggestionData suggestionData) {
        // The suggestion's address fills both snippet and locAddress, and its coordinates are
        // copied into a LatLonBean.
        PoiBean poiBean = new PoiBean();
        poiBean.setTitleName(suggestionData.title);
        poiBean.setCityName(suggestionData.city);
        poiBean.setAd(suggestionData.district);
        poiBean.setSnippet(suggestionData.address);
        poiBean.setPoint(new LatLonBean(suggestionData.latLng.latitude, suggestionData.latLng.longitude));
        poiBean.setLocAddress(suggestionData.address);
        return poiBean;
    }

    private void showSuggestions(SuggestionResultObject suggestionResultObject) {
        List<PoiBean> list = new ArrayList<>();
        // Empty data still replaces the adapter items with an empty list, so results from an
        // earlier search disappear.
        if (CollectionUtils.isEmpty(suggestionResultObject.data)) {
            poiAdapter.setItems(list);
            return;
        }
        for (SuggestionResultObject.SuggestionData suggestionData : suggestionResultObject.data) {
            list.add(toPoiBean(suggestionData));
        }
        poiAdapter.setItems(list);
    }

    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The text is read when the message fires, not when it was posted, so the search uses
            // the latest input. An empty box searches the default keyword 小区 instead.
            String keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                keyword = "小区";
            }
            searchAddress(keyword);
        }
    };

    /**
     * The region comes from cityName, falling back to the settings cache when it is empty. With
     * regionFix false, results are not limited to that region.
     */
    protected void searchAddress(String keyword) {
        TencentSearch tencentSearch = new TencentSearch(SearchAddressActivity.this);
        SuggestionParam suggestionParam = new SuggestionParam();
        String city = TextUtils.isEmpty(cityName) ? SettingsCache.getInstance().getOperateCityName() : cityName;
        suggestionParam.region(city);
        suggestionParam.location(location).keyword(keyword);
        suggestionParam.regionFix(false);
        tencentSearch.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int code, BaseObject baseObject) {
                loadingView.setVisibility(View.GONE);
                // A null response or null data leaves the current list unchanged; only the loading
                // view is hidden.
                if (baseObject == null) {
                    return;
                }
                // The cast relies on the suggestion call answering with a SuggestionResultObject.
                SuggestionResultObject object = (SuggestionResultObject) baseObject;
                if (object.data == null) {
                    return;
                }
                showSuggestions(object);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                //失败
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_address);
        location = getIntent().getParcelableExtra("latLng");
        // initViews must run before initSearchHint, which writes to searchEdit and cityTextView.
        initViews();
        initSearchHint();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and schedules a new one 1000 ms out. Typing
                // three characters 300 ms apart therefore gives a single search about 1000 ms
                // after the last one.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // Initial search after 500 ms; with an empty box it uses the default keyword.
        searchHandler.removeMessages(1);
        searchHandler.sendEmptyMessageDelayed(1, 500);
    }

    protected void initViews() {
        cityTextView = findViewById(R.id.city_tv);
        searchEdit = findViewById(R.id.search);
        RecyclerView listView = (AutoRecyclerView) findViewById(R.id.lv_location_position);
        loadingView = findViewById(R.id.pb_location_load_bar);

        ImageView backImageView = (ImageView) findViewById(R.id.back);
        TextView titleTextView = (TextView) findViewById(R.id.title);
        backImageView.setImageResource(R.mipmap.icon_back_black);
        View cityView = findViewById(R.id.city_but);
        backImageView.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                onBackPressed();
            }
        });
        titleTextView.setText("位置");
        titleTextView.setVisibility(View.VISIBLE);

        cityView.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 1021 is the one onActivityResult matches when it reads the chosen
                // city.
                readyGoForResult(SelectionCityActivity.class, 1021, bundle);
            }
        });

        poiAdapter = new PoiListAdapter(activity) {
            @Override
            protected void onItemClick(PoiBean poiBean) {
                Intent intent = new Intent();
                intent.putExtra("poiItem", poiBean);
                // Callers receive the chosen PoiBean under poiItem with result code 6, not
                // RESULT_OK, so they must check for 6.
                setResult(6, intent);
                finish();
            }
        };
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.addItemDecoration(new DividerLineDecoration(activity));
        //禁止动画
        listView.getItemAnimator().setChangeDuration(0L);
        listView.setAdapter(poiAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city selection is handled here; any other result goes straight to
        // super.
        if (requestCode == 1021 && resultCode == RESULT_OK) {
            Gson gson = new Gson();
            String cityJson = data.getStringExtra("data");
            // The data extra holds the city as JSON. Gson parses it into a CityBean, whose
            // operating city name becomes the new region and label.
            CityBean cityBean = gson.fromJson(cityJson, new TypeToken<CityBean>() {
            }.getType());
            cityName = cityBean.getOperateCityName();
            cityTextView.setText(cityName);
            // A new city schedules a fresh search after 500 ms with the current text, replacing
            // any pending one.
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 500);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}

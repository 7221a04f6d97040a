/*
 * Loads the bundled city list. readCityJson reads the city.json asset as text on the RxJava io
 * scheduler, and Gson parses it as a ResultBean wrapping a PageResultBean of CityBean. The list
 * then reaches CityCallback on the Android main thread. A missing or empty list gives a new empty
 * ArrayList, and an error thrown during parsing gives CollectionUtils.emptyList().
 */
package app.util2;

import android.app.Activity;

import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CityLoader {

    public static void loadCityList(Activity context, CityCallback callback) {
        Observable.create((ObservableEmitter<List<CityBean>> emitter) -> {
            String cityStr = readCityJson(context);
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
            // CityBean elements rather than generic maps.
            ResultBean<PageResultBean<CityBean>> resultBean = GsonProvider.GsonHolder.getGson().fromJson(cityStr, new TypeToken<ResultBean<PageResultBean<CityBean>>>() {
            }.getType());
            List<CityBean> list = new ArrayList<>();
            if (resultBean != null && resultBean.getData() != null && !CollectionUtils.isEmpty(resultBean.getData().getList())) {
                list = resultBean.getData().getList();
            }
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CityBean>>() {
            @Override
            public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(@NotNull List<CityBean> cityBeans) {
                callback.onCities(cityBeans);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                callback.onCities(CollectionUtils.emptyList());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static String readCityJson(Activity context) {
        String jsonTxt = "";
        InputStream is = null;
        BufferedReader bufferedReader = null;
        try {
            is = context.getAssets().open("city.json");
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined with no separator, which leaves JSON meaning unchanged.
                builder.append(line);
            }
            // jsonTxt is set only after the whole file is read, so an IOException yields the empty
            // string; Gson parses that as null, and the null checks above turn it into an empty
            // list.
            jsonTxt = builder.toString();
            is.close();
        } catch (IOException e) {
        }
        return jsonTxt;
    }

    /**
     * Receives one call per loadCityList, always on the main thread.
     */
    public interface CityCallback {
        void onCities(List<CityBean> cityBeans);
    }

}

package com.soltatro.library.module.album.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.AlbumResultBean;

import app.album.AlbumCallback;
import app.album.AlbumLoader;
import app.mvvm.base.BaseViewModel;

/**
 * 相册数据：从媒体库读出的图片与相册分组；失败时发到 errorLiveData；重试按上次的页面重新读取
 */
public class AlbumViewModel extends BaseViewModel {

    private final MutableLiveData<AlbumResultBean> albumData = new MutableLiveData<>();
    private Activity activity;

    public MutableLiveData<AlbumResultBean> getAlbumData() {
        return albumData;
    }

    public void loadAlbums(Activity activity) {
        this.activity = activity;
        AlbumLoader.getInstance().loadAlbums(activity, new AlbumCallback() {
            @Override
            public void onSuccess(AlbumResultBean result) {
                albumData.setValue(result);
            }

            @Override
            public void onError(String code, String message) {
                getErrorLiveData().setValue(new UIErrorBean(code, message));
            }
        });
    }

    @Override
    public void loadData() {
        if (activity != null) {
            loadAlbums(activity);
        }
    }

    @Override
    public void clearData() {
        activity = null;
    }
}

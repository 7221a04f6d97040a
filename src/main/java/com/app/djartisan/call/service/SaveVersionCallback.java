/*
 * Callback for a version save. Both outcomes first dismiss the shared RefreshDialog loading
 * indicator. An error toasts the server message, and one fixed code also makes the view model
 * reload. A success can toast a confirmation, then stores the returned revision in HouseSpaceCache
 * under the view model's houseId, then posts two EventBus events.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import com.app.djartisan.space.cache.HouseSpaceCache;
import com.soltatro.framework.network.bean.call.CallNeedVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.RefreshDialog;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;

class SaveVersionCallback extends ResultCallback<CallNeedVersionBean> {
  final SpaceCollectViewModel presenter;
  /**
   * When false, a successful save shows no toast; errors are toasted either way.
   */
  final boolean showToast;
  final Activity activity;

  SaveVersionCallback(SpaceCollectViewModel presenter, boolean showToast, Activity activity) {
    this.presenter = presenter;
    this.showToast = showToast;
    this.activity = activity;
  }

  @Override
  public void onError(String code, String message, Object o) {
    // Dismissed before the toast, so the loading indicator does not stay up after the request
    // ends.
    RefreshDialog.dismiss();
    ToastUtil.show(activity, message);
    if ("99999994".equals(code)) {
      presenter.loadData();
    }
  }

  @Override
  public void onSuccess(ResultBean<CallNeedVersionBean> result) {
    RefreshDialog.dismiss();
    if (showToast) {
      ToastUtil.show(activity, "保存成功");
    }
    CallNeedVersionBean data = result.getData();

    // A null payload skips the cache write, but both events below are still posted.
    if (data != null) {
      HouseSpaceCache.getInstance().saveVersion(presenter.houseId
          , data.getRevision());
    }
    // Posted only after the cache write, so anything reacting to these events already finds the
    // new revision stored.
    EventBus.getDefault().post(EventFactory.create(8262));
    EventBus.getDefault().post(EventFactory.create(8257));
  }
}

/*
 * Network callback for a version request. Errors are published as a UIErrorBean to the view
 * model's errorData, and one fixed error code also makes the view model call loadData. On success
 * the returned bean is published to needVersionData.
 */
package com.app.djartisan.call.service;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallNeedVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.network.callback.ResultCallback;

class NeedVersionCallback extends ResultCallback<CallNeedVersionBean> {
  final SpaceCollectViewModel presenter;

  NeedVersionCallback(SpaceCollectViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(String code, String message, Object o) {
    presenter.errorData.setValue(new UIErrorBean(code, message, o));
    // The error is published before the reload starts, so observers see it whatever loadData does
    // next.
    if ("99999994".equals(code)) {
      presenter.loadData();
    }
  }

  @Override
  public void onSuccess(ResultBean<CallNeedVersionBean> result) {
    CallNeedVersionBean data = result.getData();
    presenter.needVersionData.setValue(data);
  }
}

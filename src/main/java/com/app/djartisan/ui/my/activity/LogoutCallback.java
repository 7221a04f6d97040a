/*
 * Receives the result of the logout request sent from the settings screen; both its error and
 * success handlers are empty, so neither outcome changes anything on screen.
 */
package com.app.djartisan.ui.my.activity;

import com.soltatro.framework.network.bean.common.ResultBean;

import app.network.callback.ResultCallback;

class LogoutCallback extends ResultCallback<Object> {
    final SetUpActivity activity;

    LogoutCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String info, Object object) {

    }

    @Override
    public void onSuccess(ResultBean<Object> result) {
    }

}

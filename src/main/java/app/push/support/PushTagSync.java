/*
 * Fetches push tags and an alias from the server API that matches the app flavor and applies them
 * to JPush. When the request fails, it clears the tags and retries after one minute, looping until
 * a request succeeds. A successful response with no data or no tags is passed to onFailCode
 * instead of being applied. Flavors not listed in the switch make no request and set nothing.
 */
package app.push.support;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.push.PushTagBean;
import com.soltatro.library.base.BaseApplication;

import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.CollectionUtils;

import java.util.List;

/**
 * 标签同步器
 */
@SuppressLint("HandlerLeak")
public class PushTagSync {

	/**
	 * 同步消息标签
	 */
	public static void syncPushTags() {
		ResultCallback<PushTagBean> callback = new ResultCallback<PushTagBean>() {
			@Override
			public void onError(String code, String message, Object data) {
				// 失败时，设置空的推送标签
				JPushInterface.setTags(BaseApplication.getInstance().getAppCompatDelegate(), 0, JPushHelper.toTagSet(new String[]{}));

				// 请求失败，60秒后重发
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
						syncPushTags();
					}
				}.sendEmptyMessageDelayed(1, 1000 * 60);
			}

			@Override
			public void onSuccess(ResultBean<PushTagBean> resultBean) {
				PushTagBean bean = resultBean.getData();
				if (bean == null || CollectionUtils.isEmpty(bean.getTags())) {
					onFailCode("");
				} else {
					// 设置推送标签
					List<String> tags = bean.getTags();
					// The list is copied into an array because toTagSet accepts only String[]; an
					// invalid tag among them makes the set null.
					String[] array = new String[tags.size()];
					for (int i = 0; i < tags.size(); i++) {
						array[i] = tags.get(i);
					}
					JPushInterface.setTags(BaseApplication.getInstance().getAppCompatDelegate(), 0, JPushHelper.toTagSet(array));

					// 设置极光别名
					if (!TextUtils.isEmpty(bean.getAlias())) {
						// The alias is set only when the response carries a non-empty one;
						// otherwise the alias set earlier stays.
						JPushInterface.setAlias(BaseApplication.getInstance().getAppCompatDelegate(), 0, bean.getAlias());
					}
				}
			}
		};

		// Flavors 1 and 5 share one API, and each other case uses its own module.
		switch (AppFlavor.getFlavor()) {
			case 1:
			case 5:
				app.api.push.PushApi.getPushTag(callback);
				break;
			case 2:
				app.api.push2.PushApi.getPushTag(callback);
				break;
			case 3:
				app.api.push3.PushApi.getTag(callback);
				break;
			case 4:
				app.network.api.push.PushApi.getTag(callback);
				break;
		}
	}
}

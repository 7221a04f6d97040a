/*
 * Debug dialogs that let the user pick the API base URL, the H5 base URL or a mini program
 * environment from lists supplied by AppEnvironment, storing the choice in the DebugCache
 * singleton. In the two URL dialogs, a choice tagged 4 opens a second input dialog for a typed
 * address, while any other choice stores the choice's description text directly. After storing,
 * each dialog calls the optional listener with a null view, so the listener must accept null. Only
 * the API dialog posts an ApiChangeEvent and resets HttpClient.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.library.R;
import com.soltatro.library.ui.login.utils.ApiChangeEvent;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogChoiceList;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.config.AppEnvironment;
import app.dialog.InputDialog;
import app.net.http.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class ServerAddressDialogs {

    /**
     * 弹出选择服务器地址
     */
    public static void showApiAddressDialog(Activity activity, View.OnClickListener listener) {
        // Builds and shows the chooser in one chain; the profile's stroke and corner settings
        // match the other two dialogs.
        new RKDialog.Builder(activity)
                .setTitle("选择Api地址")
                .setCancelable(true)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(1)
                        .setStrokeColorRes(R.color.public_line)
                        .setRroundCorner(8))
                .setDialogChoiceList(new RKDialogChoiceList(activity)
                        .setRadioIconHide(false)
                        .setChoices(AppEnvironment.apiEnvironments())
                        .setOnSingleChoiceSelectListener((dialog, choice, index) -> {
                            // The cast unboxes the tag, so each choice's tag must be a non-null
                            // Integer or this throws.
                            int tag = (int) choice.getTag();
                            // The tag is saved and an ApiChangeEvent is posted 200 ms later before
                            // the branch. Both still happen if the custom URL input is then
                            // cancelled.
                            DebugCache.getInstance().setSystemAmbient(tag);
                            // 通知更新
                            new Handler().postDelayed(() -> EventBus.getDefault().post(new ApiChangeEvent()), 200);
                            // Any tag but 4 uses the choice's description as the URL; the listener
                            // runs after the URL is stored, then HttpClient.reset runs, then the
                            // chooser closes.
                            if (tag != 4) {
                                DebugCache.getInstance().setBaseUrl(choice.getDescription().toString());
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                                HttpClient.reset();
                                dialog.dismiss();
                                return;
                            }
                            // For tag 4, the input dialog starts with the current base URL, and
                            // the chooser stays open until a valid entry is confirmed.
                            new InputDialog(activity) {
                                @Override
                                protected void onConfirm(String input) {
                                    if (input.length() < 11) {
                                        ToastUtil.show(activity, "请输入Api地址");
                                        return;
                                    }
                                    DebugCache.getInstance().setBaseUrl(input);
                                    if (listener != null) {
                                        listener.onClick(null);
                                    }
                                    HttpClient.reset();
                                    // Closes the input dialog, then the chooser beneath it.
                                    dismiss();
                                    dialog.dismiss();
                                }
                            }
                                    .setTitle("输入Api地址")
                                    .setHint("请输入Api地址")
                                    .setInputText(DebugCache.getInstance().getBaseUrl())
                                    .show();
                        }))
                .show();
    }

    /**
     * 弹出选择H5地址
     */
    public static void showH5AddressDialog(Activity activity, View.OnClickListener listener) {
        // Same layout as the API chooser, but with H5 entries and setMBaseUrl; it saves no tag,
        // posts no event and does not reset HttpClient.
        new RKDialog.Builder(activity)
                .setTitle("选择H5地址")
                .setCancelable(true)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(1)
                        .setStrokeColorRes(R.color.public_line)
                        .setRroundCorner(8))
                .setDialogChoiceList(new RKDialogChoiceList(activity)
                        .setRadioIconHide(false)
                        .setChoices(AppEnvironment.h5Environments())
                        .setOnSingleChoiceSelectListener((dialog, choice, index) -> {
                            int tag = (int) choice.getTag();
                            // Non-4 choices store the description as the H5 URL, notify the
                            // listener, then close the chooser.
                            if (tag != 4) {
                                DebugCache.getInstance().setMBaseUrl(choice.getDescription().toString());
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                                dialog.dismiss();
                                return;
                            }
                            // The input starts with the current getMBaseUrl value.
                            new InputDialog(activity) {
                                @Override
                                protected void onConfirm(String input) {
                                    // Same 11-character minimum as the API input.
                                    if (input.length() < 11) {
                                        ToastUtil.show(activity, "请输入H5地址");
                                        return;
                                    }
                                    DebugCache.getInstance().setMBaseUrl(input);
                                    if (listener != null) {
                                        listener.onClick(null);
                                    }
                                    dismiss();
                                    dialog.dismiss();
                                }
                            }
                                    .setTitle("输入H5地址")
                                    .setHint("请输入H5地址")
                                    .setInputText(DebugCache.getInstance().getMBaseUrl())
                                    .show();
                        }))
                .show();
    }


    /**
     * 选择小程序环境
     */
    public static void showMiniProgramEnvDialog(Activity activity, View.OnClickListener listener) {
        // For mini program environments there is no custom entry, and the tag itself is stored.
        new RKDialog.Builder(activity)
                .setTitle("选择小程序环境")
                .setCancelable(true)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(1)
                        .setStrokeColorRes(R.color.public_line)
                        .setRroundCorner(8))
                .setDialogChoiceList(new RKDialogChoiceList(activity)
                        .setRadioIconHide(false)
                        .setChoices(AppEnvironment.versionChoices())
                        .setOnSingleChoiceSelectListener((dialog, choice, index) -> {
                            int tag = (int) choice.getTag();
                            // Unlike the URL dialogs, the tag, not the description, is what gets
                            // saved; the same Integer cast applies.
                            DebugCache.getInstance().setMiniProgramType(tag);
                            if (listener != null) {
                                listener.onClick(null);
                            }
                            // Closes the chooser after the listener has run.
                            dialog.dismiss();
                        }))
                .show();
    }
}

/*
 * Full-screen, non-cancelable refresh overlay kept in one static field. show runs its work on the
 * UI thread, uses a transparent dialog style and stretches the window to the screen size reported
 * by RKWindowUtil. dismiss closes the overlay and clears the field so the next show builds a new
 * one.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKWindowUtil;

@SuppressLint("HandlerLeak")
public class RefreshDialog {
    private static Dialog dialog = null;

    /**
     * Unlike show, this runs directly and is not posted. If show was called from a background
     * thread and its task has not run yet, dialog is still null here, and the overlay appears
     * afterwards.
     */
    public static void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The already-showing check, building and showing are posted to the UI thread, so this may be
     * called from any thread.
     */
    public static void show(Activity activityView) {
        activityView.runOnUiThread(() -> {
            // The check runs inside the posted task, so two queued show calls still create only
            // one overlay.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(activityView).inflate(R.layout.dialog_refresh, null);
            dialog = new Dialog(activityView, R.style.custom_transparent_dialog);
            dialog.setCancelable(false);//返回键不可取消
            dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));/*设置弹窗大小*/
            Window window = dialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The window is sized to the full screen in pixels, so the overlay covers the
                // whole screen instead of the style's default dialog size.
                lp.width = RKWindowUtil.getScreenWidth(activityView);
                lp.height = RKWindowUtil.getScreenHeight(activityView);
                window.setAttributes(lp);
            }
            dialog.show();
        });

    }

}

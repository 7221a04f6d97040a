/*
 * Shows and hides the soft keyboard through InputMethodManager, and reads the length limit set by
 * an EditText's LengthFilter. The hide methods and getMaxLength catch exceptions instead of
 * passing them on, so a failure leaves the keyboard as it was or returns 0.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

public class KeyboardUtils {

    //隐藏软键盘
    public static void hideKeyboard(Context context) {
        try {
            // A Context that is not an Activity throws ClassCastException here; the catch absorbs
            // it, so the call does nothing.
            Activity activity = (Activity) context;
            // peekDecorView returns null before the window has a decor view, and then no hide
            // request is made.
            View currentFocusView = activity.getWindow().peekDecorView();
            if (currentFocusView != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view 任意视图
     */
    public static void hideKeyboardForView(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //通过反射读取LengthFilter的最大长度
    public static int getMaxLength(EditText editText) {
        int maxLength = 0;
        try {
            InputFilter[] filters = editText.getFilters();
            for (InputFilter filter : filters) {
                Class<?> clazz = filter.getClass();
                // Matches the exact class name, so a LengthFilter subclass is not read. mMax is
                // private and read by reflection. With several LengthFilters the last value wins,
                // and 0 means none was found or reflection failed.
                if (clazz.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] fields = clazz.getDeclaredFields();
                    for (Field f : fields) {
                        if (f.getName().equals("mMax")) {
                            f.setAccessible(true);
                            if (f.get(filter) != null) {
                                maxLength = (Integer) f.get(filter);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return maxLength;
    }

    //展示软键盘
    public static void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

}

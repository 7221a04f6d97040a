/*
 * Dials phone numbers, and extracts, formats and masks them as strings. dialPhone goes through
 * PermissionGuard and an RxPermissions CALL_PHONE request before opening the dialer, and on
 * refusal offers a dialog that leads to the app settings. showPhoneChooser calls dialPhone
 * directly for one number or from a bottom menu for several. The extract methods scan text with
 * regular expressions, and the format and mask methods rebuild a number by character position.
 */
package app.util2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.soltatro.library.widget.BottomMenuDialog;
import com.ruking.frame.library.view.ToastUtil;

import com.app.djartisan.dialog3.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {

    /**
     * The Disposable from subscribe is dropped, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public static void dialPhone(Activity activity, String phoneNum) {

        // A null or empty number stops with a toast before any permission request.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show(activity, "未获取到电话号码");
            return;
        }

        PermissionGuard.INSTANCE.requestCallPermission(
                activity,
                v -> new RxPermissions(activity)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                try {
                                    // ACTION_DIAL opens the dialer with the number filled in; any
                                    // exception from startActivity is only printed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phoneNum);
                                    intent.setData(data);
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // On refusal, the dialog's confirm button sends the user to this
                                // app's settings page through PermissionUtil.openAppSettings.
                                new ConfirmDialog(activity)
                                        .setTitle("电话权限未开启")
                                        .setContent("开启后才能拨打电话哦~")
                                        .setConfirmColor("#ff1a1a")
                                        .setConfirmText("去开启")
                                        .setOnConfirmListener(v1 -> PermissionUtil.openAppSettings(activity))
                                        .show();
                            }
                        })
        );
    }

    // 提取电话号码：座机号及11位号码
    public static List<String> extractPhoneNumbers(String content) {
        // Alternatives are tried left to right at each position: a 3-digit area code with 8
        // digits, a 4-digit area code with 7 or 8 digits, each with an optional 1 to 4 digit
        // extension, or else any run of 11 digits. E.g. "call 010-12345678 or 13800001111" gives
        // ["010-12345678", "13800001111"].
        String regex = "(0\\d{2}-\\d{8}(-\\d{1,4})?)" +  // 3位区号-8位号码
                "|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)" +  // 4位区号-7-8位号码
                "|\\d{11}";                            // 11位无分隔号码

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);

        List<String> resultList = new ArrayList<>();
        // find resumes after each match, so matches never overlap, and a 14-digit run yields only
        // its first 11 digits.
        while (matcher.find()) {
            resultList.add(matcher.group());
        }

        return resultList;
    }

    //只要座机
    public static List<String> extractLandlineNumbers(String content) {
        // Same landline patterns without the 11-digit case, so "0755-1234567" is kept and
        // "13800001111" is not.
        String regex = "(0\\d{2}-\\d{8}(-\\d{1,4})?)" +    // 3位区号-8位号码
                 "|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)";      // 4位区号-7-8位号码

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);

        List<String> resultList = new ArrayList<>();
        while (matcher.find()) {
            resultList.add(matcher.group());
        }

        return resultList;

    }

    @SuppressLint("CheckResult")
    public static void showPhoneChooser(Activity activity, List<Message> phoneList) {

        // Nothing is shown for an empty list.
        if (CollectionUtils.isEmpty(phoneList)) return;

        // A single entry skips the menu and dials at once; each Message must carry its number as a
        // String in obj.
        if (phoneList.size() == 1) {
            dialPhone(activity, (String) phoneList.get(0).obj);
            return;
        }

        // 号码选择器
        BottomMenuDialog<Message> dialog = new BottomMenuDialog<Message>(
                activity,
                "",
                phoneList,
                Color.parseColor("#007AFF"),
                Color.parseColor("#007AFF"),
                "取消") {
            @Override
            protected String getItemText(Message message) {
                return (String) message.obj;
            }

            @Override
            protected void onItemClick(Message message, int position) {
                dialPhone(activity, (String) message.obj);
            }
        };
        dialog.show();
    }

    public static String getLastFourDigits(String phone) {
        // Four or fewer characters give an empty string, e.g. "1234" gives "" while "13812345678"
        // gives "5678".
        if (TextUtils.isEmpty(phone) || phone.length() <= 4) return "";
        return phone.substring(phone.length() - 4);
    }

    //手机号格式化 前3，空格，中间4后4
    public static String formatPhone(String phone) {
        // Anything other than exactly 11 characters returns an empty string.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) return "";
        StringBuilder builder = new StringBuilder();
        builder.append(phone);
        builder.insert(8, " ");
        builder.insert(3, " ");
        return builder.toString();
    }

    // 格式化号码：前3-中4-后4
    public static String formatWithSeparator(String phone, String separator) {
        if (TextUtils.isEmpty(phone)) return "";
        // A number shorter than 7 characters comes back unchanged.
        if (phone.length() < 7) return phone;
        StringBuilder builder = new StringBuilder();
        builder.append(phone);
        builder.insert(3, separator);
        // Lengths 7 to 10 stop after one separator, e.g. "1234567" gives "123-4567".
        if (phone.length() < 11) return builder.toString();
        // The index 8 counts the separator already inserted at 3: with "-" and "13812345678" the
        // builder goes "138-12345678" and then "138-1234-5678".
        builder.insert(8, separator);
        return builder.toString();
    }

    public static String formatWithDash(String phone) {
        return formatWithSeparator(phone, "-");
    }

    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        // Keeps the first 3 and last 4 characters around four asterisks whatever the length, e.g.
        // "13812345678" gives "138****5678".
        if (phone.length() < 7) return phone;
        String start = phone.substring(0, 3);      // 前3位
        String end = phone.substring(phone.length() - 4); // 后4位
        return start + "****" + end;
    }
}

/*
 * Builds agreement and privacy text in which each agreement title is a tappable, colored span, and
 * shows it either in a dialog or in a given TextView. The text and its links depend on
 * AppFlavor.getType(): types 1 and 5 get three fixed titles, type 3 gets an empty string, and
 * every other type gets four titles whose wording depends on whether the type is 2. Every public
 * method builds its text through buildAgreementText. Each tapped title opens a page through
 * AgreementNavigator, with the context cast to Activity.
 */
package com.soltatro.framework.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.R;
import com.soltatro.library.widget.AgreementDialog;

import app.startup.AppFlavor;
import app.analytics.track.AppConstants;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.agreement.AgreementNavigator;
import app.util2.PermissionUtil2;
import app.kit.permission.PermissionRequester;

public class AgreementComponent {
    /**
     * Appended after the titles in both dialogs; the TextView setters pass an empty suffix
     * instead, so only the intro and the titles appear there.
     */
    private static final String privacyPromptSuffix = "，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重要条款已为你标注，方便您了解自己的权利。\n\n【划重点】我们将通过《隐私政策》向您说明：\n1、为了您可以更好的享受我们的服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如您的联系电话、通讯录、拍摄录音、位置信息）。\n2、在您进行登录、下单或使用基于地理位置的服务时，基于法律要求或实现功能所必须，宜筑可能会收集姓名、联络方式、通讯录、地理位置、IMEI、ANDROID ID、软件安装列表,MAC地址等个人敏感信息。您有权拒绝向宜筑提供这些信息，或者撤回您对这些信息的授权同意。\n3、为了保证在使用过程中功能的正常使用，我们的产品可能需要获取到您的位置、手机号、 IEl 、软件安装列表信息、友盟 SDK 会写入 SD 卡数据、获取 SD 卡数据用于统计分析和版本检测及新版本的引导提示。\n4、给您推送相关的App信息时，您可通过点击信息启动工匠App进入相关信息页面进行查看。\n5、我们的产品可能涉及使用第三方提供的自动化工具嵌入或接入，使用的第三方包括友盟SDK/极光推送 SDK/云信即时通讯（内嵌SDK）/微信登录，收集的信息内容主要有设备标识符(IMEI、IDFA、Android_ID、MAC、OAID、UAID等相关信息)、应用信息(应用崩溃信息、通知开关状态、软件列表等相关信息)、设备参数及系统信息(设备类型、设备型号、操作系统及硬件相关信息)、MAC地址、已安装App信息，WiFi 信息，基站信息等相关信息，地理位置唯一设备识别码（APNS Token、设备序列号、AndroidID、OAID、GAID、IDFV、CID、MAC地址）、iOs广告标识符、IP地址、、IMEI、IMSI、安装应用列表、浏览器、会话启动/停止时间、设备序列号、设备运行状态（SIM卡状态、USB状态、充电状态、电池容量及电量、锁屏时间、启动时间）；设备信息（设备类型、设备品牌及型号、设备厂商、设备所运行系统版本、名称、编辑版本信息、系统内核信息、CPU型号、设备内存及存储大小、屏幕亮度及分辨率、设备输入装置、设备架构、基带信息、字体HASH、HOSTNAME、辅助功能列表、系统进程列表）；日志信息（设备运行状态（CPU、内存运行状态）、浏览器类型及版本信息、网络连接类型及状态、WIFISSID、WIFIBSSID、IP地址、运营商信息、网络代理、云信通信服务运行日志信息），微信的头像、昵称等，详情可见《宜筑工匠隐私政策》\n6、未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。";
    /**
     * Each intro ends exactly where the titles begin, because the builders start the first link
     * range at tip.length().
     */
    private static final String homeownerAgreementIntro = "亲爱的用户，感谢您信任并使用宜筑！\n\n我们依据相关法律制定了";
    private static final String craftsmanAgreementIntro = "亲爱的用户，感谢您信任并使用宜筑工匠！\n\n我们依据相关法律制定了";
    private static final String merchantAgreementIntro = "亲爱的用户，感谢您信任并使用宜筑商家！\n\n我们依据相关法律制定了";

    @SuppressLint("CheckResult")
    public static void showPrivacyDialog(Context context){
        // Skips the dialog once either button has set the cache flag, or when no location
        // permission is missing.
        if(SettingsCache.getInstance().hasPermissions()||!PermissionUtil2.lacksAnyPermissionArray(context, AppConstants.LOCATION_PERMISSIONS)){
            return;
        }
        SpannableString s=buildAgreementText(context,homeownerAgreementIntro,privacyPromptSuffix,"#F57341");
        // Empty only for flavor type 3, so no dialog is shown for that type.
        if(TextUtils.isEmpty(s)){
            return;
        }
        new ConfirmDialog(context).setTitle(context.getString(R.string.prompt_message)).setMessage(s).setCancelable(false)
                .setNegativeText("仅浏览").setNegativeListener(v -> {
                    // Choosing to browse only still sets the flag, so the check above suppresses
                    // this dialog afterwards.
                    SettingsCache.getInstance().setPermissions();
                }).setPositiveText("同意并继续").setPositiveListener(v -> {
                    try {
                        // The cast requires an Activity context; any other context throws inside
                        // the try, and the flag below is still set.
                        new PermissionRequester((Activity) context).request(AppConstants.LOCATION_PERMISSIONS).subscribe(aBoolean -> {
                            // On refusal the app details settings screen for this package opens
                            // and the method is called again, which returns at once if the flag is
                            // already set by then.
                            if(!aBoolean){
                                Intent intents = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri=Uri.fromParts("package", context.getPackageName(), null);
                                intents.setData(uri);
                                context.startActivity(intents);
                                showPrivacyDialog(context);
                            }
                        });
                    }catch (Exception e){
                        // a failed permission request is ignored
                    }
                    SettingsCache.getInstance().setPermissions();
                }).show();

    }

    /**
     * LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles are
     * colored but do nothing.
     */
    public static void setAgreementText(@NonNull TextView view, String tip) {
        SpannableString s=buildAgreementText(view.getContext(),tip,"","#3388ff");
        view.setText(s);
        view.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * The color must be a string that Color.parseColor accepts, or drawing the text throws.
     */
    public static void setAgreementTextWithColor(@NonNull TextView view, String tip, String linkColor) {
        SpannableString s=buildAgreementText(view.getContext(),tip,"",linkColor);
        view.setText(s);
        view.setMovementMethod(new LinkMovementMethod());
    }

    @SuppressLint("RtlHardcoded")
    public static void showAgreementDialog(Context context, View.OnClickListener onClickListener){
        String tip;
        // Types 1 and 5 share one intro; type 3 and any unlisted type get an empty intro.
        switch (AppFlavor.getType()) {
            case 1:
                tip = homeownerAgreementIntro;
                break;
            case 2:
                tip = craftsmanAgreementIntro;
                break;
            case 4:
                tip = merchantAgreementIntro;
                break;
            case 5:
                tip = homeownerAgreementIntro;
                break;
            default:
                tip = "";
                break;
        }

        SpannableString s = buildAgreementText(context, tip, privacyPromptSuffix, "#F57341");
        // For type 3 the text is empty and the listener is called directly with a null view, so
        // the listener must accept null.
        if(TextUtils.isEmpty(s)){
            onClickListener.onClick(null);
            return;
        }
        // The context must be an Activity here, or the cast throws.
        AgreementDialog.INSTANCE.show((Activity) context,s,onClickListener);
    }

    private static SpannableString buildAgreementText(Context context,String tip,String suffix,String linkColor){
        // Type 3 gets no text at all, which both dialog methods treat as nothing to show.
        if (AppFlavor.getType() == 3) {
            return new SpannableString("");
        }
        if (AppFlavor.getType() == 1 || AppFlavor.getType() == 5) {
            return buildHomeownerAgreementText(context, tip, suffix, linkColor);
        }
        SpannableString spannableString;
        String link1, link2, link3, link4;
        if (AppFlavor.getType() == 2) {
            link1 = "《宜筑工匠信息服务协议》";
            link2 = "《宜筑工匠隐私政策》";
            link3 = "《宜筑工匠知识产权条款》";
            link4 = "《宜筑工匠用户行为规范》";
        } else {
            link1 = "《宜筑商家服务协议》";
            link2 = "《宜筑商家隐私政策》";
            link3 = "《宜筑商家知识产权条款》";
            link4 = "《宜筑商家用户行为规范》";
        }

        // Titles are joined by a one-character separator, which is the + 1 in each start offset
        // below.
        spannableString = new SpannableString(tip + link1 + "、" + link2 + "、" + link3 + "、" + link4 + suffix);

        // For type 2 with an empty tip, the titles are 12, 10, 12 and 12 characters long, giving
        // starts 0, 13, 24, 37 and ends 12, 23, 36, 49; a nonempty tip shifts every offset by its
        // length.
        int linkStart1 = tip.length();
        int linkStart2 = linkStart1 + link1.length() + 1;
        int linkStart3 = linkStart2 + link2.length() + 1;
        int linkStart4 = linkStart3 + link3.length() + 1;

        int linkEnd1 = linkStart1 + link1.length();
        int linkEnd2 = linkStart2 + link2.length();
        int linkEnd3 = linkStart3 + link3.length();
        int linkEnd4 = linkStart4 + link4.length();

        int[] linkStarts = {linkStart1, linkStart2, linkStart3, linkStart4};
        int[] linkEnds = {linkEnd1, linkEnd2, linkEnd3, linkEnd4};

        for (int i = 0; i < 4; i++) {
            // Copied into a final local because the anonymous span captures it; each span keeps
            // its own index to choose which page to open.
            final int index = i;

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    switch (index) {
                        case 0:
                            AgreementNavigator.openInfoServiceAgreement((Activity) context);
                            break;
                        case 1:
                            AgreementNavigator.openPrivacyPolicy((Activity) context);
                            break;
                        case 2:
                            AgreementNavigator.openPropertyTerms((Activity) context);
                            break;
                        // Reached only by index 3, the fourth title.
                        default:
                            AgreementNavigator.openUserConductNorm((Activity) context);
                            break;
                    }
                }
            }, linkStarts[i], linkEnds[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Despite its type, this span colors the title with linkColor and turns underlining
            // off.
            spannableString.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Color.parseColor runs on every draw, so a malformed linkColor fails when the
                    // text is drawn, not when it is built.
                    ds.setColor(Color.parseColor(linkColor));
                    ds.setUnderlineText(false);
                }
            }, linkStarts[i], linkEnds[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    private static SpannableString buildHomeownerAgreementText(Context context, String tip, String suffix, String linkColor) {
        // The three titles are fixed, so the offsets below are hard-coded lengths rather than
        // values computed from the strings.
        SpannableString spannableString = new SpannableString(tip
                + "《宜筑信息服务协议》、《宜筑隐私政策》、《宜筑知识产权及用户行为规范说明》"
                + suffix);

        // the three links are 10, 8 and 17 characters long, separated by one "、" each
        int linkStart1 = tip.length();
        int linkStart2 = tip.length() + 10 + 1;
        int linkStart3 = tip.length() + 10 + 2 + 8;

        int[] linkStarts = {linkStart1, linkStart2, linkStart3};
        // With an empty tip the ranges are 0 to 10, 11 to 19 and 20 to 37; changing any title's
        // wording requires updating these numbers.
        int[] linkEnds = {linkStart1 + 10, linkStart2 + 8, linkStart3 + 17};

        for (int i = 0; i < 3; i++) {
            final int index = i;

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // No default case is needed, because the index only runs from 0 to 2 here.
                    switch (index) {
                        case 0:
                            AgreementNavigator.openInfoServiceAgreement((Activity) context);
                            break;
                        case 1:
                            AgreementNavigator.openPrivacyPolicy((Activity) context);
                            break;
                        case 2:
                            // The third title opens a single page that covers both topics, unlike
                            // the separate property and conduct pages of the four-title layout.
                            AgreementNavigator.openOwnerPropertyUsage((Activity) context);
                            break;
                    }
                }
            }, linkStarts[i], linkEnds[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(linkColor));
                    ds.setUnderlineText(false);
                }
            }, linkStarts[i], linkEnds[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

}

/*
 * Builds fragment-route URLs for the in-app agreement page and hands each one to OpenLinkHelper to
 * open from the given Activity. Every URL has the form #/agreement?code=..., and most put a title
 * parameter before the code. The code picks the document, so methods that share a title differ
 * only in their code. Each method always calls the same helper: openPageWithFlag, always passing
 * true, or openPage. Four methods read AppFlavor.getAppType() on each call and choose a per-type
 * code, so one entry point opens a different document depending on app type. The class holds no
 * state and every method is static.
 */
package app.agreement;

import android.app.Activity;

import app.startup.AppFlavor;
import app.web.link.OpenLinkHelper;

/**
 * 协议/规则类内链 URL 与打开入口。
 */
public class AgreementNavigator {

    /** 质保详情（打开 code=platform_quality_expl） */
    public static void openQualityDetail(Activity activity) {
        // The title and code are fixed literals, and no encoding is applied to the title text
        // here.
        String url = "#/agreement?title=质保详情&code=platform_quality_expl";
        // Passes true like every openPageWithFlag call in this class; openCraftAgreement and the
        // other entries that call openPage pass no flag at all.
        OpenLinkHelper.openPageWithFlag(activity, url, true);
    }

    /** 综合服务分说明（传 title 与 code） */
    public static void openIntegralDetail(Activity activity) {
        String url = "#/agreement?title=综合服务分&code=service_integral_expl";
        OpenLinkHelper.openPageWithFlag(activity, url, true);
    }

    /**
     * Opens any agreement by a caller-supplied title and code, concatenated into the query as
     * given. For example, title A and protocolId x1 yield #/agreement?title=A&code=x1. A value
     * containing & or = would add or split parameters, and a null argument becomes the literal
     * text null through Java string concatenation.
     */
    public static void openAgreement(Activity activity, String title, String protocolId) {
        String url = "#/agreement?title=" + title + "&code=" + protocolId;
        OpenLinkHelper.openPageWithFlag(activity, url, true);
    }

    /** 工艺介绍 */
    public static void openCraftAgreement(Activity activity) {
        String url = "#/agreement?title=优筑工艺&code=craft_0001";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 如何保存为我的模板 */
    public static void openSaveAsTemplate(Activity activity) {
        String url = "#/agreement?title=如何保存为我的模板&code=explain_0001";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 保险协议 */
    public static void openInsuranceAgreement(Activity activity) {
        String url = "#/agreement?title=保险协议&code=insurance_agreement";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 知识产权及用户行为规范说明 */
    public static void openOwnerPropertyUsage(Activity activity) {
        String url = "#/agreement?title=优筑知识产权及用户行为规范说明&code=owner_prop_priv_prol";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 施工保障（按 code 打开） */
    public static void openConstructionWarranty(Activity activity, String code) {
        // The code is appended as given after a fixed title, so only the document varies between
        // callers; a null code becomes the text null.
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=施工保障&code=" + code, true);
    }

    /** 隐私政策（按版本） */
    public static void openPrivacyPolicy(Activity activity) {
        // url is assigned on every switch branch, including default, so it is definitely assigned
        // before openPage is called.
        String url;
        // App types 1 and 5 share owner_priv_prol, 4 maps to store_priv_prol and 2 to
        // work_priv_prol. The type is read fresh on each call rather than cached.
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                url = "#/agreement?title=优筑隐私政策&code=owner_priv_prol";
                break;
            case 4:
                url = "#/agreement?title=优筑商家隐私政策&code=store_priv_prol";
                break;
            case 2:
                url = "#/agreement?title=优筑工匠隐私政策&code=work_priv_prol";
                break;
            // Any other app type, for example 3, leaves url empty and still reaches openPage, with
            // no document code sent.
            default:
                url = "";
                break;
        }
        OpenLinkHelper.openPage(activity, url);
    }

    /** 工艺标准 */
    public static void openCraftStandard(Activity activity) {
        String url = "#/agreement?title=优筑工艺标准&code=norm_0001";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 知识产权条款（按版本） */
    public static void openPropertyTerms(Activity activity) {
        // Same type mapping as openPrivacyPolicy: 1 and 5 give owner_prop_prol, 4 gives
        // store_prop_prol, 2 gives work_prop_prol, and other types give an empty url.
        String url;
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                url = "#/agreement?title=优筑知识产权条款&code=owner_prop_prol";
                break;
            case 4:
                url = "#/agreement?title=优筑商家知识产权条款&code=store_prop_prol";
                break;
            case 2:
                url = "#/agreement?title=优筑工匠知识产权条款&code=work_prop_prol";
                break;
            default:
                url = "";
                break;
        }
        OpenLinkHelper.openPage(activity, url);
    }

    /** 信息服务协议（按版本） */
    public static void openInfoServiceAgreement(Activity activity) {
        // For type 4 the result is exactly the URL openStoreServiceAgreement builds (same title,
        // store_reg_prol). Types 1, 5 and 2 get the ser_prol codes, and other types get an empty
        // url.
        String url;
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                url = "#/agreement?title=优筑信息服务协议&code=owner_ser_prol";
                break;
            case 4:
                url = "#/agreement?title=优筑商家服务协议&code=store_reg_prol";
                break;
            case 2:
                url = "#/agreement?title=优筑工匠信息服务协议&code=work_ser_prol";
                break;
            default:
                url = "";
                break;
        }
        OpenLinkHelper.openPage(activity, url);
    }

    /** 工地管理规范 */
    public static void openLandManagementNorm(Activity activity) {
        String url = "#/agreement?title=优筑工地管理规范&code=norm_0002";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 商家服务协议 */
    public static void openStoreServiceAgreement(Activity activity) {
        // Opens store_reg_prol regardless of app type; this is the same URL that
        // openInfoServiceAgreement produces for app type 4.
        String url = "#/agreement?title=优筑商家服务协议&code=store_reg_prol";
        OpenLinkHelper.openPage(activity, url);
    }

    /** 用户行为规范（按版本） */
    public static void openUserConductNorm(Activity activity) {
        // Fourth per-type switch: 1 and 5 open owner_usrbe_prol, 4 opens store_usrbe_prol, 2 opens
        // work_usrbe_prol, and other types pass an empty url. A new app type gets a document only
        // if it is added to all four switches.
        String url;
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                url = "#/agreement?title=优筑用户行为规范&code=owner_usrbe_prol";
                break;
            case 4:
                url = "#/agreement?title=优筑商家用户行为规范&code=store_usrbe_prol";
                break;
            case 2:
                url = "#/agreement?title=优筑工匠用户行为规范&code=work_usrbe_prol";
                break;
            default:
                url = "";
                break;
        }
        OpenLinkHelper.openPage(activity, url);
    }

    /**
     * From here to the end, every method is a single openPageWithFlag call with true and a fixed
     * URL. This one, like several below, sends only a code with no title parameter.
     */
    public static void openUpdateMobileOrderRecords(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=user_update_mobile_order_records", true);
    }

    public static void openUpdateMobilePayRecords(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=user_update_mobile_pay_records", true);
    }

    public static void openSuperviseOperatingInstructions(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=supervise_operating_instructions", true);
    }

    public static void openWhySoFrugal(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=why_so_frugal_expl", true);
    }

    /**
     * Title plus code; every title-bearing entry below keeps the same title-then-code order.
     */
    public static void openWorkAuthorization(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=上传作品授权协议&code=work_authorization_agreement", true);
    }

    public static void openDeliverOperateDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=work_deliver_operate_desc", true);
    }

    public static void openDeliveryQa(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=常见问题&code=work_delivery_qa", true);
    }

    public static void openSafetyConstructionNorm(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=安全施工规范&code=work_safety_construction_prol", true);
    }

    /**
     * Shares the title 操作说明 with several other entries; only the code, work_termination here,
     * tells the documents apart.
     */
    public static void openTerminationDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=work_termination", true);
    }

    public static void openTerminationHelp(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=帮助说明&code=work_termination_help_page", true);
    }

    /**
     * The app and artisan goods guarantee entries differ only in the code prefix, app_ versus
     * artisan_, and neither sends a title.
     */
    public static void openAppGoodsGuarantee(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=app_goods_guarantee_service", true);
    }

    public static void openArtisanGoodsGuarantee(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=artisan_goods_guarantee_service", true);
    }

    public static void openArtisanInstructions(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=artisan_instructions", true);
    }

    public static void openArtisanSubsidyApply(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=artisan_start_work_protect_subsidy_apply", true);
    }

    public static void openArtisanWithdrawalHelp(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=帮助说明&code=artisan_withdrawal_help_explain", true);
    }

    public static void openWithdrawalRule(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=提现规则&code=artisan_withdrawal_rule", true);
    }

    public static void openCallDetailProtocol(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=call_detail_protocol", true);
    }

    public static void openCallTalkConfirmExample(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=call_talk_confirm_example_page", true);
    }

    public static void openConversionIntegral(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=综合转化分&code=conversion_integral_expl", true);
    }

    public static void openCooperatePartnerDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=cooperate_partner_operate_desc", true);
    }

    public static void openCreateGarreVioTeamDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=create_work_bill_team_operate_desc", true);
    }

    public static void openDeliverRecordDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=deliver_record_operate_desc", true);
    }

    public static void openDiscloseReportDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=报告说明&code=disclose_report_desc", true);
    }

    public static void openDiscloseReportOperateDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=disclose_report_operate_desc", true);
    }

    /**
     * Each house_work_* entry from here to openHouseWorkWeekPlanIntro pairs its own title with a
     * code under that prefix.
     */
    public static void openHouseWorkAcceptDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么施工验收&code=house_work_accept_desc", true);
    }

    public static void openHouseWorkDiscloseIntro(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么是施工交底&code=house_work_disclose_intro", true);
    }

    public static void openMainMaterialReminderIntro(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么是主材提醒&code=house_work_main_material_reminder_intro", true);
    }

    public static void openHouseWorkOperateContent(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=house_work_opr_content", true);
    }

    public static void openHouseWorkPatrolIntro(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么是施工巡查&code=house_work_patrol_intro", true);
    }

    public static void openHouseWorkPrepareIntro(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么是施工前置&code=house_work_prepare_intro", true);
    }

    public static void openHouseWorkWeekPlanIntro(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=什么是周计划&code=house_work_week_plan_intro", true);
    }

    /**
     * The three onsite-instruction entries send only a code, differing in the designer, owner or
     * steward suffix.
     */
    public static void openDesignerOnsiteInstructions(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=instructions_for_onsite_operation_designed_by_the_designer", true);
    }

    public static void openOwnerOnsiteInstructions(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=instructions_for_onsite_operation_designed_by_the_owner", true);
    }

    public static void openStewardOnsiteInstructions(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?code=instructions_for_onsite_operation_designed_by_the_steward", true);
    }

    public static void openMatterConfirm(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=matter_confirm", true);
    }

    /**
     * Like every method here it returns nothing, so callers get no signal of whether the page
     * opened.
     */
    public static void openNoPlatformAcceptDesc(Activity activity) {
        OpenLinkHelper.openPageWithFlag(activity, "#/agreement?title=操作说明&code=no_platform_accept_opr_desc", true);
    }
}

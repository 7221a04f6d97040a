/*
 * Names the string keys for remote configuration entries, covering labels, call details, order
 * prolong days, refund prompts and cost texts. Every key starts with the same prefix and is a
 * plain public static String field.
 */
package app.analytics.track;

public class ConfigKeys {

    public static String LABEL_CONFIG_KEY = "soltatro_app_platform_label_configuration";
    public static String CALL_LABEL_CONFIG_KEY = "soltatro_app_platform_call_label_configuration";
    public static String CALL_LABEL_AUXILIARY_KEY = "soltatro_app_platform_call_label_configuration_auxiliary";
    public static String CALL_LABEL_MANUAL_KEY = "soltatro_app_platform_call_label_configuration_manual";
    public static String CALL_BILLING_PROMPT_KEY = "soltatro_app_call_billing_prompt_information";
    /**
     * The two prolong-days keys differ only in the artificial and materials segments, so using the
     * wrong one reads the other entry's days.
     */
    public static String ARTIFICIAL_PROLONG_DAYS_KEY = "soltatro_app_order_artificial_prolong_receive_days";
    public static String MATERIALS_PROLONG_DAYS_KEY = "soltatro_app_order_materials_prolong_receive_days";
    public static String SUBSIDY_REMARK_KEY = "soltatro_app_order_subsidy_remark";

    /**
     * The call-detail texts each have their own key: the start date, three order guides and the
     * bottom button.
     */
    public static String CALL_START_DATE_KEY = "soltatro_app_call_start_date_description";
    public static String CALL_GRAB_ORDER_GUIDE_KEY = "soltatro_app_call_detail_grab_order_guide";
    public static String CALL_RECEIVED_ORDER_GUIDE_KEY = "soltatro_app_call_detail_received_order_guide";
    public static String CALL_COMPLETED_ORDER_GUIDE_KEY = "soltatro_app_call_detail_completed_order_guide";
    public static String CALL_BOTTOM_BUTTON_TEXT_KEY = "soltatro_app_call_detail_bottom_button_text";

    public static String ESHOP_REFUND_PROMPT_KEY = "soltatro_app_eshop_refund_artificial_prompt_information";

    public static String ART_GT_TWO_INFORMATION_KEY = "soltatro_app_change_art_gt_two_information";

    public static String COST_INTRODUCTION_KEY = "soltatro_app_cost_introduction";
    public static String HOUSE_HOME_BUTTON_BUBBLE_KEY = "soltatro_app_house_home_bottom_button_bubble_text";
    public static String  COST_BOTTOM_BUTTON_TEXT_KEY = "soltatro_app_cost_bottom_button_text";
    /**
     * Holds exactly the same string as COST_INTRODUCTION_KEY, so both fields reach the same
     * configuration entry.
     */
    public static String  COST_INTRODUCTION_ALT_KEY = "soltatro_app_cost_introduction";
    public static String  HOUSE_HOME_DATE_KEY = "soltatro_app_house_home_date";

}

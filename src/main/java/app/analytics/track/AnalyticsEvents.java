package app.analytics.track;

/*
 * 事件名称
 */
public class AnalyticsEvents {
    /**
     * 打开APP
     */
    public static final String OPEN_APP_EVENT = "OPEN_APP";

    /**
     * 关闭APP
     */
    public static final String CLOSE_APP_EVENT = "CLOSE_APP";

    /**
     * 登陆事件
     */
    public static final String USER_LOGIN_EVENT = "USER_LOGIN";

    /**
     * 退出事件
     */
    public static final String USER_LOGOUT_EVENT = "USER_LOGOUT";
}

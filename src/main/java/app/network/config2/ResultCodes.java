/*
 * Server result codes as string constants, each named after its own value. They are compared
 * against ResultBean.getCode() in switch statements such as RetrySubscriber.onBusinessError, which
 * works because they are compile-time constants.
 */
package app.network.config2;

/**
 * 网络结果码常量接口
 * <p>常量名即其取值</p>
 */
public interface ResultCodes {

    String CODE_10604107 = "10604107";

    /**
     * RetrySubscriber handles this code together with CODE_10301012: it turns off safe-access
     * debugging and resends the request.
     */
    String CODE_10301011 = "10301011";

    String CODE_10301012 = "10301012";

    String CODE_10618001 = "10618001";

    String CODE_10602009 = "10602009";

    String CODE_10602010 = "10602010";

    String CODE_10608101 = "10608101";

    String CODE_10608102 = "10608102";

    String CODE_99903001 = "99903001";

    String CODE_10605010 = "10605010";

    String CODE_10101102 = "10101102";

    String CODE_10304045 = "10304045";

    String CODE_10304046 = "10304046";

    String CODE_10605011 = "10605011";

    String CODE_10510014 = "10510014";

    String CODE_10901006 = "10901006";

    String CODE_11401012 = "11401012";

    String CODE_99999994 = "99999994";

    String CODE_10602018 = "10602018";

    String CODE_99900022 = "99900022";

    String CODE_10506030 = "10506030";

    /**
     * On this code RetrySubscriber shows the blacklist overlay and invokes no callback.
     */
    String CODE_11403001 = "11403001";

    String CODE_00000000 = "00000000";

    String CODE_99999999 = "99999999";

    String CODE_00009999 = "00009999";

    /** 与 CODE_99903001 取值相同 */
    String CODE_99903001_ALT = "99903001";

    /**
     * On this code RetrySubscriber opens a captcha dialog for the scene named in the error info,
     * and passing verification resends the request.
     */
    String CODE_10103003 = "10103003";

    /**
     * On this code and the next two, RetrySubscriber clears the cached session and RSA key, then
     * resends through RetryRequestSender.send.
     */
    String CODE_10301001 = "10301001";

    String CODE_10301010 = "10301010";

    String CODE_10301009 = "10301009";

    String CODE_10302002 = "10302002";

    /**
     * On this code RetrySubscriber clears the login session and reports the failure through
     * onFail.
     */
    String CODE_10302006 = "10302006";

    String CODE_10304025 = "10304025";

    String CODE_10606001 = "10606001";

    String CODE_10501003 = "10501003";

    String CODE_10501004 = "10501004";

    String CODE_10501006 = "10501006";

    String CODE_10501106 = "10501106";

    String CODE_10506021 = "10506021";

    String CODE_10607029 = "10607029";

    String CODE_10614009 = "10614009";

    String CODE_10502001 = "10502001";

    String CODE_10502010 = "10502010";

    String CODE_10502011 = "10502011";

    String CODE_10502008 = "10502008";

    String CODE_10508002 = "10508002";

    String CODE_10601008 = "10601008";

    String CODE_69900001 = "69900001";
}

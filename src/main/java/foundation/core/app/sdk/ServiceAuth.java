package foundation.core.app.sdk;

/**
 * Credentials of the app's cloud service account (application id, API key and secret key), set
 * once by the application at start-up.
 */
public class ServiceAuth {

    private static String appId;
    private static String apiKey;
    private static String secretKey;

    public static void init(String appId, String apiKey, String secretKey) {
        ServiceAuth.appId = appId;
        ServiceAuth.apiKey = apiKey;
        ServiceAuth.secretKey = secretKey;
    }
}

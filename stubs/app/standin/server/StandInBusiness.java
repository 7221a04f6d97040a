/*
 * Part of the local stand-in of the app's server (see StandInServer): its plain business behind the session
 * protocol. A login (account/sendLoginCheckCode then account/checkCodeLogin, or account/login with the password)
 * issues the token that every other call must carry in sys.accessToken, else 10302006; the calls of the login
 * screens (OPEN) need none. A check code is not sent anywhere: it is printed and kept for StandInServer.checkCode.
 * A WeChat login (auth/authLogin) logs in the account its unionId is bound to (an account's unionId in
 * accounts.json, or a binding made in this run); an unbound one answers 10302002 and is kept for the session, and
 * auth/bindNewUserByCode (the SMS code of an account) or auth/bindOldUser (its password) binds it and logs in.
 * A password reset and bindings are kept in memory. The operating city is the data's city nearest to biz.lat/lng;
 * uploads go to StandInUploads; every other endpoint answers from its data file (StandInData), or with no data
 * ({list: []} when a page is asked for) when it has none.
 */
package app.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class StandInBusiness {

    static final String TOKEN_INVALID = "10302006";
    static final String CHECK_FAILED = "10000002";
    static final String AUTH_UNBOUND = "10302002";
    private static final long CODE_VALID = 5 * 60 * 1000L;
    private static final double CITY_RADIUS_KM = 100;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final String UPDATE_MOBILE = "account/core/ftAccUserUpdateMobileArt/";
    /** Paths (after /v1/artisan/) answered without a login: a name ending in / opens all paths under it. */
    private static final String[] OPEN = {"session/", "account/sendLoginCheckCode", "account/checkCodeLogin",
            "account/login", "account/sendUpdateCheckCode", "account/updatePassword", UPDATE_MOBILE,
            "auth/authLogin", "auth/bindOldUser", "auth/bindNewUserByCode", "resources/file/", "appconfig/",
            "alarm/", "base/city/", "version/", "recommend/behavior/operation/"};

    private final StandInData data;
    private final StandInUploads uploads;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, SentCode> sentCodes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** unionId → mobile, the bindings made in this run. */
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    /** session key → the unionId that authLogin found unbound on it. */
    private final Map<String, String> unboundAuths = new ConcurrentHashMap<>();

    private static final class SentCode {
        final String mobile;
        final String code;
        final long validUntil;

        SentCode(String mobile, String code, long validUntil) {
            this.mobile = mobile;
            this.code = code;
            this.validUntil = validUntil;
        }
    }

    StandInBusiness(StandInData data, StandInUploads uploads) {
        this.data = data;
        this.uploads = uploads;
    }

    String lastCheckCode(String mobile) {
        return lastCodes.get(mobile);
    }

    JsonElement answer(String path, JsonObject sys, JsonObject biz) throws StandInServer.Failure {
        String endpoint = path.substring(StandInServer.PREFIX.length());
        String token = StandInData.text(sys, "accessToken");
        String mobile = token == null ? null : tokens.get(token);
        if (mobile == null && !isOpen(endpoint)) {
            throw new StandInServer.Failure(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        switch (endpoint) {
            case "account/sendLoginCheckCode":
            case "account/sendUpdateCheckCode":
                return sendCheckCode(StandInData.require(biz, "mobile"), true);
            case "account/checkCodeLogin":
                return issueToken(checkedMobile(biz, "mobile"));
            case "account/login":
                return issueToken(passwordChecked(biz));
            case "account/updatePassword":
                passwords.put(checkedMobile(biz, "mobile"), StandInData.require(biz, "newPassword"));
                return null;
            case UPDATE_MOBILE + "getUidByOldMobile":
                JsonObject uid = new JsonObject();
                uid.addProperty("value", StandInData.text(registered(StandInData.require(biz, "mobile")), "uid"));
                return uid;
            case UPDATE_MOBILE + "sendCodeByNewMobile":
                return sendCheckCode(StandInData.require(biz, "mobile"), false);
            case UPDATE_MOBILE + "insert":
                StandInData.require(biz, "uid");
                checkedMobile(biz, "newMobile");
                return null;
            case "auth/authLogin":
                return authLogin(sys, StandInData.require(biz, "unionId"));
            case "auth/bindOldUser":
                return bind(StandInData.require(biz, "unionId"), passwordChecked(biz));
            case "auth/bindNewUserByCode":
                String unionId = unboundAuths.get(String.valueOf(StandInData.text(sys, "sessionKey")));
                if (unionId == null) {
                    throw new StandInServer.Failure(CHECK_FAILED, "授权已失效，请重新授权");
                }
                return bind(unionId, checkedMobile(biz, "mobile"));
            case "account/logout":
                tokens.remove(token);
                return null;
            case "account/getUserByToken":
                JsonObject user = account(mobile);
                if (user == null) {
                    throw new StandInServer.Failure(TOKEN_INVALID, "登录已失效，请重新登录");
                }
                user = user.deepCopy();
                user.remove("password");
                user.remove("unionId");
                return user;
            case "base/city/ftBasOperateCityArtisan/queryArtisanOperateCity":
                return operateCities(path, biz);
            case "resources/file/verifyObjectMd5ByPath":
                return uploads.verify(biz);
            case "resources/file/callbackResourceFile":
                uploads.activate(biz);
                return null;
            default:
                JsonObject spec = data.endpoint(path);
                if (spec == null) {
                    return biz.has("pageNum") ? StandInData.page(new JsonArray(), biz) : null;
                }
                return StandInData.answer(spec, sys, biz);
        }
    }

    private static boolean isOpen(String endpoint) {
        for (String open : OPEN) {
            if (open.endsWith("/") ? endpoint.startsWith(open) : endpoint.equals(open)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject account(String mobile) {
        for (JsonElement account : data.accounts()) {
            if (mobile.equals(StandInData.text(account.getAsJsonObject(), "mobile"))) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject registered(String mobile) throws StandInServer.Failure {
        JsonObject account = account(mobile);
        if (account == null) {
            throw new StandInServer.Failure(CHECK_FAILED, "该手机号未注册");
        }
        return account;
    }

    /**
     * Answers the sendId (ReturnString) under which the code is checked; the mobile must be an account's
     * (registered) or, for a new mobile, no account's.
     */
    private JsonObject sendCheckCode(String mobile, boolean registered) throws StandInServer.Failure {
        if (!MOBILE.matcher(mobile).matches()) {
            throw new StandInServer.Failure(CHECK_FAILED, "手机号格式不正确");
        }
        if (registered) {
            registered(mobile);
        } else if (account(mobile) != null) {
            throw new StandInServer.Failure(CHECK_FAILED, "该手机号已注册");
        }
        String code = StandInCrypto.randomDigits(4);
        String sendId = StandInCrypto.randomText(24);
        sentCodes.put(sendId, new SentCode(mobile, code, StandInServer.now() + CODE_VALID));
        lastCodes.put(mobile, code);
        System.out.println("[stand-in server] check code for " + mobile + ": " + code);
        JsonObject value = new JsonObject();
        value.addProperty("value", sendId);
        return value;
    }

    /** The mobile of the request's field, once biz.sendId and biz.checkCode are checked (the code is used up). */
    private String checkedMobile(JsonObject biz, String mobileField) throws StandInServer.Failure {
        String mobile = StandInData.require(biz, mobileField);
        String sendId = StandInData.require(biz, "sendId");
        String checkCode = StandInData.require(biz, "checkCode");
        SentCode sent = sentCodes.get(sendId);
        if (sent == null || !sent.mobile.equals(mobile) || !sent.code.equals(checkCode)
                || StandInServer.now() > sent.validUntil) {
            throw new StandInServer.Failure(CHECK_FAILED, "验证码错误或已失效");
        }
        sentCodes.remove(sendId);
        return mobile;
    }

    /** The mobile of biz.userName, once biz.password is checked (a reset password replaces the file's). */
    private String passwordChecked(JsonObject biz) throws StandInServer.Failure {
        String mobile = StandInData.require(biz, "userName");
        String password = StandInData.require(biz, "password");
        JsonObject account = account(mobile);
        if (account == null
                || !password.equals(passwords.getOrDefault(mobile, StandInData.text(account, "password")))) {
            throw new StandInServer.Failure(CHECK_FAILED, "账号或密码错误");
        }
        return mobile;
    }

    /** Logs in the account the unionId is bound to; an unbound one is kept for the session's binding. */
    private JsonObject authLogin(JsonObject sys, String unionId) throws StandInServer.Failure {
        String mobile = bindings.get(unionId);
        for (JsonElement account : data.accounts()) {
            if (mobile == null && unionId.equals(StandInData.text(account.getAsJsonObject(), "unionId"))) {
                mobile = StandInData.text(account.getAsJsonObject(), "mobile");
            }
        }
        if (mobile == null) {
            unboundAuths.put(String.valueOf(StandInData.text(sys, "sessionKey")), unionId);
            throw new StandInServer.Failure(AUTH_UNBOUND, "该微信未绑定账号");
        }
        return issueToken(mobile);
    }

    private JsonObject bind(String unionId, String mobile) {
        bindings.put(unionId, mobile);
        unboundAuths.values().remove(unionId);
        return issueToken(mobile);
    }

    /** The access token bean of a new login. */
    private JsonObject issueToken(String mobile) {
        String token = StandInCrypto.randomText(32);
        tokens.put(token, mobile);
        JsonObject bean = new JsonObject();
        bean.addProperty("accessToken", token);
        return bean;
    }

    /**
     * The operating cities; when biz carries lat/lng, the one nearest to them (within the radius) is flagged
     * isLocation 1.
     */
    private JsonObject operateCities(String path, JsonObject biz) throws StandInServer.Failure {
        boolean located = given(biz, "lat") && given(biz, "lng");
        double lat = 0;
        double lng = 0;
        if (located) {
            try {
                lat = Double.parseDouble(StandInData.require(biz, "lat"));
                lng = Double.parseDouble(StandInData.require(biz, "lng"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Failure(StandInData.FIELD_MISSING, "经纬度有误");
            }
        }
        JsonObject spec = data.endpoint(path);
        JsonArray cities = spec == null ? new JsonArray() : spec.getAsJsonArray("list").deepCopy();
        JsonObject nearest = null;
        double nearestKm = CITY_RADIUS_KM;
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            city.addProperty("isLocation", 0);
            if (!located) {
                continue;
            }
            double km = distanceKm(lat, lng, city.get("lat").getAsDouble(), city.get("lng").getAsDouble());
            if (km <= nearestKm) {
                nearest = city;
                nearestKm = km;
            }
        }
        if (nearest != null) {
            nearest.addProperty("isLocation", 1);
        }
        return StandInData.page(cities, biz);
    }

    private static boolean given(JsonObject biz, String field) {
        JsonElement value = biz.get(field);
        return value != null && value.isJsonPrimitive() && !value.getAsString().trim().isEmpty();
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

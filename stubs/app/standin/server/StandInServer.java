/*
 * Local stand-in of the app's server, which cannot be had here. It listens on a free port of 127.0.0.1 and speaks
 * the app's protocol for real: POST {base}/v1/artisan/<path> with a body {sys, biz}, answered {code, msg, data}
 * ("00000000" is success); session/createSession (plain), session/handshakeClientAndServer (RSA to the session's
 * server key, answered RSA to the client's key), session/renewSession (AES) and the AES-RSA2-SIGN envelope of every
 * business call (sign checked, body AES-decrypted, data answered AES-encrypted), or plain {sys, biz} and plain data
 * when sys.safeAccessDebug is set. Its business is plain (StandInBusiness): answers come from the data folder
 * (StandInData), a login by SMS code or password issues the token later calls carry in sys.accessToken, uploads
 * (StandInUploads) are kept in memory. The app is pointed at it only through its own debug settings (DebugCache
 * developer mode and base URL); start() gives the base URL to set there.
 */
package app.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.PublicKey;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class StandInServer {

    static final String PREFIX = "/v1/artisan/";
    static final String SUCCESS = "00000000";
    static final String SESSION_INVALID = "10301001";
    static final String SIGN_INVALID = "10301009";
    static final String SESSION_EXPIRED = "10301010";
    static final int APP_TYPE = 2;
    static final long RENEW_AFTER = 30 * 60 * 1000L;
    static final long EXPIRE_AFTER = 2 * 60 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final StandInBusiness business;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> calls = new CopyOnWriteArrayList<>();

    /** Thrown by an endpoint: answered with its code and message. */
    static final class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final class Session {
        final String key = StandInCrypto.randomText(32);
        final KeyPair serverKeys;
        volatile PublicKey clientKey;
        volatile String aesPassword;
        volatile long expireAt;

        Session(KeyPair serverKeys) {
            this.serverKeys = serverKeys;
        }
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        StandInData data = new StandInData(Paths.get(
                System.getProperty("standin.data", "stubs/app/standin/server/data")).toAbsolutePath());
        StandInUploads uploads = new StandInUploads(baseUrl);
        business = new StandInBusiness(data, uploads);
        http.createContext(PREFIX, this::handleApi);
        http.createContext(StandInUploads.UPLOAD_PATH, uploads::handleUpload);
        http.createContext(StandInUploads.FILES_PATH, uploads::handleFile);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    /** Starts the stand-in once (later calls give the same one) and returns its base URL, http://127.0.0.1:port. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            running.http.start();
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The last check code "sent by SMS" to the mobile, or null. */
    public static synchronized String checkCode(String mobile) {
        return running == null ? null : running.business.lastCheckCode(mobile);
    }

    /** The biz of every call received on the path (e.g. /v1/artisan/account/login), oldest first. */
    public static synchronized List<JsonObject> calls(String path) {
        List<JsonObject> found = new ArrayList<>();
        if (running != null) {
            for (JsonObject call : running.calls) {
                if (path.equals(StandInData.text(call, "path"))) {
                    found.add(call.getAsJsonObject("biz"));
                }
            }
        }
        return found;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject reply = answer(exchange.getRequestURI().getPath(), new String(body, StandardCharsets.UTF_8));
        respond(exchange, 200, "application/json; charset=utf-8",
                new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, String body) {
        JsonObject reply = new JsonObject();
        try {
            JsonObject outer = object(body);
            String safeType = StandInData.text(outer, "safeType");
            Session session = null;
            JsonObject request = outer;
            if (safeType != null) {
                session = liveSession(StandInData.text(outer, "sessionKey"));
                request = object(open(session, safeType, outer));
            }
            JsonObject sys = request.has("sys") && request.get("sys").isJsonObject()
                    ? request.getAsJsonObject("sys") : new JsonObject();
            JsonObject biz = request.has("biz") && request.get("biz").isJsonObject()
                    ? request.getAsJsonObject("biz") : new JsonObject();
            String innerKey = StandInData.text(sys, "sessionKey");
            if (session != null && innerKey != null && !innerKey.equals(session.key)) {
                throw new Failure(SESSION_INVALID, "会话不一致");
            }
            if (safeType == null && !path.equals(PREFIX + "session/createSession")) {
                // a plain body is taken only from a client in safe-access debug mode
                if (!"true".equals(StandInData.text(sys, "safeAccessDebug"))) {
                    throw new Failure(SESSION_INVALID, "请求未加密");
                }
                session = liveSession(StandInData.text(sys, "sessionKey"));
            }
            if (!path.equals(StandInData.text(sys, "method"))) {
                throw new Failure(StandInData.FIELD_MISSING, "method与请求地址不符");
            }
            if (!String.valueOf(APP_TYPE).equals(StandInData.text(sys, "appType"))) {
                throw new Failure(StandInData.FIELD_MISSING, "appType有误");
            }
            JsonObject call = new JsonObject();
            call.addProperty("path", path);
            call.add("biz", biz);
            calls.add(call);
            JsonElement data = dispatch(path, sys, biz, session);
            reply.addProperty("code", SUCCESS);
            reply.addProperty("msg", "");
            if (data != null && !data.isJsonNull()) {
                reply.add("data", seal(session, safeType, data));
            }
        } catch (Failure failure) {
            reply.addProperty("code", failure.code);
            reply.addProperty("msg", failure.getMessage());
        } catch (RuntimeException e) {
            // a field of another shape than the endpoint reads
            System.err.println("[stand-in server] " + path + ": " + e);
            reply.addProperty("code", StandInData.FIELD_MISSING);
            reply.addProperty("msg", "请求格式有误");
        }
        return reply;
    }

    private static JsonObject object(String json) throws Failure {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(StandInData.FIELD_MISSING, "请求格式有误");
        }
    }

    private Session liveSession(String key) throws Failure {
        Session session = key == null ? null : sessions.get(key);
        if (session == null) {
            throw new Failure(SESSION_INVALID, "会话不存在");
        }
        if (now() > session.expireAt) {
            sessions.remove(key);
            throw new Failure(SESSION_EXPIRED, "会话已过期");
        }
        return session;
    }

    /** The plain body of an envelope. */
    private static String open(Session session, String safeType, JsonObject envelope) throws Failure {
        String encrypted = StandInData.text(envelope, "encryptedData");
        try {
            switch (safeType) {
                case "RSA":
                    return new String(StandInCrypto.rsa(Cipher.DECRYPT_MODE, session.serverKeys.getPrivate(),
                            StandInCrypto.unbase64(encrypted)), StandardCharsets.UTF_8);
                case "AES-RSA2-SIGN":
                    if (session.clientKey == null) {
                        throw new Failure(SESSION_INVALID, "会话未握手");
                    }
                    if (!StandInCrypto.verify(encrypted, StandInData.text(envelope, "sign"), session.clientKey)) {
                        throw new Failure(SIGN_INVALID, "签名校验失败");
                    }
                    // the signed body is AES-encrypted
                case "AES":
                    if (session.aesPassword == null) {
                        throw new Failure(SESSION_INVALID, "会话未握手");
                    }
                    return new String(StandInCrypto.aes(Cipher.DECRYPT_MODE, session.aesPassword,
                            StandInCrypto.unbase64(encrypted)), StandardCharsets.UTF_8);
                default:
                    throw new Failure(SIGN_INVALID, "不支持的加密方式");
            }
        } catch (Failure failure) {
            throw failure;
        } catch (Exception e) {
            throw new Failure(SIGN_INVALID, "解密失败");
        }
    }

    /** The reply's data as the request came: plain, RSA-encrypted to the client's key, or AES-encrypted. */
    private static JsonElement seal(Session session, String safeType, JsonElement data) throws Failure {
        if (safeType == null) {
            return data;
        }
        byte[] json = data.toString().getBytes(StandardCharsets.UTF_8);
        try {
            byte[] sealed = "RSA".equals(safeType)
                    ? StandInCrypto.rsa(Cipher.ENCRYPT_MODE, session.clientKey, json)
                    : StandInCrypto.aes(Cipher.ENCRYPT_MODE, session.aesPassword, json);
            return new JsonPrimitive(StandInCrypto.base64(sealed));
        } catch (Exception e) {
            throw new Failure(SIGN_INVALID, "加密失败");
        }
    }

    private JsonElement dispatch(String path, JsonObject sys, JsonObject biz, Session session) throws Failure {
        switch (path.substring(PREFIX.length())) {
            case "session/createSession":
                Session created;
                try {
                    created = new Session(StandInCrypto.newRsaKeyPair());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                sessions.put(created.key, created);
                return sessionBean(created);
            case "session/handshakeClientAndServer":
                try {
                    session.clientKey = StandInCrypto.publicKey(StandInData.require(biz, "clientPublicKey"));
                } catch (Failure failure) {
                    throw failure;
                } catch (Exception e) {
                    throw new Failure(StandInData.FIELD_MISSING, "clientPublicKey有误");
                }
                session.aesPassword = StandInCrypto.randomText(32);
                JsonObject password = new JsonObject();
                password.addProperty("aesPassword", session.aesPassword);
                return password;
            case "session/renewSession":
                return sessionBean(session);
            default:
                return business.answer(path, sys, biz);
        }
    }

    /** Sets the session's renew and expire times from now and answers them with its key and public key. */
    private static JsonObject sessionBean(Session session) {
        long now = now();
        session.expireAt = now + EXPIRE_AFTER;
        JsonObject bean = new JsonObject();
        bean.addProperty("sessionKey", session.key);
        bean.addProperty("serverPublicKey", StandInCrypto.encodeKey(session.serverKeys.getPublic()));
        bean.addProperty("expireTime", time(session.expireAt));
        bean.addProperty("renewTime", time(now + RENEW_AFTER));
        return bean;
    }

    /** Wall-clock time, as the app's session checks read it (under Robolectric, System.currentTimeMillis is its fake clock). */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    private static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }
}

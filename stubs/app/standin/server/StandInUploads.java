/*
 * Part of the local stand-in of the app's server (see StandInServer): its file store, kept in memory, in the way
 * the app uploads. resources/file/verifyObjectMd5ByPath answers, per file MD5, either the stored file (empty
 * action: nothing to upload) or a signed upload form whose action is this server's /upload/; the multipart POST
 * there (key, content-type, x-obs-acl, policy, signature, accessKeyId, file) is checked against the form and the
 * MD5 and kept; resources/file/callbackResourceFile activates it; GET /files/<key> serves it.
 */
package app.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInUploads {

    static final String UPLOAD_PATH = "/upload/";
    static final String FILES_PATH = "/files/";
    private static final String ACCESS_KEY = "STANDINACCESSKEY";
    private static final long FORM_VALID = 60 * 60 * 1000L;
    private static final Pattern FIELD_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final String baseUrl;
    private final String secret = StandInCrypto.randomText(40);
    private final AtomicLong nextFileId = new AtomicLong(1000);
    private final Map<String, StoredFile> byKey = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> byId = new ConcurrentHashMap<>();

    private static final class StoredFile {
        String fileId;
        String objectKey;
        String md5;
        String name;
        String suffix;
        String contentType;
        String policy;
        String signature;
        long validUntil;
        volatile byte[] bytes;
        volatile boolean active;
    }

    StandInUploads(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** ReturnList of upload beans, one per entry of biz.filesMd5List. */
    JsonObject verify(JsonObject biz) throws StandInServer.Failure {
        String folder = StandInData.require(biz, "path").replaceAll("^/+|/+$", "");
        StandInData.require(biz, "filesMd5List");
        JsonArray list = new JsonArray();
        for (JsonElement element : biz.getAsJsonArray("filesMd5List")) {
            JsonObject wanted = element.getAsJsonObject();
            String md5 = StandInData.require(wanted, "objectMd5");
            StoredFile file = storedActive(md5);
            if (file == null) {
                file = newForm(folder, md5, StandInData.text(wanted, "objectName"),
                        StandInData.text(wanted, "objectSuffix"));
            }
            list.add(bean(file));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    void activate(JsonObject biz) throws StandInServer.Failure {
        if (!biz.has("callbackFileList") || !biz.get("callbackFileList").isJsonArray()) {
            throw new StandInServer.Failure(StandInData.FIELD_MISSING, "callbackFileList不能为空");
        }
        for (JsonElement element : biz.getAsJsonArray("callbackFileList")) {
            StoredFile file = byId.get(StandInData.require(element.getAsJsonObject(), "fileId"));
            if (file == null || file.bytes == null) {
                throw new StandInServer.Failure(StandInBusiness.CHECK_FAILED, "文件未上传");
            }
            file.active = true;
        }
    }

    private StoredFile storedActive(String md5) {
        for (StoredFile file : byId.values()) {
            if (file.active && file.md5.equals(md5)) {
                return file;
            }
        }
        return null;
    }

    private StoredFile newForm(String folder, String md5, String name, String suffix) throws StandInServer.Failure {
        StoredFile file = new StoredFile();
        file.fileId = String.valueOf(nextFileId.incrementAndGet());
        file.md5 = md5;
        file.name = name;
        file.suffix = suffix == null || suffix.isEmpty() ? "jpg" : suffix;
        file.objectKey = (folder.isEmpty() ? "" : folder + "/") + file.fileId + "." + file.suffix;
        String guessed = URLConnection.guessContentTypeFromName(file.objectKey);
        file.contentType = guessed == null ? "application/octet-stream" : guessed;
        file.validUntil = StandInServer.now() + FORM_VALID;
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", Instant.ofEpochMilli(file.validUntil).toString());
        policy.addProperty("key", file.objectKey);
        policy.addProperty("content-type", file.contentType);
        file.policy = StandInCrypto.base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        try {
            file.signature = StandInCrypto.hmac(secret, file.policy);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        byKey.put(file.objectKey, file);
        byId.put(file.fileId, file);
        return file;
    }

    private JsonObject bean(StoredFile file) {
        JsonObject bean = new JsonObject();
        bean.addProperty("fileId", file.fileId);
        bean.addProperty("objectMd5", file.md5);
        bean.addProperty("objectName", file.name);
        bean.addProperty("objectSuffix", file.suffix);
        bean.addProperty("objectKey", file.objectKey);
        bean.addProperty("objectUrl", baseUrl + FILES_PATH + file.objectKey);
        bean.addProperty("action", file.active ? "" : baseUrl + UPLOAD_PATH);
        bean.addProperty("contentType", file.contentType);
        bean.addProperty("xobsAcl", "public-read");
        bean.addProperty("policy", file.policy);
        bean.addProperty("signature", file.signature);
        bean.addProperty("accessKey", ACCESS_KEY);
        return bean;
    }

    /** The form POST of one file: 204 when kept, 403 for a form this server did not sign, 400 otherwise. */
    void handleUpload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int boundaryAt = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || boundaryAt < 0) {
            StandInServer.respond(exchange, 400, "text/plain", "multipart form expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, byte[]> form = parts(body, type.substring(boundaryAt + 9).replace("\"", ""));
        StoredFile file = byKey.get(field(form, "key"));
        int status;
        String message;
        try {
            // This stub reads only the form's key, accessKeyId, policy, signature and file fields,
            // and checks the form has not expired. It never reads the content-type or x-obs-acl
            // form fields. GET /files/ later serves the type guessed from the key's suffix. A real
            // object store's form upload instead keeps the uploaded Content-Type and ACL with the
            // object.
            if (file == null || !ACCESS_KEY.equals(field(form, "accessKeyId"))
                    || !file.policy.equals(field(form, "policy"))
                    || !StandInCrypto.hmac(secret, file.policy).equals(field(form, "signature"))
                    || StandInServer.now() > file.validUntil) {
                status = 403;
                message = "form not signed by this server";
            } else if (!form.containsKey("file") || !file.md5.equals(StandInCrypto.md5Hex(form.get("file")))) {
                status = 400;
                message = "file missing or MD5 differs";
            } else {
                file.bytes = form.get("file");
                status = 204;
                message = "";
            }
        } catch (Exception e) {
            status = 400;
            message = String.valueOf(e);
        }
        StandInServer.respond(exchange, status, "text/plain", message.getBytes(StandardCharsets.UTF_8));
    }

    void handleFile(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        StoredFile file = byKey.get(exchange.getRequestURI().getPath().substring(FILES_PATH.length()));
        if (file == null || file.bytes == null || !"GET".equals(exchange.getRequestMethod())) {
            StandInServer.respond(exchange, 404, "text/plain", new byte[0]);
        } else {
            StandInServer.respond(exchange, 200, file.contentType, file.bytes);
        }
    }

    private static String field(Map<String, byte[]> form, String name) {
        byte[] value = form.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by field name (bytes kept exact through ISO-8859-1). */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || headersEnd < 0) {
                continue;
            }
            Matcher name = FIELD_NAME.matcher(part.substring(0, headersEnd));
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            if (name.find()) {
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }
}

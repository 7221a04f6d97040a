/*
 * Part of the local stand-in of the app's server (see StandInServer): its data folder, stubs/app/standin/server/data
 * (or the folder named by the system property standin.data). accounts.json holds the accounts that can log in (a
 * user record as the app's UserBean reads it, plus mobile and password); each endpoint with data has a file named by
 * its path, e.g. data/v1/artisan/marketing/adverts/getAdvertsPlace.json, holding
 *   {"required": [biz fields that must be sent], "one": [records]}   answers the first record that matches, or
 *   {"required": [...], "list": [records]}                          answers {list: the matching records, paged}.
 * A record matches when each plain biz value sent (sys.appType too, unless biz has its own) equals the record's
 * value of the same name; a record without that name matches any value. A file may instead name the request fields
 * that select its records, each with the record field it is compared to, e.g.
 *   "match": {"id": "houseId", "queryParam.status": "status"}   (a dotted name reaches into a nested object);
 * then only those fields are compared, by the same rule. The files are read on every call.
 */
package app.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class StandInData {

    static final String FIELD_MISSING = "10000001";

    private final Path root;

    StandInData(Path root) {
        if (!Files.isDirectory(root)) {
            throw new IllegalStateException("stand-in server data folder not found: " + root);
        }
        this.root = root;
    }

    JsonArray accounts() {
        JsonElement accounts = read(root.resolve("accounts.json"));
        return accounts == null ? new JsonArray() : accounts.getAsJsonArray();
    }

    /** The data file of a path such as /v1/artisan/account/getUserByToken, or null when it has none. */
    JsonObject endpoint(String path) {
        JsonElement spec = read(root.resolve(path.substring(1) + ".json"));
        return spec == null ? null : spec.getAsJsonObject();
    }

    private static JsonElement read(Path file) {
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer of a data file to one request. */
    static JsonElement answer(JsonObject spec, JsonObject sys, JsonObject biz) throws StandInServer.Failure {
        if (spec.has("required")) {
            for (JsonElement field : spec.getAsJsonArray("required")) {
                require(biz, field.getAsString());
            }
        }
        JsonObject wanted = spec.has("match") ? named(spec.getAsJsonObject("match"), biz) : sent(sys, biz);
        if (spec.has("list")) {
            return page(matching(spec.getAsJsonArray("list"), wanted), biz);
        }
        JsonArray one = spec.has("one") ? matching(spec.getAsJsonArray("one"), wanted) : new JsonArray();
        return one.size() == 0 ? null : one.get(0);
    }

    /** The values that select records when the data file names none: every biz field but paging, and sys.appType. */
    private static JsonObject sent(JsonObject sys, JsonObject biz) {
        JsonObject wanted = biz.deepCopy();
        wanted.remove("pageNum");
        wanted.remove("pageSize");
        if (!wanted.has("appType") && sys.has("appType")) {
            wanted.add("appType", sys.get("appType"));
        }
        return wanted;
    }

    /** The values of the request fields a data file names, each under the name of the record field it selects. */
    private static JsonObject named(JsonObject match, JsonObject biz) {
        JsonObject wanted = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : match.entrySet()) {
            JsonElement value = biz;
            for (String name : entry.getKey().split("\\.")) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
            }
            if (value != null) {
                wanted.add(entry.getValue().getAsString(), value);
            }
        }
        return wanted;
    }

    private static JsonArray matching(JsonArray records, JsonObject wanted) {
        JsonArray kept = new JsonArray();
        for (JsonElement record : records) {
            if (matches(record.getAsJsonObject(), wanted)) {
                kept.add(record.deepCopy());
            }
        }
        return kept;
    }

    private static boolean matches(JsonObject record, JsonObject wanted) {
        for (Map.Entry<String, JsonElement> entry : wanted.entrySet()) {
            JsonElement have = record.get(entry.getKey());
            if (entry.getValue().isJsonPrimitive() && have != null && have.isJsonPrimitive()
                    && !same(have.getAsJsonPrimitive(), entry.getValue().getAsJsonPrimitive())) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(JsonPrimitive a, JsonPrimitive b) {
        try {
            return new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString())) == 0;
        } catch (NumberFormatException e) {
            return a.getAsString().equals(b.getAsString());
        }
    }

    /**
     * {list: records}, or the page biz.pageNum (from 1) of biz.pageSize records (DEFAULT_PAGE_SIZE when the request
     * names none) when a page is asked for.
     */
    static JsonObject page(JsonArray records, JsonObject biz) throws StandInServer.Failure {
        JsonArray list = records;
        if (biz.has("pageNum")) {
            int pageNum = number(biz, "pageNum");
            int pageSize = biz.has("pageSize") ? number(biz, "pageSize") : DEFAULT_PAGE_SIZE;
            list = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(records.size(), pageNum * pageSize); i++) {
                list.add(records.get(i));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static final int DEFAULT_PAGE_SIZE = 10;

    private static int number(JsonObject biz, String field) throws StandInServer.Failure {
        try {
            int value = biz.get(field).getAsInt();
            if (value >= 1) {
                return value;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new StandInServer.Failure(FIELD_MISSING, field + "有误");
    }

    /** The field's text; fails when it is absent, null, blank or an empty list. */
    static String require(JsonObject biz, String field) throws StandInServer.Failure {
        JsonElement value = biz.get(field);
        if (value == null || value.isJsonNull()
                || value.isJsonArray() && value.getAsJsonArray().size() == 0
                || value.isJsonPrimitive() && value.getAsString().trim().isEmpty()) {
            throw new StandInServer.Failure(FIELD_MISSING, field + "不能为空");
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}

package com.caltarel.meishi.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * JSON reading and writing with fastjson, so the entities' @JSONField names apply.
 */
public class JsonParser {

    private JsonParser() {
    }

    /**
     * The object in the text, or null for null or empty text; malformed text throws.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static <T> T parseObject(InputStream in, Class<T> clazz) throws IOException {
        return parseObject(readAll(in), clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return JSON.parseArray(json, clazz);
    }

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static <T> List<T> parseArray(InputStream in, Class<T> clazz) throws IOException {
        return parseArray(readAll(in), clazz);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * The value of one key of a JSON object as text, or null when the text is empty or has no
     * such key.
     */
    public static String getString(String json, String key) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JSONObject object = JSON.parseObject(json);
        return object == null ? null : object.getString(key);
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}

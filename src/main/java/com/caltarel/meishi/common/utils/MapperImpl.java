package com.caltarel.meishi.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the two-way mappers: transform maps B to A, transformTo maps A back to B. A subclass
 * overrides the directions it supports; the other one gives null. The list overloads map item by
 * item, turn a null list into an empty one and drop items that map to null.
 */
public abstract class MapperImpl<A, B> implements Mapper<A, B> {

    @Override
    public A transform(B value) {
        return null;
    }

    @Override
    public B transformTo(A value) {
        return null;
    }

    public List<A> transform(List<B> values) {
        List<A> result = new ArrayList<>();
        if (values != null) {
            for (B value : values) {
                A a = transform(value);
                if (a != null) {
                    result.add(a);
                }
            }
        }
        return result;
    }

    public List<B> transformTo(List<A> values) {
        List<B> result = new ArrayList<>();
        if (values != null) {
            for (A value : values) {
                B b = transformTo(value);
                if (b != null) {
                    result.add(b);
                }
            }
        }
        return result;
    }

    /**
     * "1" and "true" (any case, surrounding spaces ignored) are true; anything else, null included,
     * is false. parseString(boolean) is its inverse.
     */
    protected boolean parseBoolean(String value) {
        if (value == null) {
            return false;
        }
        String v = value.trim();
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /**
     * The number in the text, or 0 when it is null, empty or not a number. A decimal is cut to its
     * integer part.
     */
    protected int parseInteger(String value) {
        if (value == null) {
            return 0;
        }
        String v = value.trim();
        if (v.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * The object held in the JSON text, or null when the text is null, empty or not valid JSON.
     */
    protected <T> T parse(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return com.alibaba.fastjson.JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected String parseString(boolean value) {
        return value ? "1" : "0";
    }

    protected String parseString(int value) {
        return String.valueOf(value);
    }
}

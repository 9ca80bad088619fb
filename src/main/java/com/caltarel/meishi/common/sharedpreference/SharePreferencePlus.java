package com.caltarel.meishi.common.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltarel.meishi.common.MeiShiJ;

import java.util.Map;

/**
 * Base of the app's preference stores: one named SharedPreferences file, opened on each use
 * through getContext(), so a subclass may supply its context after construction. Every edit is
 * written at once.
 */
public class SharePreferencePlus {

    private final String name;
    private Context context;

    public SharePreferencePlus(String name) {
        this.name = name;
    }

    public SharePreferencePlus(Context context, String name) {
        this.context = context == null ? null : context.getApplicationContext();
        this.name = name;
    }

    /**
     * The context given at construction, or the application's.
     */
    public Context getContext() {
        return context != null ? context : MeiShiJ.getInstance().getContext();
    }

    protected SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAll() {
        return getSharedPreferences().getAll();
    }

    public boolean clear() {
        return getSharedPreferences().edit().clear().commit();
    }

    public boolean remove(String key) {
        return getSharedPreferences().edit().remove(key).commit();
    }

    public boolean editStringValue(String key, String value) {
        return getSharedPreferences().edit().putString(key, value).commit();
    }

    public boolean editBooleanValue(String key, boolean value) {
        return getSharedPreferences().edit().putBoolean(key, value).commit();
    }

    public boolean editIntValue(String key, int value) {
        return getSharedPreferences().edit().putInt(key, value).commit();
    }

    public boolean editLongValue(String key, long value) {
        return getSharedPreferences().edit().putLong(key, value).commit();
    }

    public String getStringValue(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public int getIntValue(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public long getLongValue(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }
}

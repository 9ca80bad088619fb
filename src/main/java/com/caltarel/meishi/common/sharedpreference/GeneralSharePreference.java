package com.caltarel.meishi.common.sharedpreference;

/**
 * Store of general app values (guide counters, ad state and times). A missing text value reads
 * as "", a missing number as 0.
 */
public class GeneralSharePreference extends SharePreferencePlus {

    private static final String NAME = "general";

    private static GeneralSharePreference instance;

    protected GeneralSharePreference(String name) {
        super(name);
    }

    public static synchronized GeneralSharePreference getInstance() {
        if (instance == null) {
            instance = new GeneralSharePreference(NAME);
        }
        return instance;
    }

    public String getValue(String key) {
        return getStringValue(key, "");
    }

    public void saveValue(String key, String value) {
        editStringValue(key, value);
    }

    public int getIntValue(String key) {
        return getIntValue(key, 0);
    }

    public void saveIntValue(String key, int value) {
        editIntValue(key, value);
    }
}

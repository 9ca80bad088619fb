package com.caltarel.meishi.common.sharedpreference;

/**
 * The older "config" store, which the old screens write through the application's preferences
 * (e.g. "has_feedback").
 */
public class OldGeneralSharePreference extends GeneralSharePreference {

    private static final String NAME = "config";

    private static OldGeneralSharePreference instance;

    private OldGeneralSharePreference() {
        super(NAME);
    }

    public static synchronized OldGeneralSharePreference getInstance() {
        if (instance == null) {
            instance = new OldGeneralSharePreference();
        }
        return instance;
    }
}

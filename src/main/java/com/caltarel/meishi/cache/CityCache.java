package com.caltarel.meishi.cache;

/**
 * Process-wide holder of the city data; UILApplication touches it once at start-up so it exists
 * before a screen asks for it.
 */
public class CityCache {

    private static CityCache instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized CityCache getInstance() {
        if (instance == null) {
            instance = new CityCache();
        }
        return instance;
    }

    private CityCache() {
    }
}

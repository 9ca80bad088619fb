/*
 * Holds a single list, data, of AddressLocation entries from this package.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

/**
 * 地址联动
 */
public class LocationResult extends BaseResult {
    public List<AddressLocation> data;

}

/*
 * Carries the query for an address search: a keyword and a region, added to whatever
 * LocationListable supplies. Both fields stay null until their setters run.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.LocationListable;

public class AddressSearchListable extends LocationListable {
    private String keyword;
    private RegionModel region;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public RegionModel getRegion() {
        return region;
    }

    public void setRegion(RegionModel region) {
        this.region = region;
    }

}

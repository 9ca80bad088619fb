/*
 * Four parallel ContextInfo lists for material, kouwei, gongyi and location.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 个人中心定制
 */
public class PersonTailorInfo {

    public List<ContextInfo> material;
    public List<ContextInfo> kouwei;
    public List<ContextInfo> gongyi;
    public List<ContextInfo> location;

}

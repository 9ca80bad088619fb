/*
 * Works list reply carrying a total kept as a String and the MyWorksInfo entries in data.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MyWorksInfo;

import java.util.List;

public class UserInfoWorksListResult  extends BaseResult{

    public String total;
    public List<MyWorksInfo> data;


}

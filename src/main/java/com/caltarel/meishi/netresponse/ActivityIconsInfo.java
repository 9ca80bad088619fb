/*
 * Describes one downloadable package: a url, its md5 and a begin and end time window, all held as
 * strings.
 */
package com.caltarel.meishi.netresponse;

public class ActivityIconsInfo extends BaseResult{

    public PackageInfoBean package_info;
    public static class PackageInfoBean{
        public String  begin_datetime;//	开始时间
        public String  end_datetime;//	结束时间
        public String  file_md5;//	文件md5
        public String  url;//	下载地址
    }
}

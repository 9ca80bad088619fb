/*
 * Serializable download task record with package metadata, a DOWNLOAD_STATUS code named by seven
 * static constants, a percent progress value and a canceled flag.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class DownloadingDataPackageInfo implements Serializable {
    public int id;
    public String update_link;
    public String pubDate;
    public String v;
    public String size;
    public String md5;
    public String link;
    public String description;
    public String title;
	public ClickInfo jump;

	public int is_n;//手机是否能安装

    /**
     * Per-instance status that starts at STATUS_UNDOWNLOAD (0); each task has its own copy.
     */
    public int DOWNLOAD_STATUS = STATUS_UNDOWNLOAD;
    public static final int STATUS_DOWNLOADING = 1; //下载中状态
    public static final int STATUS_UNDOWNLOAD = 0; //默认未下载
    public static final int STATUS_PAUSE = 2; //下载暂停状态
    public static final int STATUS_WAIT = 3; //有任务下载暂停状态
    public static final int STATUS_DOWNLOADED = 4; //下载好了状态
    public static final int STATUS_INSTALLING = 5; //并发状态
    public static final int STATUS_DONE = 6; //数据完成状态

    public int downloaded_percent;//下载进度
    public boolean canceled;//任务暂停

}

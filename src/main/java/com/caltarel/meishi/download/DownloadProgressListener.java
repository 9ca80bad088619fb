/*
 * Callback interface that receives an integer download size together with a path string.
 */
package com.caltarel.meishi.download;

public interface DownloadProgressListener {
	public void onDownloadSize(int downLoadSize, String path);
}

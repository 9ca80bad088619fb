/*
 * Downloads a file over HTTP into a directory and keeps it only if its MD5 matches the expected
 * value, which getFileMD5 computes. The file name is the last path segment of the URL, and the
 * directory is created if needed. The file is deleted after a checksum mismatch or an I/O error,
 * and the boolean result reports success.
 */
package com.caltarel.meishi.tools;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class DownLoadUtils {
	public static boolean downloadFile(String file_url, File dir, String md5,
			Context context) {

		return false;
	}

	/**
	 * 下载文件
	 * 
	 * @param file_url
	 * @param dir
	 * @param md5
	 * @param context
	 * 
	 * @return 下载是否成功
	 */
	public static boolean download(String file_url, File dir, String md5,
			Context context) {

		boolean downloadState = false;
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String filename = file_url.substring(file_url.lastIndexOf("/") + 1);

		File apk_file = new File(dir, filename);

		try {
			if (!apk_file.exists()) {
				apk_file.createNewFile();
			}
			URL url;
			url = new URL(file_url.trim());

			HttpURLConnection conn;

			conn = (HttpURLConnection) url.openConnection();
			conn.setAllowUserInteraction(true);
			// A 10000 ms connect timeout is set; no read timeout is set, so a stalled transfer can
			// block the caller.
			conn.setConnectTimeout(10000);

			InputStream is = conn.getInputStream();
			FileOutputStream fos = new FileOutputStream(apk_file);
			// The body is copied in 5 KiB chunks, with a flush after each write.
			byte[] buf = new byte[5 * 1024];
			conn.connect();

			for (int i; (i = is.read(buf)) != -1;) {
				fos.write(buf, 0, i);
				fos.flush();
			}
			fos.close();
			is.close();

			// check apk's md5
			String apk_md5 = getFileMD5(apk_file);

			// The comparison ignores case because getFileMD5 returns lowercase hex; a null md5
			// argument never matches, so the file is deleted.
			if (null != apk_md5 && apk_md5.equalsIgnoreCase(md5)) {

				downloadState = true;
			} else {
				apk_file.delete();

				downloadState = false;
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
			Logger.e("DownLoadUtil", "格式错误");
			downloadState = false;
		} catch (IOException e) {
			// The partial file is removed so a later call starts from an empty file.
			apk_file.delete();
			downloadState = false;

			e.printStackTrace();

		} finally {
			// any other failure is swallowed and reported as the current state
			return downloadState;
		}
	}

	/**
	 * Returns null when the file does not exist or when reading or hashing throws; otherwise it
	 * returns 32 lowercase hex characters.
	 */
	public static String getFileMD5(File file) {
		if (!file.exists() && !file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[1024];
		int len;

		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			while ((len = in.read(buffer, 0, 1024)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
		BigInteger bigInt = new BigInteger(1, digest.digest());

		String s = bigInt.toString(16);
		// BigInteger drops leading zero digits, so the hex string is padded back to 32 characters;
		// a digest whose first byte is 0x0a yields 31 characters and gets one leading zero.
		int x = 32 - s.length();

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < x; i++) {
			sb.append("0");
		}
		sb.append(s);
		return sb.toString();
	}
}

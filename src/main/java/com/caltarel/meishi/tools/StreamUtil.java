/*
 * Small InputStream helpers: one closes a stream and swallows IOException, the other reads a whole
 * stream into one string.
 */
package com.caltarel.meishi.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtil {

	public static void close(InputStream in){
		if(in!=null){
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * 逐行读取输入流并拼接为字符串
	 * 
	 * @param tInputStream
	 * @return 读取的内容，流为空或读取失败时返回null
	 */
	public static String getStreamString(InputStream tInputStream) {
		if (tInputStream != null) {
			String sTempOneLine = new String("");
			try {
				// Decoding uses the platform default charset. Neither this reader nor tInputStream
				// is closed here, so the caller still owns the stream, for example to pass it to
				// close.
				BufferedReader tBufferedReader = new BufferedReader(new InputStreamReader(tInputStream));
				StringBuffer tStringBuffer = new StringBuffer();
				// readLine drops line terminators, so lines are joined with no separator: "a\nb"
				// becomes "ab".
				while ((sTempOneLine = tBufferedReader.readLine()) != null) {
					tStringBuffer.append(sTempOneLine);
				}
				return tStringBuffer.toString();

			} catch (Exception ee) {

			}
		}
		return null;
	}
}

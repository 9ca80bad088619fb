/*
 * Lazily created singleton holding one IconPositionInfo, which callers share through setInfo and
 * getInfo; it stays null until set.
 */
package com.caltarel.meishi.tools;

import com.caltarel.meishi.netresponse.IconPositionInfo;

public class JavaBeanHelper {

	private static JavaBeanHelper javab;

	public static JavaBeanHelper getInstance(){
		if(javab==null){
			javab=new JavaBeanHelper();
		}
		return javab;
	}
	
	private IconPositionInfo info;

	public IconPositionInfo getInfo() {
		return info;
	}

	public void setInfo(IconPositionInfo info) {
		this.info = info;
	}
	
}

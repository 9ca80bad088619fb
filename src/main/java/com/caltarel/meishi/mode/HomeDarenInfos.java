/*
 * Pairs string t with list d of HomeDarenInfo entries.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class HomeDarenInfos {

	public String t;// 名人堂的标题
	public List<HomeDarenInfo> d;// 四个名人

}

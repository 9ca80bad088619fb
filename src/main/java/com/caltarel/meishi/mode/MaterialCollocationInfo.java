/*
 * Holds two lists of MaterialCollocationItemInfo, named good and bad.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class MaterialCollocationInfo {
	public List<MaterialCollocationItemInfo> good;
	public List<MaterialCollocationItemInfo> bad;
}

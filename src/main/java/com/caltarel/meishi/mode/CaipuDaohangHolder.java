/*
 * Wraps a single list of CaipuDaohangInfo entries under the caipudaohang field.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class CaipuDaohangHolder {
	public List<CaipuDaohangInfo> caipudaohang;
}

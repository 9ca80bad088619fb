/*
 * Serializable option with id, name and a price held as a string.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class GoodsOption implements Serializable {
	public String id;
	public String name;
	public String price;
}

/*
 * Serializable city record whose pinyin, region and region_code fields are all strings.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class MCity implements Serializable {
	public String pinyin;
	public String region;
	public String region_code;
}

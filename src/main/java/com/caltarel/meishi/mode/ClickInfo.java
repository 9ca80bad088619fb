/*
 * Serializable jump target made of a class name, an int type and a property map whose values must
 * also be serializable.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.HashMap;

public class ClickInfo implements Serializable {

	public String class_name;
	public HashMap<String, Object> property;
	public int type;// 0:跳转页面， 1: 跳到text控件 2: 外链 3: 红区Rn
}

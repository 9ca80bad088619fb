/*
 * Serializable pair of an id and a name for one cooking method.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 做法
 */
public class DishOption implements Serializable {
	public String id;//做法的id
	public String name;//做法名称，如：爆炒，清蒸等
}

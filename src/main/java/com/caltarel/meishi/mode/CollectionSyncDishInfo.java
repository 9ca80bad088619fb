/*
 * Extends DishInfo with one extra string, timesep, and adds no behavior.
 */
package com.caltarel.meishi.mode;

/**
 * 同步菜谱的实体类
 */
public class CollectionSyncDishInfo extends DishInfo {

	public String timesep;
}

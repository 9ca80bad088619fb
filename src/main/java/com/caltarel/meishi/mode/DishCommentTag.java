/*
 * Serializable tag of a title and two color strings, built either empty or with all three values.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 心得评论标签
 */
public class DishCommentTag implements Serializable{

	public String title;
	public String color;
	public String n_color;
	  
	public DishCommentTag(String title, String color, String n_color) {
		super();
		this.title = title;
		this.color = color;
		this.n_color = n_color;
	}
	public DishCommentTag() {
		super();
	}
	
}

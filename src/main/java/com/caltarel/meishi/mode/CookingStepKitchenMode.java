/*
 * Groups step paragraphs into text and pic lists, plus a first picture, a title, a step number and
 * an item_type kind.
 */
package com.caltarel.meishi.mode;

import java.util.ArrayList;
import java.util.List;

/**
 * 厨房页面分类模型
 */
public class CookingStepKitchenMode{
	/**
	 * Starts as an empty list rather than null.
	 */
	public List<CookDetailCookingParagraph> text=new ArrayList<CookDetailCookingParagraph>();
	public List<CookDetailCookingParagraph> pic=new ArrayList<CookDetailCookingParagraph>();
	public CookDetailCookingParagraph firstPic;
	public boolean isStep;//如果是步骤就为TRue，如果是材料为FALSE
	public String title;//步骤的标题
	public int stepNo;//步骤的序号
	public String is_fmap;//是否是用思维导图,0不是1是
	public String text_contet;
	/**
	 * Its default of 0 equals ITEM.
	 */
	public int item_type;
	public  static final int ITEM=0;
	public static final int SECTION=1;
}

/*
 * Nutrition summary with a float score, a level string, a colour string, a list of element rows
 * and a list of strings. Its getters and setters read and write the public fields directly, and
 * none of them copies or validates.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class NutritionInfo {

	public float CNum;
	public String CLevel; //A B C D
	public String CColor; //颜色 Red green yellow
	public List<NutritionElementInfo> CContent;
	public List<String> gongxiao;

	public float getCNum() {
		return CNum;
	}

	public void setCNum(float CNum) {
		this.CNum = CNum;
	}

	public String getCLevel() {
		return CLevel;
	}

	public void setCLevel(String CLevel) {
		this.CLevel = CLevel;
	}

	public String getCColor() {
		return CColor;
	}

	public void setCColor(String CColor) {
		this.CColor = CColor;
	}

	public List<NutritionElementInfo> getCContent() {
		return CContent;
	}

	public void setCContent(List<NutritionElementInfo> CContent) {
		this.CContent = CContent;
	}

	public List<String> getGongxiao() {
		return gongxiao;
	}

	public void setGongxiao(List<String> gongxiao) {
		this.gongxiao = gongxiao;
	}

	/**
	 * Builds the text by string concatenation, so null fields print as null and the lists print
	 * through their own toString.
	 */
	@Override
	public String toString() {
		return "NutritionInfo [CNum=" + CNum + ", CLevel=" + CLevel + ", CColor=" + CColor + ", CContent=" + CContent + ", gongxiao=" + gongxiao + "]";
	}
}

/*
 * Turns category JSON into flat lists of LanmuMaterialCategoryInfo for one chosen group title. It
 * accepts two input shapes: a nested local array, and a server object under "data" whose child
 * details come from "ds" instead of "d". For the child titled 水果, the raw detail JSON is reduced
 * to an array of just its "t" names. The getids pair finds a group by title in the server shape
 * and collects the "d" value of each child. JSONException is caught and printed, so the list
 * methods return whatever was collected before a failure.
 */
package com.caltarel.meishi.tools;

import com.caltarel.meishi.mode.LanmuFenleiInfo;
import com.caltarel.meishi.mode.LanmuMaterialCategoryInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析栏目分类数据的json
 */
public class JSONHelper {
	/**
     * 解析获取符合条件的数据，并且转化按照层级结构展现数据
     * 
     * @param content 解析目标json string
     * @param tag 用来匹配的目标类型：主料／辅料／调味料
     * @return ArrayList<LanmuMaterialCategoryInfo>
	 */
	public static ArrayList<LanmuMaterialCategoryInfo> getLanmuMaterialCategorysByContent(
			String content, String tag) {
		ArrayList<LanmuMaterialCategoryInfo> shicaiList = new ArrayList<LanmuMaterialCategoryInfo>();

		try {

			// Expected shape: an array of arrays of group objects. Every group whose "t" equals
			// tag contributes its children, so two matching groups give one combined list. tag
			// must be non-null, since tag.equals is called on it.
			JSONArray content_lanmu_array = new JSONArray(content);
			for (int i = 0; i < content_lanmu_array.length(); i++) {
				// 解析content
				JSONArray first_arr = content_lanmu_array.getJSONArray(i);

				// 解析 第一层的数据内容
				// {
				// "t": "食材" }， { "t": "主料", "dt": 0, "st": 0, "d": [
				for (int j = 0; j < first_arr.length(); j++) {
					LanmuFenleiInfo lanmuFenleiInfo = new LanmuFenleiInfo();
					// 1st 层的数据内容 { "t": "食材" },
					JSONObject second_arr = first_arr.getJSONObject(j);
					// "t": "主料","dt": 0,"st": 0
					String title = second_arr.getString("t");
					lanmuFenleiInfo.t = title;
					if (tag.equals(title)) {
						// { "t": "主料", "dt": 0, "st": 0, "d": [ { "t":
						// "水果","dt":.... }]},
						JSONArray item_array = second_arr.getJSONArray("d");
						for (int k = 0; k < item_array.length(); k++) {
							JSONObject item_obj = item_array.getJSONObject(k);
							LanmuMaterialCategoryInfo info = new LanmuMaterialCategoryInfo();
							info.t = item_obj.getString("t");
							info.dt = item_obj.getInt("dt");
							info.st = item_obj.getInt("st");
							// Keeps the child's "d" value as raw JSON text, for example
							// [{"t":"a",...},{"t":"b",...}].
							info.d = item_obj.get("d").toString();
							StringBuffer stBuffer = new StringBuffer();
							// Only this title is rewritten. The example above becomes ["a","b"],
							// with a comma between names but none after the last.
							if ("水果".equals(info.t)) {
								JSONArray third_array = new JSONArray(info.d);
								stBuffer.append("[");
								for (int m = 0; m < third_array.length(); m++) {
									JSONObject fourth_arr = third_array
											.getJSONObject(m);
									String t = fourth_arr.getString("t");
									stBuffer.append("\"" + t + "\"");
									if (m != third_array.length() - 1) {
										stBuffer.append(",");
									}
								}
								stBuffer.append("]");
								info.d = stBuffer.toString();
							}

							shicaiList.add(info);
						}
					}

				}
			}
		} catch (JSONException e) {
			// Parsing stops at the first error, and items already added stay in the returned list.
			e.printStackTrace();
		}
		return shicaiList;
	}

	/**
	 * 解析服务端返回的数据，子项内容取自"ds"字段
	 * 
	 * @param content
	 * @param tag
	 * @return
	 */
	public static ArrayList<LanmuMaterialCategoryInfo> getLanmuMaterialCategorysByServiceContent(
			String content, String tag) {
		ArrayList<LanmuMaterialCategoryInfo> shicaiList = new ArrayList<LanmuMaterialCategoryInfo>();

		try {

			JSONObject jsonObject = new JSONObject(content);
			// Server shape: an object whose "data" array holds the group objects directly, one
			// level shallower than the local shape.
			JSONArray content_lanmu_array = jsonObject.getJSONArray("data");
			for (int i = 0; i < content_lanmu_array.length(); i++) {
				JSONObject object = content_lanmu_array.getJSONObject(i);
				LanmuFenleiInfo lanmuFenleiInfo = new LanmuFenleiInfo();
				String title = object.getString("t");
				lanmuFenleiInfo.t = title;
				if (tag.equals(title)) {
					JSONArray item_array = object.getJSONArray("d");
					for (int k = 0; k < item_array.length(); k++) {
						JSONObject item_obj = item_array.getJSONObject(k);
						LanmuMaterialCategoryInfo info = new LanmuMaterialCategoryInfo();
						info.t = item_obj.getString("t");
						info.dt = item_obj.getInt("dt");
						info.st = item_obj.getInt("st");
						info.d = item_obj.get("ds").toString();// 服务器端数据相差的地方
						StringBuffer stBuffer = new StringBuffer();
						if ("水果".equals(info.t)) {
							JSONArray third_array = new JSONArray(info.d);
							stBuffer.append("[");
							for (int m = 0; m < third_array.length(); m++) {
								JSONObject fourth_arr = third_array
										.getJSONObject(m);
								String t = fourth_arr.getString("t");
								stBuffer.append("\"" + t + "\"");
								if (m != third_array.length() - 1) {
									stBuffer.append(",");
								}
							}
							stBuffer.append("]");
							info.d = stBuffer.toString();
						}

						shicaiList.add(info);
					}
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shicaiList;
	}

	/**
	 * 获取各子项的"d"数据标识
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static String[] getids(JSONArray jsonArray) {
		ArrayList<String> ids = new ArrayList<String>();
		try {

			for (int k = 0; k < jsonArray.length(); k++) {
				JSONObject item_obj = jsonArray.getJSONObject(k);
				new LanmuMaterialCategoryInfo();
				// Children without a "d" key are skipped, so the result can be shorter than the
				// input array; an empty array yields an empty String[].
				if (item_obj.has("d")) {
					ids.add(item_obj.getString("d"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ids.toArray(new String[0]);
	}

	public static String[] getids(String title, String content) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONArray content_lanmu_array = jsonObject.getJSONArray("data");
			for (int i = 0; i < content_lanmu_array.length(); i++) {
				JSONObject object = content_lanmu_array.getJSONObject(i);
				String titles = object.getString("t");
				if (title.equals(titles)) {
					JSONArray items = object.getJSONArray("d");
					// Only the first group whose title matches is used.
					return getids(items);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// null means no group had this title or the content failed to parse. A matched group with
		// no "d" children gives an empty array instead.
		return null;

	}
}

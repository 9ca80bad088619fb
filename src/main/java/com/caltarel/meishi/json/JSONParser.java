/*
 * Converts raw JSON responses from the app's server into typed result objects, plus a few helpers
 * that flatten speech-recognition JSON into plain strings. Most methods pass the text to a fresh
 * Gson instance and then call setErrorCode(0) on the result. Some first rewrite the text with
 * string replacements so that empty arrays, empty objects or "null" strings bind to the model
 * fields; others walk the tree by hand with org.json. A few also build display data, such as
 * titles pre-wrapped into at most three lines with an Android Paint, or lookup maps keyed by ad
 * position or download link. The only state that outlives a call is the pair of static position
 * counters on RecommendSoftInfo.
 */
package com.caltarel.meishi.json;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.mode.ADInfo;
import com.caltarel.meishi.mode.ADZanInfo;
import com.caltarel.meishi.mode.CaidanInfo;
import com.caltarel.meishi.mode.CollectionSyncDishInfo;
import com.caltarel.meishi.mode.CookDetailInfo;
import com.caltarel.meishi.mode.CookHuodongInfo;
import com.caltarel.meishi.mode.CookVideoInfo;
import com.caltarel.meishi.mode.CookingStepHolder;
import com.caltarel.meishi.mode.DelDishInRecipeInfo;
import com.caltarel.meishi.mode.DishAuthorInfo;
import com.caltarel.meishi.mode.DishCookDetailOtherInfo;
import com.caltarel.meishi.mode.DownloadingDataPackageInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.HotInfo;
import com.caltarel.meishi.mode.HotTitleInfo;
import com.caltarel.meishi.mode.LocalRecipeInfo;
import com.caltarel.meishi.mode.MaterialHotWordInfo;
import com.caltarel.meishi.mode.NewADInfo;
import com.caltarel.meishi.mode.NewADResult;
import com.caltarel.meishi.mode.NutritionInfo;
import com.caltarel.meishi.mode.RecipeUserInfo;
import com.caltarel.meishi.mode.RecommendSoftInfo;
import com.caltarel.meishi.mode.SearchHomeBottomInfo;
import com.caltarel.meishi.mode.SearchHomeCenterInfo;
import com.caltarel.meishi.mode.ShiliaoTypesInfo;
import com.caltarel.meishi.mode.SyncRecipeInfo;
import com.caltarel.meishi.mode.TipCookDetailInfo;
import com.caltarel.meishi.mode.TopGroundAdvInfo;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.mode.UserFollowInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.netresponse.ADResult;
import com.caltarel.meishi.netresponse.AboutUsResult;
import com.caltarel.meishi.netresponse.AppUserNumberResult;
import com.caltarel.meishi.netresponse.AssociateResult;
import com.caltarel.meishi.netresponse.AuthorizeLoginResult;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.BuyHomeResult;
import com.caltarel.meishi.netresponse.CaidanListResult;
import com.caltarel.meishi.netresponse.CheckUpdateResult;
import com.caltarel.meishi.netresponse.CollectRecipeResult;
import com.caltarel.meishi.netresponse.CollectedCaiDanResult;
import com.caltarel.meishi.netresponse.CollectedDishResult;
import com.caltarel.meishi.netresponse.CommentAndPraiseResult;
import com.caltarel.meishi.netresponse.CommunityDetailResult;
import com.caltarel.meishi.netresponse.ContinuePayPreResult;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.netresponse.CookKitchenwareInfo;
import com.caltarel.meishi.netresponse.CreateResult;
import com.caltarel.meishi.netresponse.DataPackageResult;
import com.caltarel.meishi.netresponse.DelUserCommentResult;
import com.caltarel.meishi.netresponse.DelUserWorksResult;
import com.caltarel.meishi.netresponse.DiscoverSelectCityResult;
import com.caltarel.meishi.netresponse.DiscoveryHomeResult;
import com.caltarel.meishi.netresponse.DishCollectionSyncResult;
import com.caltarel.meishi.netresponse.DishCommentListResult;
import com.caltarel.meishi.netresponse.DishCookDetailOtherInfoResult;
import com.caltarel.meishi.netresponse.DoZanResult;
import com.caltarel.meishi.netresponse.DownWaterMarkResult;
import com.caltarel.meishi.netresponse.FlashSaleResult;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.netresponse.FragmentHomeNewResult;
import com.caltarel.meishi.netresponse.FragmentHomeNewResult3;
import com.caltarel.meishi.netresponse.FragmentHomeResult;
import com.caltarel.meishi.netresponse.GetPasswordResult;
import com.caltarel.meishi.netresponse.GoodsDetailResult;
import com.caltarel.meishi.netresponse.GoodsListResult;
import com.caltarel.meishi.netresponse.HDWorksDetailResult;
import com.caltarel.meishi.netresponse.HealthResult;
import com.caltarel.meishi.netresponse.HomeResult;
import com.caltarel.meishi.netresponse.HotHomeListResult;
import com.caltarel.meishi.netresponse.HotResult;
import com.caltarel.meishi.netresponse.HuoDongResult;
import com.caltarel.meishi.netresponse.HuodongListResult;
import com.caltarel.meishi.netresponse.HuodongTopicsListResult;
import com.caltarel.meishi.netresponse.HuodongWorksListResult;
import com.caltarel.meishi.netresponse.IntegralBillResult;
import com.caltarel.meishi.netresponse.MaterialDetailResult;
import com.caltarel.meishi.netresponse.MaterialHotWordsResult;
import com.caltarel.meishi.netresponse.MeishiquanResult;
import com.caltarel.meishi.netresponse.MenuListLanmuResult;
import com.caltarel.meishi.netresponse.MenuListResult;
import com.caltarel.meishi.netresponse.ModifyUserInfoResult;
import com.caltarel.meishi.netresponse.MoreHealthListResult;
import com.caltarel.meishi.netresponse.MoreHotTopicResult;
import com.caltarel.meishi.netresponse.MsgNumResult;
import com.caltarel.meishi.netresponse.MsjLoginResult;
import com.caltarel.meishi.netresponse.MsjRegisterResult;
import com.caltarel.meishi.netresponse.MsjRegsterResult2;
import com.caltarel.meishi.netresponse.MyCommentListResult;
import com.caltarel.meishi.netresponse.MyNewsResult;
import com.caltarel.meishi.netresponse.MyRecipeListResult;
import com.caltarel.meishi.netresponse.MySpaceResult;
import com.caltarel.meishi.netresponse.MyTopicCommentResult;
import com.caltarel.meishi.netresponse.MyWorksCommentResult;
import com.caltarel.meishi.netresponse.NewCookDetailResult;
import com.caltarel.meishi.netresponse.NewDishCommentListResult;
import com.caltarel.meishi.netresponse.NewHomeResult2;
import com.caltarel.meishi.netresponse.NewsOperationResult;
import com.caltarel.meishi.netresponse.OfficialRecipeDetailListResult;
import com.caltarel.meishi.netresponse.OfficialRecipeDetailResult;
import com.caltarel.meishi.netresponse.OrderDetailResult;
import com.caltarel.meishi.netresponse.OrderExpressDetail;
import com.caltarel.meishi.netresponse.OrderListResult;
import com.caltarel.meishi.netresponse.OrderPreResult;
import com.caltarel.meishi.netresponse.OthersHomeResult;
import com.caltarel.meishi.netresponse.PrivateMessageResult;
import com.caltarel.meishi.netresponse.PublishedRecipeResult;
import com.caltarel.meishi.netresponse.PublishedTopicResult;
import com.caltarel.meishi.netresponse.PublishedWorksResult;
import com.caltarel.meishi.netresponse.QaResult;
import com.caltarel.meishi.netresponse.ReceiveAddressEditResult;
import com.caltarel.meishi.netresponse.ReceiveAddressListResult;
import com.caltarel.meishi.netresponse.RecipeCollectionSyncResult;
import com.caltarel.meishi.netresponse.RecipeDetailResult;
import com.caltarel.meishi.netresponse.RecipeFavResult;
import com.caltarel.meishi.netresponse.RecipeListResult;
import com.caltarel.meishi.netresponse.RecipeRelateDataResult;
import com.caltarel.meishi.netresponse.RecommondSoftListResult;
import com.caltarel.meishi.netresponse.SSOResult;
import com.caltarel.meishi.netresponse.SearchGuessingWordResult;
import com.caltarel.meishi.netresponse.SearchHomeResult;
import com.caltarel.meishi.netresponse.SearchResultByKeywords;
import com.caltarel.meishi.netresponse.SeasonMaterialListResult;
import com.caltarel.meishi.netresponse.SendDishCommentResult;
import com.caltarel.meishi.netresponse.SendQuestionResult;
import com.caltarel.meishi.netresponse.ShicaiIndexResult;
import com.caltarel.meishi.netresponse.ShicaiListResult;
import com.caltarel.meishi.netresponse.ShicaiResult;
import com.caltarel.meishi.netresponse.ShiliaoListResult;
import com.caltarel.meishi.netresponse.ShiliaoMaterialListResult;
import com.caltarel.meishi.netresponse.ShiliaoResult;
import com.caltarel.meishi.netresponse.ShopCartListResult;
import com.caltarel.meishi.netresponse.ShopCartPayPreResult;
import com.caltarel.meishi.netresponse.SubmitOrderResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.netresponse.TopicDetailNetResult;
import com.caltarel.meishi.netresponse.TopicSearchResult;
import com.caltarel.meishi.netresponse.UserFollowListResult;
import com.caltarel.meishi.netresponse.UserInfoWorksListResult;
import com.caltarel.meishi.netresponse.UserShowResult;
import com.caltarel.meishi.netresponse.UserSpaceResult;
import com.caltarel.meishi.netresponse.WorksCommentListResult;
import com.caltarel.meishi.netresponse.WorksDetailResult;
import com.caltarel.meishi.netresponse.WorksListResult;
import com.caltarel.meishi.netresponse.ZanWorksResult;
import com.caltarel.meishi.netresponse.ZhuanTiListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds only static parse methods, and each call builds its own Gson or org.json objects, so calls
 * share no parser instance.
 */
public class JSONParser {
	
	
	/**
	 * 新广告
	 */
	public static NewADResult parseAD3Result(String resData)
	{
		// Result stays null when Gson rejects the text, because JsonSyntaxException is caught, so
		// callers must handle a null return.
		NewADResult Result = null;
		try {
			Gson gson = new Gson();
			// An empty-string value followed by a comma becomes null, so Gson leaves that field
			// null instead of setting an empty string; for example "photo":"", becomes
			// "photo":null,.
			resData = resData.replace(":\"\",", ":null,");
			resData.replace(":\"\"}", ":null}");
			// An empty array that closes an object becomes null, so "ad":[]} turns into
			// "ad":null}; an empty array followed by a comma is not rewritten.
			resData = resData.replace(":[]}", ":null}");
			Result = gson.fromJson(resData, NewADResult.class);
			if(Result != null)
			{
				Result.setErrorCode(0);
				// The loop below needs obj and obj.ad to be present, and only JsonSyntaxException
				// is caught around it.
				List<NewADInfo> ad = Result.obj.ad;
				// groups_info is serialized back to JSON text and kept next to the parsed object
				// in str_groups_json.
				Result.obj.str_groups_json = gson.toJson(Result.obj.groups_info);
				HashMap<String, NewADInfo> ad_map = new HashMap<String, NewADInfo>();
				// Ads are indexed by their pos string; when two ads share a pos, the later one in
				// the array replaces the earlier one in ad_map.
				for(NewADInfo newADInfo : ad)
				{
					ad_map.put(newADInfo.pos, newADInfo);
				}
				Result.setAd_map(ad_map);
			}	
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return Result;
	}
	
	/***
	 * 广告
	 */
	public static ADResult parseADResult(String resData)
	{
		// The result is created up front with error code 0, so a JSONException leaves a partly
		// filled object rather than null. The sections run in order, and a failure in one skips
		// every later one unless an inner try catches it.
		ADResult adResult = new ADResult();
		adResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			// "ad" is required; if it is missing, ad_map is never assigned and nothing after this
			// line is filled.
			JSONArray ad_array = jobj.getJSONArray("ad");
			{
				HashMap<String, ADInfo> ad_map = new HashMap<String, ADInfo>();
				adResult.ad_map = ad_map;
				for(int i=0; i<ad_array.length(); i++)
				{
					JSONObject obj = ad_array.getJSONObject(i);
					ADInfo info = new ADInfo();
					// Every key is read with a strict getter, so one ad that lacks a key, or has a
					// non-integer is_gif, is_show, height or click_type, ends the whole parse; ads
					// already put into ad_map stay there.
					info.ad_id = obj.getString("ad_id");
					info.pos = obj.getString("pos");
					info.is_gif = obj.getInt("is_gif");
					info.is_show = obj.getInt("is_show");
					info.height = obj.getInt("height");
					info.photo = obj.getString("photo");
					info.click_type = obj.getInt("click_type");
					info.click_obj = obj.getString("click_obj");
					info.pv_trackingURL = obj.getString("pv_trackingURL");
					info.click_trackingURL = obj.getString("click_trackingURL");
					ad_map.put(info.pos, info);
				}
			}
			
			{
				try {
					// zan is optional: its own catch absorbs a missing or malformed block, leaves
					// zan unset and lets parsing continue.
					JSONObject zan_obj = jobj.getJSONObject("zan");
					ADZanInfo zanInfo = new ADZanInfo();
					zanInfo.zt_id = zan_obj.getString("zt_id");
					zanInfo.tip_words = zan_obj.getString("tip_words");
					adResult.zan = zanInfo;					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			
			{
				// start_image and its tracking URL are mandatory, and a missing key ends parsing
				// here.
				adResult.start_image = jobj.getString("start_image");
				adResult.start_image_pv_trackingURL = jobj.getString("start_image_pv_trackingURL");
			}
			
			{
				// hot_words keeps the strings in the array's order.
				JSONArray hot_words_array = jobj.getJSONArray("hot_words");
				adResult.hot_words = new ArrayList<String>();
				for(int i=0; i<hot_words_array.length(); i++)
				{
					adResult.hot_words.add(hot_words_array.getString(i));
				}
			}
			
			{
				JSONArray cook_hd_array = jobj.getJSONArray("cook_hd");
				adResult.cook_hd = new ArrayList<CookHuodongInfo>();
				for(int i=0; i<cook_hd_array.length(); i++)
				{
					CookHuodongInfo info = new CookHuodongInfo();
					JSONObject obj = cook_hd_array.getJSONObject(i);
					// Each cook_hd entry must carry t, i and c, or the remaining sections are
					// skipped.
					info.t = obj.getString("t");
					info.i = obj.getString("i");
					info.c = obj.getString("c");
					adResult.cook_hd.add(info);
				}
			}
			
			
			{
				try {
					// top_ground_ad is optional like zan; a non-integer show_time drops the whole
					// block but keeps the rest of the result.
					JSONObject ground_obj = jobj.getJSONObject("top_ground_ad");
					TopGroundAdvInfo groundInfo = new TopGroundAdvInfo();
					groundInfo.img = ground_obj.getString("img");
					groundInfo.url = ground_obj.getString("url");
					groundInfo.pv_trackingURL = ground_obj.getString("pv_trackingURL");
					groundInfo.click_trackingURL = ground_obj.getString("click_trackingURL");
					groundInfo.show_time = ground_obj.getInt("show_time");
					adResult.top_ground_ad = groundInfo;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}		
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return adResult;
	}
	
	/***
	 * 首页
	 */
	public static HomeResult parseHome(String resData)
	{
		// The input must be a JSON object, because Gson returns null for empty text and the next
		// line would then throw. The unmodified response is also kept in home_cache.
		Gson gson = new Gson();
		HomeResult homeResult = gson.fromJson(resData, HomeResult.class);
		homeResult.setErrorCode(0);
		homeResult.home_cache = resData;
		return homeResult;
	}
	
	
	
	/****
	 * 首页新接口
	 */
	public static NewHomeResult2 parseNewHomeResult(String resData)
	{
		// Unlike parseHome, this method returns null for null or empty input before Gson is
		// reached.
		if(resData == null || "".equals(resData))
		{
			return null;
		}
		Gson gson = new Gson();
		NewHomeResult2 newHomeResult = gson.fromJson(resData, NewHomeResult2.class);
		newHomeResult.setErrorCode(0);
		newHomeResult.home_cache = resData;
		if(newHomeResult.top2 != null)
		{
		}
		return newHomeResult;
	}
	
	/**
	 * Plain Gson binding of a user-space response with error code 0.
	 */
	public static UserSpaceResult parseUserSpaceResult(String resData)
	{
		Gson gson = new Gson();
		UserSpaceResult userSpaceResult = gson.fromJson(resData, UserSpaceResult.class);
		userSpaceResult.setErrorCode(0);
		return userSpaceResult;
	}
	
	
	/**
	 * Binds a registration response and also stores its user object serialized back to JSON in
	 * user_json, so callers get the user both as an object and as text.
	 */
	public static MsjRegisterResult parseMsjRegisterResult(String resData)
	{
		Gson gson = new Gson();
		resData.replaceAll("\"\",", "null,");
		resData.replaceAll("\"\"\\}", "null}");
		MsjRegisterResult msjRegisterResult = gson.fromJson(resData, MsjRegisterResult.class);
		msjRegisterResult.setErrorCode(0);
		msjRegisterResult.user_json = gson.toJson(msjRegisterResult.user);
		return msjRegisterResult;
	}
	
	
	/**
	 * Plain binding; the result is used without a null check, so the input must be non-empty JSON.
	 */
	public static GetPasswordResult parseGetPassWordResult(String resData)
	{
		Gson gson = new Gson();
		GetPasswordResult getPasswordResult = gson.fromJson(resData, GetPasswordResult.class);
		getPasswordResult.setErrorCode(0);
		return getPasswordResult;
	}
	
	
	/**
	 * The login body is the bare user object, so it is wrapped as {"user":...} to bind to the user
	 * field, while the unwrapped text is kept in user_json. For example {"id":"1"} is parsed as
	 * {"user":{"id":"1"}}.
	 */
	public static MsjLoginResult parseMsjLoginResult(String resData)
	{
		String temp = "{\"user\":"+resData+"}";
		Gson gson = new Gson();
		MsjLoginResult msjLoginResult = gson.fromJson(temp, MsjLoginResult.class);
		msjLoginResult.setErrorCode(0);
		msjLoginResult.user_json = resData;
		return msjLoginResult;
	}
	
	/**
	 * Applies the same wrapping as parseMsjLoginResult, binding into AuthorizeLoginResult.
	 */
	public static AuthorizeLoginResult parseAuthorizeLoginResult(String resData)
	{
		String temp = "{\"user\":"+resData+"}";
		Gson gson = new Gson();
		AuthorizeLoginResult authorizeLoginResult = gson.fromJson(temp, AuthorizeLoginResult.class);
		authorizeLoginResult.setErrorCode(0);
		authorizeLoginResult.user_json = resData;
		return authorizeLoginResult;
	}
		
	/**
	 * Binds into ZanWorksResult, the same type that parseZanWorksResult uses.
	 */
	public static ZanWorksResult parseCookDetailDoZanResult(String resData)
	{
		Gson gson = new Gson();
		ZanWorksResult zanWorksResult = gson.fromJson(resData, ZanWorksResult.class);
		zanWorksResult.setErrorCode(0);
		return zanWorksResult;
	}
	
	
	/***
	 * 菜详情 推荐菜
	 */
	public static DishCookDetailOtherInfoResult parseDishCookDetailOtherInfoResult(String resData)
	{
		// reply_info may arrive as [] or {}, and both forms become null so Gson leaves the field
		// null.
		resData = resData.replace("\"reply_info\":[]", "\"reply_info\":null");
		resData = resData.replace("\"reply_info\":{}", "\"reply_info\":null");
		Gson gson = new Gson();
		DishCookDetailOtherInfoResult dishCookDetailOtherInfoResult = null;
		// Only JsonSyntaxException is caught, and the result stays null when the text is
		// malformed.
		try {
			dishCookDetailOtherInfoResult = gson.fromJson(resData, DishCookDetailOtherInfoResult.class);
			dishCookDetailOtherInfoResult.setErrorCode(0);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return dishCookDetailOtherInfoResult;
	}
	
	
	
	public static DishCommentListResult parseDishCommentListResult(String resData)
	{
		// Here an empty reply_info array becomes an empty object {} rather than null, so the field
		// binds to an empty instance.
		resData = resData.replace("\"reply_info\":[]", "\"reply_info\":{}");
		Gson gson = new Gson();
		DishCommentListResult dishCommentListResult = gson.fromJson(resData, DishCommentListResult.class);
		dishCommentListResult.setErrorCode(0);
		return dishCommentListResult;
	}
	
	
	public static WorksCommentListResult parseWorksCommentListResult(String resData)
	{
		// The reply_info rewrite runs first; then the body is wrapped as {"pl":...} so that it
		// binds to the pl field of WorksCommentListResult.
		resData = "{\"pl\":"+resData.replace("\"reply_info\":[]", "\"reply_info\":{}")+"}";
		Gson gson = new Gson();
		WorksCommentListResult dishCommentListResult = gson.fromJson(resData, WorksCommentListResult.class);
		dishCommentListResult.setErrorCode(0);
		return dishCommentListResult;
	}
	
	
	
	
	/***
	 * 食材，原料
	 */
	public static MaterialDetailResult parseMaterialDetailResult(String resData)
	{
		// Binds the material detail and builds a NutritionInfo from its heat, heat_word, yyxx and
		// gongxiao fields.
		Gson gson = new Gson();
		MaterialDetailResult fooderDetailResult = gson.fromJson(resData, MaterialDetailResult.class);
		fooderDetailResult.setErrorCode(0);
		NutritionInfo info = new NutritionInfo();
		try {
			// heat arrives as text: "52.5" gives 52.5f, while a null or non-numeric value throws,
			// is caught, and leaves CNum at its default.
			info.CNum = Float.parseFloat(fooderDetailResult.heat);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		info.CLevel = fooderDetailResult.heat_word;
		// The heat word selects a hex color string: the first listed word gives ff5151, the second
		// gives ffc000, and any other value, null included, gives a0e65c.
		if("较高热量".equals(info.CLevel))
		{
			info.CColor = "ff5151";
		}else if("中等热量".equals(info.CLevel))
		{
			info.CColor = "ffc000";
		}else
		{
			info.CColor = "a0e65c";
		}
		info.CContent = fooderDetailResult.yyxx;
		info.gongxiao = fooderDetailResult.gongxiao;
		fooderDetailResult.setNutritionInfo(info);
		return fooderDetailResult;
	}
	
	/**
	 * Performs the same steps as parseMaterialDetailResult and fills the same
	 * MaterialDetailResult.
	 */
	public static MaterialDetailResult parseMaterialDetailResult3(String resData)
	{
		Gson gson = new Gson();
		MaterialDetailResult fooderDetailResult = gson.fromJson(resData, MaterialDetailResult.class);
		fooderDetailResult.setErrorCode(0);
		NutritionInfo info = new NutritionInfo();
		try {
			info.CNum = Float.parseFloat(fooderDetailResult.heat);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		info.CLevel = fooderDetailResult.heat_word;
		if("较高热量".equals(info.CLevel))
		{
			info.CColor = "ff5151";
		}else if("中等热量".equals(info.CLevel))
		{
			info.CColor = "ffc000";
		}else
		{
			info.CColor = "a0e65c";
		}
		info.CContent = fooderDetailResult.yyxx;
		info.gongxiao = fooderDetailResult.gongxiao;
		fooderDetailResult.setNutritionInfo(info);
		return fooderDetailResult;
	}
	
	
	
	/***
	 * 搜素首页
	 */
	public static SearchHomeResult parseSearchHomeResult(String resData)
	{
		// Walked by hand with org.json; unlike most parsers here, any failure makes the method
		// return null instead of a partial result.
		SearchHomeResult searchHomeResult = new SearchHomeResult();
		searchHomeResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			{
				JSONArray top_obj = jobj.getJSONArray("top");
				for(int i=0; i<top_obj.length(); i++)
				{
					// Strings are appended to the result's top list in array order; the hot block
					// below does the same.
					searchHomeResult.top.add((top_obj.getString(i)));
				}
			}
			
			
			{
				JSONArray hot_obj = jobj.getJSONArray("hot");
				for(int i=0; i<hot_obj.length(); i++)
				{
					searchHomeResult.hot.add(hot_obj.getString(i));
				}
			}
			
			
			{
				JSONArray bottom_array = jobj.getJSONArray("bottom");
				for(int i=0; i<bottom_array.length(); i++)
				{
					// Bottom items need title, obj_type, img and desc; center items further down
					// are read the same way but without desc.
					JSONObject obj = bottom_array.getJSONObject(i);
					SearchHomeBottomInfo info = new SearchHomeBottomInfo();
					info.title = obj.getString("title");
					info.obj_type = obj.getString("obj_type");
					info.img = obj.getString("img");
					info.desc = obj.getString("desc");
					searchHomeResult.bottom.add(info);
				}
			}
			
			{
				JSONArray center_array = jobj.getJSONArray("center");
				for(int i=0; i<center_array.length(); i++)
				{
					JSONObject obj = center_array.getJSONObject(i);
					SearchHomeCenterInfo info = new SearchHomeCenterInfo();
					info.title = obj.getString("title");
					info.obj_type = obj.getString("obj_type");
					info.img = obj.getString("img");
					searchHomeResult.center.add(info);
				}
			}
		} catch (Exception e) {
			searchHomeResult = null;
			e.printStackTrace();
		}
		return searchHomeResult;
	}
	
	
	public static SearchResultByKeywords parseSearchResultByKeywords(String resData)
	{
		Gson gson = new Gson();
		SearchResultByKeywords searchResultByKeywords = gson.fromJson(resData, SearchResultByKeywords.class);
		searchResultByKeywords.setErrorCode(0);	
		return searchResultByKeywords;
	}
	

	public static SendDishCommentResult parseSendDishCommentResult(String resData)
	{
		Gson gson = new Gson();
		SendDishCommentResult sendDishCommentResult = gson.fromJson(resData, SendDishCommentResult.class);
		sendDishCommentResult.setErrorCode(0);
		return sendDishCommentResult;
	}
	
	
	public static SendDishCommentResult parseSendDishCommentReplyResult(String resData)
	{
		Gson gson = new Gson();
		SendDishCommentResult sendDishCommentResult = gson.fromJson(resData, SendDishCommentResult.class);
		sendDishCommentResult.setErrorCode(0);
		return sendDishCommentResult;
	}
	
	public static SendDishCommentResult parseSendWorksComment(String resData)
	{
		Gson gson = new Gson();
		SendDishCommentResult sendDishCommentResult = gson.fromJson(resData, SendDishCommentResult.class);
		sendDishCommentResult.setErrorCode(0);
		return sendDishCommentResult;
	}
	
	
	
	public static WorksListResult parseWorksListResult(String resData)
	{
		Gson gson = new Gson();
		WorksListResult worksListResult = gson.fromJson(resData, WorksListResult.class);
		worksListResult.setErrorCode(0);
		return worksListResult;
	}
	
	public static WorksDetailResult parseWorksDetailResult(String resData)
	{
		Gson gson = new Gson();
		WorksDetailResult worksDetailResult = gson.fromJson(resData, WorksDetailResult.class);
		worksDetailResult.setErrorCode(0);
		return worksDetailResult;
	}
	
	
	public static ZanWorksResult parseZanWorksResult(String resData)
	{
		Gson gson = new Gson();
		ZanWorksResult zanWorksResult = gson.fromJson(resData, ZanWorksResult.class);
		zanWorksResult.setErrorCode(0);
		return zanWorksResult;
	}
	
	
	/***
	 * 我的菜单列表
	 */
	public static MenuListResult parseMenuListResult(String resData)
	{
		Gson gson = new Gson();
		MenuListResult menuListResult = gson.fromJson(resData, MenuListResult.class);
		menuListResult.setErrorCode(0);
		return menuListResult;
	}
	
	/***
	 * 专题菜单列表
	 */
	public static MenuListLanmuResult parseMenuListLanmuResult(String resData)
	{
		Gson gson = new Gson();
		MenuListLanmuResult menuListLanmuResult = gson.fromJson(resData, MenuListLanmuResult.class);
		menuListLanmuResult.setErrorCode(0);
		return menuListLanmuResult;
	}
	
	
	/***
	 * 食疗
	 */
	public static ShiliaoResult parseShiliaoResult(String resData)
	{
		// Parsed by hand. code and msg are optional, while title, description and header_img are
		// required, and a missing one leaves list unset.
		ShiliaoResult shiliaoResult = new ShiliaoResult();
		shiliaoResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			if(!jobj.isNull("code"))
			{
				// code is read as a string and then converted, so both "200" and 200 work; a
				// non-numeric code throws to the outer catch and skips the rest.
				shiliaoResult.code = Integer.parseInt(jobj.getString("code"));
			}
			if(!jobj.isNull("msg"))
			{
				shiliaoResult.msg = jobj.getString("msg");
			}
			
			shiliaoResult.title = jobj.getString("title");
			shiliaoResult.description = jobj.getString("description");
			shiliaoResult.header_img = jobj.getString("header_img");
			ArrayList<ShiliaoTypesInfo> list = new ArrayList<ShiliaoTypesInfo>();
			
			// The flat list mixes item rows (item_type 1) with an empty marker row (item_type 0)
			// after each section. For example, 2 types and 3 shicai give item_types 1,1,0,1,1,1,0.
			try {
				JSONArray json_array = jobj.getJSONArray("types");
				for(int i=0; i<json_array.length(); i++)
				{
					JSONObject obj = json_array.getJSONObject(i);
					ShiliaoTypesInfo info = new ShiliaoTypesInfo();
					info.item_type = 1;
					info.t = obj.getString("t");
					info.st = obj.getString("st");
					list.add(info);
				}
				ShiliaoTypesInfo info = new ShiliaoTypesInfo();
				info.item_type = 0;
				list.add(info);
			} catch (JSONException e1) {
				// A missing or bad types array loses that section's marker row, and any items
				// already added stay in the list; shicai is still tried afterward.
				e1.printStackTrace();
			}
			
			try {
				JSONArray json_array = jobj.getJSONArray("shicai");
				for(int i=0; i<json_array.length(); i++)
				{
					JSONObject obj = json_array.getJSONObject(i);
					ShiliaoTypesInfo info = new ShiliaoTypesInfo();
					info.item_type = 1;
					info.t = obj.getString("t");
					info.st = obj.getString("st");
					list.add(info);
				}
				ShiliaoTypesInfo info = new ShiliaoTypesInfo();
				info.item_type = 0;
				list.add(info);
			} catch (JSONException e1) {
				// The same rule applies to shicai: a failure here keeps the types rows but adds no
				// closing marker for shicai.
				e1.printStackTrace();
			}
			shiliaoResult.list = list;			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return shiliaoResult;
	}
	
	public static ShiliaoListResult parseShiliaoListResult(String resData)
	{
		Gson gson = new Gson();
		ShiliaoListResult shiliaoListResult = gson.fromJson(resData, ShiliaoListResult.class);
		shiliaoListResult.setErrorCode(0);
		return shiliaoListResult;
	}
	
	public static ShiliaoMaterialListResult parseShiliaoMaterialListResult(String resData)
	{
		Gson gson = new Gson();
		ShiliaoMaterialListResult shiliaoMaterialListResult = gson.fromJson(resData, ShiliaoMaterialListResult.class);
		shiliaoMaterialListResult.setErrorCode(0);
		return shiliaoMaterialListResult;
	}
	
	
	/**
	 * The raw response is kept in health_cache next to the parsed fields.
	 */
	public static HealthResult parseHealthResult(String resData)
	{
		Gson gson = new Gson();
		HealthResult healthResult = gson.fromJson(resData, HealthResult.class);
		healthResult.health_cache = resData;
		healthResult.setErrorCode(0);
		return healthResult;
	}
	
	public static MoreHealthListResult parseMoreHealthListResult(String resData)
	{
		Gson gson = new Gson();
		MoreHealthListResult moreHealthListResult = gson.fromJson(resData, MoreHealthListResult.class);
		moreHealthListResult.setErrorCode(0);
		return moreHealthListResult;
	}
	
	public static RecipeListResult parseRecipeListResult(String resData)
	{
		Gson gson = new Gson();
		RecipeListResult recipeListResult = gson.fromJson(resData, RecipeListResult.class);
		recipeListResult.setErrorCode(0);
		return recipeListResult;
	}
	
	/***
	 * 菜单列表
	 */
	public static CaidanListResult parseCaidanListResultResult(String resData)
	{
		// After binding, each entry's title is pre-split into display lines. The Paint's text size
		// is 14 scaled by density/160, so density 480 gives 42.
		Gson gson = new Gson();
		CaidanListResult caidanListResult = gson.fromJson(resData, CaidanListResult.class);
		caidanListResult.setErrorCode(0);
		if(caidanListResult != null && caidanListResult.data != null)
		{
			Paint mPaint = new Paint();
			mPaint.setTextSize(14 * Consts.density / 160.f);
			mPaint.setTypeface(Typeface.DEFAULT);
			
			for(CaidanInfo info : caidanListResult.data)
			{
				if(info.title != null && !"".equals(info.title))
				{
					// lines_desc holds at most three lines; entries with a null or empty title get
					// no lines_desc at all.
					info.lines_desc = new ArrayList<String>(3);
					StringBuilder sb = new StringBuilder();
					// Leading and trailing whitespace is trimmed, and every full-width ideographic
					// space is removed before measuring.
					String desc = info.title.trim().replace("　", "");
					sb.append(desc);
					int line_number = 1;
					int mVisibleWidth = 0;
					while(sb.length() > 0)
					{
						if(line_number == 1 || line_number == 3)
						{
							mVisibleWidth = Consts.displayWidth - (20 * Consts.density / 160)-Consts.img_quot_width;
						}else if(line_number == 2)
						{
							mVisibleWidth = Consts.displayWidth - (20 * Consts.density / 160);
						}						
						// breakText returns how many leading characters fit, and those characters
						// move from the buffer into the line. If none fit, an empty line is added
						// and the counter still advances, so the loop still stops after three
						// lines.
						int nSize = mPaint.breakText(sb.toString(), true, mVisibleWidth, null);
						String line = sb.substring(0, nSize);
						sb.delete(0, nSize);
						info.lines_desc.add(line);
						// Any text left after the third line is dropped.
						if(sb.length() == 0 || line_number == 3)
						{
							break;
						}
						line_number++;
					}
				}
			}	
		}
		return caidanListResult;
	}
	
	
	
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static UserInfoWorksListResult parseUserInfoWorksListResult(String resData)
	{
		Gson gson = new Gson();
		UserInfoWorksListResult userInfoWorksListResult = gson.fromJson(resData, UserInfoWorksListResult.class);
		userInfoWorksListResult.setErrorCode(0);
		return userInfoWorksListResult;
	}
	
	/**
	 * An empty reply_info array becomes {}, as in parseDishCommentListResult.
	 */
	public static MyCommentListResult parseMyCommentListResult(String resData)
	{
		resData = resData.replace("\"reply_info\":[]", "\"reply_info\":{}");
		Gson gson = new Gson();
		MyCommentListResult myCommentListResult = gson.fromJson(resData, MyCommentListResult.class);
		myCommentListResult.setErrorCode(0);
		return myCommentListResult;
	}
	
	
	public static MyRecipeListResult parseMyRecipeListResult(String resData)
	{
		Gson gson = new Gson();
		MyRecipeListResult myRecipeListResult = gson.fromJson(resData, MyRecipeListResult.class);
		myRecipeListResult.setErrorCode(0);
		return myRecipeListResult;
	}
	
	
	
	/***
	 * 收藏菜单
	 */
	public static CollectedCaiDanResult parseCollectedCaiDanResult(String resData)
	{
		// Parses a collected-menu list by hand and wraps each title into up to three lines the
		// same way parseCaidanListResultResult does. A JSONException stops at the current entry,
		// and the entries already added are kept.
		CollectedCaiDanResult collectedCaiDanResult = new CollectedCaiDanResult();
		collectedCaiDanResult.setErrorCode(0);
		try {
			JSONObject obj = new JSONObject(resData);
			if(!obj.isNull("code"))
			{
				// code is optional and may be a string or a number.
				collectedCaiDanResult.code = Integer.parseInt(obj.getString("code"));
			}
			// obj.total and obj.data are required; without them data is either unset or an empty
			// list.
			JSONObject obj2 = obj.getJSONObject("obj");
			collectedCaiDanResult.total = obj2.getString("total");
			collectedCaiDanResult.data = new ArrayList<LocalRecipeInfo>();
			JSONArray data_array = obj2.getJSONArray("data");
			
			Paint mPaint = new Paint();
			mPaint.setTextSize(14 * Consts.density / 160.f);
			mPaint.setTypeface(Typeface.DEFAULT);
			
			for(int i=0; i<data_array.length(); i++)
			{
				JSONObject _obj = data_array.getJSONObject(i);
				LocalRecipeInfo info = new LocalRecipeInfo();
				info.id = _obj.getString("id");
				info.title = _obj.getString("title");
				info.type = _obj.getInt("type");
				info.tj_type = _obj.getInt("tj_type");
				info.photo = _obj.getString("photo");
				info.photos = new ArrayList<String>();
				{
					if(info.title != null && !"".equals(info.title))
					{
						info.lines_desc = new ArrayList<String>(3);
						StringBuilder sb = new StringBuilder();
						String desc = info.title.trim().replace("　", "");
						sb.append(desc);
						int line_number = 1;
						int mVisibleWidth = 0;
						while(sb.length() > 0)
						{
							if(line_number == 1 || line_number == 3)
							{
								mVisibleWidth = Consts.displayWidth - (20 * Consts.density / 160)-Consts.img_quot_width;
							}else if(line_number == 2)
							{
								mVisibleWidth = Consts.displayWidth - (20 * Consts.density / 160);
							}							
							int nSize = mPaint.breakText(sb.toString(), true, mVisibleWidth, null);
							String line = sb.substring(0, nSize);
							sb.delete(0, nSize);
							info.lines_desc.add(line);
							if(sb.length() == 0 || line_number == 3)
							{
								break;
							}
							line_number++;
						}
					}
				}
				
				
				// Each entry's nested data array supplies photos, taking only the titlepic of each
				// element, in order.
				JSONArray p_array = _obj.getJSONArray("data");
				for(int j=0; j<p_array.length(); j++)
				{
					info.photos.add(p_array.getJSONObject(j).getString("titlepic"));
				}
				// descr and desc are both optional and are checked with has before reading.
				if(_obj.has("descr"))
				{
					info.descr = _obj.getString("descr");
				}
				if(_obj.has("desc"))
				{
					info.desc = _obj.getString("desc");
				}
				
				
				// user_info is required, and its user_id, user_name and avatar map to the i, n and
				// p fields.
				info.user_info = new RecipeUserInfo();
				JSONObject user_obj = _obj.getJSONObject("user_info");
				info.user_info.i = user_obj.getString("user_id");
				info.user_info.n = user_obj.getString("user_name");
				info.user_info.p = user_obj.getString("avatar");
				info.create_time = _obj.getString("create_time");
				info.fav_num = _obj.getInt("fav_num");
				info.recipe_num = _obj.getString("recipe_num");
				
				// f_s_type is optional; a missing key is caught and logged, and the entry is still
				// added.
				try {
					info.f_s_type = _obj.getString("f_s_type");
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// type 0 gives item_type 1 and type 1 gives item_type 2; any other type leaves
				// item_type at its default.
				if(info.type == 0)
				{
					info.item_type = 1;
				}else if(info.type == 1)
				{
					info.item_type = 2;
				}
				collectedCaiDanResult.data.add(info);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return collectedCaiDanResult;
	}
	
	
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static CollectedDishResult parseCollectedDishResult(String resData)
	{
		Gson gson = new Gson();
		CollectedDishResult collectedDishResult = gson.fromJson(resData, CollectedDishResult.class);
		collectedDishResult.setErrorCode(0);
		return collectedDishResult;
	}
	
	
	
	public static UserFollowListResult parseUserFollowListResult(String resData)
	{
		// follow_list is attached before parsing, so it is an empty or partly filled list rather
		// than null when the text fails to parse.
		UserFollowListResult userFollowListResult = new UserFollowListResult();
		userFollowListResult.setErrorCode(0);
		try {
			ArrayList<UserFollowInfo> list = new ArrayList<UserFollowInfo>();
			userFollowListResult.follow_list = list;
			JSONObject jobj = new JSONObject(resData);
			if(!jobj.isNull("code"))
			{
				userFollowListResult.code = Integer.parseInt(jobj.getString("code"));
			}
			JSONArray jsonArray = jobj.getJSONArray("obj");
			
			for(int i=0; i<jsonArray.length(); i++)
			{
				JSONObject obj = jsonArray.getJSONObject(i);
				UserFollowInfo info = new UserFollowInfo();
				info.user_id = obj.getString("user_id");
				info.user_name = obj.getString("user_name");
				info.user_photo = obj.getString("user_photo");
				info.description = obj.getString("description");
				info.if_v = obj.getString("if_v");
				info.type = obj.getInt("type");
				// type_f starts as a copy of type.
				info.type_f = info.type;
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userFollowListResult;
	}
	
	public static FollowResult parseFollowResult(String resData)
	{
		Gson gson = new Gson();
		FollowResult followResult = gson.fromJson(resData, FollowResult.class);
		followResult.setErrorCode(0);
		return followResult;
	}
	
	public static RecipeDetailResult parseRecipeDetailResult(String resData)
	{
		// An empty user_info array becomes {} so that it binds as an empty object.
		resData = resData.replace("\"user_info\":[]", "\"user_info\":{}");
		Gson gson = new Gson();
		RecipeDetailResult recipeDetailResult = gson.fromJson(resData, RecipeDetailResult.class);
		recipeDetailResult.setErrorCode(0);
		return recipeDetailResult;
	}
	
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static ZhuanTiListResult parseZhuanTiListResult(String resData)
	{
		Gson gson = new Gson();
		ZhuanTiListResult zhuanTiListResult = gson.fromJson(resData, ZhuanTiListResult.class); 
		zhuanTiListResult.setErrorCode(0);
		return zhuanTiListResult;
	}
	
	
	/**
	 * Unlike most methods here, no error code is set; Gson's result, possibly null, is returned as
	 * is.
	 */
	public static SearchGuessingWordResult parseSearchGuessingWordResult(String resData)
	{
		Gson gson = new Gson();
		return gson.fromJson(resData, SearchGuessingWordResult.class);
	}
	
	
	public static MaterialHotWordsResult parseMaterialGuessingWordResult(String resData)
	{
		// Expects a top-level JSON array of objects with i, t and is_c. hot_words is created
		// first, so a parse failure leaves a list holding the items read so far.
		MaterialHotWordsResult materialHotWordsResult = new MaterialHotWordsResult();
		materialHotWordsResult.setErrorCode(0);
		materialHotWordsResult.hot_words = new ArrayList<MaterialHotWordInfo>();
		try {
			JSONArray json_array = new JSONArray(resData);
			for(int i=0; i<json_array.length(); i++)
			{
				JSONObject obj = json_array.getJSONObject(i);
				MaterialHotWordInfo info = new MaterialHotWordInfo();
				info.i = obj.getString("i");
				info.t = obj.getString("t");
				info.is_c = obj.getString("is_c");
				materialHotWordsResult.hot_words.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return materialHotWordsResult;
	}
	
	
	/**
	 * Parses the same way as parseMaterialGuessingWordResult.
	 */
	public static MaterialHotWordsResult parseMaterialHotWordsResult(String resData)
	{
		MaterialHotWordsResult materialHotWordsResult = new MaterialHotWordsResult();
		materialHotWordsResult.setErrorCode(0);
		materialHotWordsResult.hot_words = new ArrayList<MaterialHotWordInfo>();
		try {
			JSONArray json_array = new JSONArray(resData);
			for(int i=0; i<json_array.length(); i++)
			{
				JSONObject obj = json_array.getJSONObject(i);
				MaterialHotWordInfo info = new MaterialHotWordInfo();
				info.i = obj.getString("i");
				info.t = obj.getString("t");
				info.is_c = obj.getString("is_c");
				materialHotWordsResult.hot_words.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return materialHotWordsResult;
	}
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static DishCollectionSyncResult parseDishCollectionSyncResult(String resData)
	{
		Gson gson = new Gson();
		DishCollectionSyncResult dishCollectionSyncResult = gson.fromJson(resData, DishCollectionSyncResult.class);
		dishCollectionSyncResult.setErrorCode(0);
		return dishCollectionSyncResult;
	}
	
	public static CollectRecipeResult parseCollectRecipeResult(String resData)
	{
		Gson gson = new Gson();
		CollectRecipeResult collectRecipeResult = gson.fromJson(resData, CollectRecipeResult.class);
		collectRecipeResult.setErrorCode(0);
		return collectRecipeResult;
	}
	
	
	public static RecipeCollectionSyncResult parseRecipeCollectionSyncResult(String resData)
	{
		// add_data is parsed before del_data; a failure leaves the later lists unset while the
		// earlier ones stay filled.
		RecipeCollectionSyncResult recipeCollectionSyncResult = new RecipeCollectionSyncResult();
		recipeCollectionSyncResult.setErrorCode(0);
		try {
			JSONObject obj = new JSONObject(resData);
			{
				JSONArray json_array = obj.getJSONArray("add_data");
				ArrayList<SyncRecipeInfo> list_SyncRecipeInfo = new ArrayList<SyncRecipeInfo>();
				recipeCollectionSyncResult.add_data = list_SyncRecipeInfo;				
				for(int i=0; i<json_array.length(); i++)
				{
					JSONObject add_obj = json_array.getJSONObject(i);
					SyncRecipeInfo info = new SyncRecipeInfo();
					info.n = add_obj.getString("n");
					info.i = add_obj.getString("i");
					info.is_n = add_obj.getString("is_n");
					info.descr = add_obj.getString("descr");
					
					ArrayList<CollectionSyncDishInfo> list_dish_info = new ArrayList<CollectionSyncDishInfo>();
					JSONArray d_array = add_obj.getJSONArray("d");
					for(int j=0; j<d_array.length(); j++)
					{
						JSONObject dish_obj = d_array.getJSONObject(j);
						CollectionSyncDishInfo dish_info = new CollectionSyncDishInfo();
						dish_info.id = dish_obj.getString("id");
						dish_info.timesep = dish_obj.getString("timesep");
						dish_info.title = dish_obj.getString("title");
						dish_info.titlepic = dish_obj.getString("titlepic");
						dish_info.gongyi = dish_obj.getString("gongyi");
						dish_info.kouwei = dish_obj.getString("kouwei");
						dish_info.make_diff = dish_obj.getString("make_diff");
						dish_info.make_time = dish_obj.getString("make_time");
						dish_info.smalltext = dish_obj.getString("smalltext");
						dish_info.step = dish_obj.getString("step");
						dish_info.is_recipe = dish_obj.getInt("is_recipe");
						// rate is read as a double and narrowed to float.
						dish_info.rate = (float) dish_obj.getDouble("rate");
						
						list_dish_info.add(dish_info);
					}
					info.d = list_dish_info;
					
					list_SyncRecipeInfo.add(info);
				}
			}
			
			{
				// del_data must hold both del_menu, an array of strings, and del_recipe, an object
				// whose keys map to arrays of ids.
				JSONObject del_obj = obj.getJSONObject("del_data");
				JSONArray del_menu_array = del_obj.getJSONArray("del_menu");
				ArrayList<String> list_del_menu = new ArrayList<String>();
				recipeCollectionSyncResult.del_menu = list_del_menu;
				for(int i=0; i<del_menu_array.length(); i++)
				{
					list_del_menu.add(del_menu_array.getString(i));
				}
				
				JSONObject del_recipe_obj = del_obj.getJSONObject("del_recipe");
				ArrayList<DelDishInRecipeInfo> list_del_dish = new ArrayList<DelDishInRecipeInfo>();
				recipeCollectionSyncResult.del_recipe = list_del_dish;
				@SuppressWarnings("unchecked")
				Iterator<String> it = del_recipe_obj.keys();
				// Each key of del_recipe becomes one entry. For example, {"A":["3","7"]} gives
				// name "A" with ids ["3","7"].
				while(it.hasNext())
				{
					DelDishInRecipeInfo info = new DelDishInRecipeInfo();
					String key = it.next();
					info.name = key;
					JSONArray ids = del_recipe_obj.getJSONArray(key);
					ArrayList<String> list_ids = new ArrayList<String>();
					info.ids = list_ids;
					for(int i=0; i<ids.length(); i++)
					{
						list_ids.add(ids.getString(i));
					}
					list_del_dish.add(info);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		
		
		return recipeCollectionSyncResult;
	}
	
	
	
	/**
	 * Binds the detail, then forces data.is_recipe to -1, overriding any value the response held;
	 * a null data is left alone.
	 */
	public static OfficialRecipeDetailResult parseOfficialRecipeDetailResult(String resData)
	{
		Gson gson = new Gson();
		OfficialRecipeDetailResult officialRecipeDetailResult = gson.fromJson(resData, OfficialRecipeDetailResult.class);
		officialRecipeDetailResult.setErrorCode(0);
		if(officialRecipeDetailResult.data != null)
		{
			officialRecipeDetailResult.data.is_recipe = -1;
		}
		return officialRecipeDetailResult;
	}
	
	public static OfficialRecipeDetailListResult parseOfficialRecipeDetailListResult(String resData)
	{
		Gson gson  = new Gson();
		OfficialRecipeDetailListResult officialRecipeDetailListResult = gson.fromJson(resData, OfficialRecipeDetailListResult.class);
		officialRecipeDetailListResult.setErrorCode(0);
		return officialRecipeDetailListResult;
	}
	
	
	
	public static SeasonMaterialListResult parseSeasonMaterialListResult(String resData)
	{
		Gson gson = new Gson();
		SeasonMaterialListResult seasonMaterialListResult = gson.fromJson(resData, SeasonMaterialListResult.class);
		seasonMaterialListResult.setErrorCode(0);
		return seasonMaterialListResult;
	}
	
	
	public static HotHomeListResult parseHotHomeListResult(String resData)
	{
		Gson gson = new Gson();
		HotHomeListResult hotHomeListResult = gson.fromJson(resData, HotHomeListResult.class);
		hotHomeListResult.setErrorCode(0);
		return hotHomeListResult;
	}
	
	
	/****
	 * 热门
	 */
	public static HotResult parseHotResult(String resData)
	{
		// Parses a ranking list by hand. code and msg are optional, while t, navs and d are
		// required, and each item copies the top-level t.
		HotResult hotResult = new HotResult();
		hotResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			if(!jobj.isNull("code"))
			{
				hotResult.code = Integer.parseInt(jobj.getString("code"));
			}
			if(!jobj.isNull("msg"))
			{
				hotResult.msg = jobj.getString("msg");
			}
			int t = jobj.getInt("t");
			hotResult.t = t;		
			ArrayList<HotTitleInfo> nav_list = new ArrayList<HotTitleInfo>();
			hotResult.nav = nav_list;
			{
				JSONArray nav_array = jobj.getJSONArray("navs");
				for(int i=0; i<nav_array.length(); i++)
				{
					JSONObject obj = nav_array.getJSONObject(i);
					HotTitleInfo info = new HotTitleInfo();
					info.t = obj.getInt("t");
					info.title = obj.getString("title");
					nav_list.add(info);
				}
			}
			
			JSONArray d_array = jobj.getJSONArray("d");
			ArrayList<HotInfo> d_list = new ArrayList<HotInfo>();
			hotResult.d = d_list;
			for(int i=0; i<d_array.length(); i++)
			{
				JSONObject obj = d_array.getJSONObject(i);
				HotInfo info = new HotInfo();
				info.t = hotResult.t;
				info.order = obj.getString("order");				
				info.id = obj.getString("id");
				info.title = obj.getString("title");
				info.icon = obj.getString("titlepic");				
				info.gongyi = obj.getString("gongyi");
				info.kouwei = obj.getString("kouwei");
				info.cook_time = obj.getString("mt");
				info.step = obj.getString("step");
				// is_recipe, rate and recipe_type must be integers; mt maps to cook_time and
				// titlepic maps to icon.
				info.is_recipe = obj.getInt("is_recipe");
				info.right_w = obj.getString("right_w");
				info.rate = obj.getInt("rate");
				info.recipe_type = obj.getInt("recipe_type");
				info.did_num = obj.getString("did_num");
				d_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hotResult;
	}
	
	/****
	 * 热门
	 */
	public static HotResult parseHotResult24(String resData)
	{
		// This variant reads no code or msg, and each item carries an icon list from "recipes"
		// instead of a single icon.
		HotResult hotResult = new HotResult();
		hotResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			int t = jobj.getInt("t");
			hotResult.t = t;		
			ArrayList<HotTitleInfo> nav_list = new ArrayList<HotTitleInfo>();
			hotResult.nav = nav_list;
			{
				JSONArray nav_array = jobj.getJSONArray("navs");
				for(int i=0; i<nav_array.length(); i++)
				{
					JSONObject obj = nav_array.getJSONObject(i);
					HotTitleInfo info = new HotTitleInfo();
					info.t = obj.getInt("t");
					info.title = obj.getString("title");
					nav_list.add(info);
				}
			}
			
			JSONArray d_array = jobj.getJSONArray("d");
			ArrayList<HotInfo> d_list = new ArrayList<HotInfo>();
			hotResult.d = d_list;
			for(int i=0; i<d_array.length(); i++)
			{
				JSONObject obj = d_array.getJSONObject(i);
				HotInfo info = new HotInfo();
				info.t = hotResult.t;
				info.order = obj.getString("order");				
				info.id = obj.getString("id");
				info.title = obj.getString("title");	
				
				// ft and bcid are read only when the top-level t is 4; for any other t they stay
				// unset.
				if(info.t == 4)
				{
					info.ft = obj.getString("ft");
					info.bcid = obj.getString("bcid");
				}
				JSONArray icon_array = obj.getJSONArray("recipes");
				ArrayList<String> icon_list = new ArrayList<String>();
				info.icons = icon_list;
				for(int j=0; j<icon_array.length(); j++)
				{
					icon_list.add(icon_array.getString(j));
				}
				d_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hotResult;
	}
	
	
	/***
	 * 发现--排行榜
	 */
	public static HotResult parseHotResult3(String resData)
	{
		// In this variant, items map w to title and hot to right_w, and only order, w and hot are
		// read.
		HotResult hotResult = new HotResult();
		hotResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			int t = jobj.getInt("t");
			hotResult.t = t;		
			ArrayList<HotTitleInfo> nav_list = new ArrayList<HotTitleInfo>();
			hotResult.nav = nav_list;
			{
				JSONArray nav_array = jobj.getJSONArray("navs");
				for(int i=0; i<nav_array.length(); i++)
				{
					JSONObject obj = nav_array.getJSONObject(i);
					HotTitleInfo info = new HotTitleInfo();
					info.t = obj.getInt("t");
					info.title = obj.getString("title");
					nav_list.add(info);
				}
			}
			
			JSONArray d_array = jobj.getJSONArray("d");
			ArrayList<HotInfo> d_list = new ArrayList<HotInfo>();
			hotResult.d = d_list;
			for(int i=0; i<d_array.length(); i++)
			{
				JSONObject obj = d_array.getJSONObject(i);
				HotInfo info = new HotInfo();
				info.t = hotResult.t;
				info.order = obj.getString("order");
				info.title = obj.getString("w");
				info.right_w = obj.getString("hot");
				d_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hotResult;
	}
	
	/***
	 * 发现---专题
	 */
	public static HotResult parseHotResult5(String resData)
	{
		// Items map name to title, photo to icon and num to right_w.
		HotResult hotResult = new HotResult();
		hotResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			int t = jobj.getInt("t");
			hotResult.t = t;		
			ArrayList<HotTitleInfo> nav_list = new ArrayList<HotTitleInfo>();
			hotResult.nav = nav_list;
			{
				JSONArray nav_array = jobj.getJSONArray("navs");
				for(int i=0; i<nav_array.length(); i++)
				{
					JSONObject obj = nav_array.getJSONObject(i);
					HotTitleInfo info = new HotTitleInfo();
					info.t = obj.getInt("t");
					info.title = obj.getString("title");
					nav_list.add(info);
				}
			}
			
			JSONArray d_array = jobj.getJSONArray("d");
			ArrayList<HotInfo> d_list = new ArrayList<HotInfo>();
			hotResult.d = d_list;
			for(int i=0; i<d_array.length(); i++)
			{
				JSONObject obj = d_array.getJSONObject(i);
				HotInfo info = new HotInfo();
				info.t = hotResult.t;
				info.order = obj.getString("order");				
				info.id = obj.getString("id");
				info.title = obj.getString("name");
				info.icon = obj.getString("photo");
				info.right_w = obj.getString("num");
				d_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hotResult;
	}
	
	
	
	
	/***
	 * 发现---作品
	 */
	public static HotResult parseHotResult8(String resData)
	{
		// Items need type, tj_type, a recipe array of icon strings and zan_num; user_info is
		// optional.
		HotResult hotResult = new HotResult();
		hotResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			int t = jobj.getInt("t");
			hotResult.t = t;		
			ArrayList<HotTitleInfo> nav_list = new ArrayList<HotTitleInfo>();
			hotResult.nav = nav_list;
			{
				JSONArray nav_array = jobj.getJSONArray("navs");
				for(int i=0; i<nav_array.length(); i++)
				{
					JSONObject obj = nav_array.getJSONObject(i);
					HotTitleInfo info = new HotTitleInfo();
					info.t = obj.getInt("t");
					info.title = obj.getString("title");
					nav_list.add(info);
				}
			}
			
			JSONArray d_array = jobj.getJSONArray("d");
			ArrayList<HotInfo> d_list = new ArrayList<HotInfo>();
			hotResult.d = d_list;
			for(int i=0; i<d_array.length(); i++)
			{
				JSONObject obj = d_array.getJSONObject(i);
				HotInfo info = new HotInfo();
				info.t = hotResult.t;
				info.order = obj.getString("order");				
				info.id = obj.getString("id");
				info.title = obj.getString("title");
				info.right_w = obj.getString("right_w");
				info.type = obj.getInt("type");
				info.tj_type = obj.getInt("tj_type");
				JSONArray icon_array = obj.getJSONArray("recipe");
				ArrayList<String> icon_list = new ArrayList<String>();
				info.icons = icon_list;
				for(int j=0; j<icon_array.length(); j++)
				{
					icon_list.add(icon_array.getString(j));
				}
				try {
					// A missing user_info or p only skips owner_photo, and the item is still
					// added.
					JSONObject owner = obj.getJSONObject("user_info");
					info.owner_photo =owner.getString("p");
				} catch (Exception e) {
					e.printStackTrace();
				}
				info.zan_num = obj.getString("zan_num");
	
				d_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hotResult;
	}
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static MeishiquanResult parseMeishiquanResult(String resData)
	{
		Gson gson = new Gson();
		MeishiquanResult meishiquanResult = gson.fromJson(resData, MeishiquanResult.class);
		meishiquanResult.setErrorCode(0);
		return meishiquanResult;
	}
	
	
	
	public static DataPackageResult parseDataPackageResult(String resData)
	{
		// data is itself a JSON array held as a string, and it is bound with a TypeToken so Gson
		// keeps the element type.
		DataPackageResult dataPackageResult = new DataPackageResult();
		dataPackageResult.setErrorCode(0);
		Gson gson = new Gson();
		try {
			JSONObject jobj = new JSONObject(resData);
			if(!jobj.isNull("code"))
			{
				dataPackageResult.code = Integer.parseInt(jobj.getString("code"));
			}
			dataPackageResult.info_map = new HashMap<String, DownloadingDataPackageInfo>();
			String data_str = jobj.getString("data");
			// An empty data, or the fixed no-update text, leaves data null and info_map empty.
			if(!TextUtils.isEmpty(data_str) && !data_str.equals("无更新"))
			{
				dataPackageResult.data = gson.fromJson(data_str, new TypeToken<ArrayList<DownloadingDataPackageInfo>>(){}.getType());
				for(DownloadingDataPackageInfo info : dataPackageResult.data)
				{
					// Each package is indexed by link. When is_n is 1 and update_link is set, it
					// is also indexed by update_link, so lookups by either address return the same
					// object.
					dataPackageResult.info_map.put(info.link, info);
					if(info.is_n == 1 && info.update_link != null)
					{
						dataPackageResult.info_map.put(info.update_link, info);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return dataPackageResult;
	}
	
	public static RecommondSoftListResult parseRecommondSoftListResult(String resData)
	{
		RecommondSoftListResult recommondSoftListResult = new RecommondSoftListResult();
		recommondSoftListResult.setErrorCode(0);
		try {
			JSONObject jobj = new JSONObject(resData);
			
			// obj is read before code and msg, so a missing obj ends the parse with code, msg and
			// obj all unset.
			JSONArray section_array = jobj.getJSONArray("obj");
			if(!jobj.isNull("code"))
			{
				recommondSoftListResult.code = Integer.parseInt(jobj.getString("code"));
			}
			if(!jobj.isNull("msg"))
			{
				recommondSoftListResult.msg = jobj.getString("msg");
			}
			
			ArrayList<RecommendSoftInfo> info_list = new ArrayList<RecommendSoftInfo>();
			recommondSoftListResult.obj = info_list;
			for(int i=0; i<section_array.length(); i++)
			{
				JSONObject section_obj = section_array.getJSONObject(i);
				RecommendSoftInfo s_info = new RecommendSoftInfo();
				s_info.name = section_obj.getString("title");
				s_info.type = 1;
				// Section headers (type 1) and apps (type 0) are flattened into one list.
				// Positions come from static counters on RecommendSoftInfo that are never reset
				// here, so a second call continues numbering where the first stopped. Starting
				// from 0, sections of 2 and 1 apps give listPositions 0 to 4 and sectionPositions
				// 0,0,0,1,1.
				s_info.sectionPosition = RecommendSoftInfo.current_sectionPosition;
				s_info.listPosition = RecommendSoftInfo.current_listPosition++;
				info_list.add(s_info);
				
				JSONArray info_array = section_obj.getJSONArray("data");
				for(int j=0; j<info_array.length(); j++)
				{
					JSONObject obj = info_array.getJSONObject(j);
					RecommendSoftInfo info = new RecommendSoftInfo();
					info.id = obj.getString("id");
					info.name = obj.getString("name");
					info.icon = obj.getString("icon");
					info.desc = obj.getString("desc");
					info.apk = obj.getString("apk");
					info.size = obj.getString("size");
					info.type = 0;
					info.sectionPosition = RecommendSoftInfo.current_sectionPosition;
					info.listPosition = RecommendSoftInfo.current_listPosition++;
					info_list.add(info);
				}
				RecommendSoftInfo.current_sectionPosition++;
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return recommondSoftListResult;
	}
	
	
	
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static CheckUpdateResult parseCheckUpdateResult(String resData)
	{
		Gson gson = new Gson();
		CheckUpdateResult checkUpdateResult = gson.fromJson(resData, CheckUpdateResult.class);
		checkUpdateResult.setErrorCode(0);
		return checkUpdateResult;
	}
	
	public static ModifyUserInfoResult parseModifyUserInfoResult(String resData)
	{
		Gson gson = new Gson();
		ModifyUserInfoResult modifyUserInfoResult = gson.fromJson(resData, ModifyUserInfoResult.class);
		modifyUserInfoResult.setErrorCode(0);
		return modifyUserInfoResult;
	}

	public static AppUserNumberResult parseAppUserNumberResult(String resData)
	{
		Gson gson = new Gson();
		AppUserNumberResult appUserNumberResult = gson.fromJson(resData, AppUserNumberResult.class);
		appUserNumberResult.setErrorCode(0);
		return appUserNumberResult;
	}

	/**
	 * Returns a DelUserCommentResult through the BaseResult return type.
	 */
	public static BaseResult parseUserCommentDelResult(String resData)
	{
		Gson gson = new Gson();
		DelUserCommentResult delUserCommentResult = gson.fromJson(resData, DelUserCommentResult.class);
		delUserCommentResult.setErrorCode(0);
		return delUserCommentResult;
	}
	
	
	/**
	 * Returns a DelUserWorksResult through the BaseResult return type.
	 */
	public static BaseResult parseUserWorksDelResult(String resData)
	{
		Gson gson = new Gson();
		DelUserWorksResult delUserWorksResult = gson.fromJson(resData, DelUserWorksResult.class);
		delUserWorksResult.setErrorCode(0);
		return delUserWorksResult;
	}
	/**
	 * Binds only the common BaseResult fields.
	 */
	public static BaseResult parseCheckCodeResult(String resData){
		Gson gson = new Gson();
		BaseResult delUserWorksResult = gson.fromJson(resData, BaseResult.class);
		delUserWorksResult.setErrorCode(0);
		return delUserWorksResult;
	}
	
	public static BaseResult parseValidCheckCodeResult(String resData){
		Gson gson = new Gson();
		BaseResult delUserWorksResult = gson.fromJson(resData, BaseResult.class);
		delUserWorksResult.setErrorCode(0);
		return delUserWorksResult;
	}
	
	
	/**
	 * Binds MsjRegsterResult2 and stores its obj serialized back to JSON in user_json, as
	 * parseMsjRegisterResult does with user.
	 */
	public static BaseResult parseSMSRegisterResult(String resData){
		resData.replaceAll("\"\",", "null,");
		resData.replaceAll("\"\"\\}", "null}");
		Gson gson = new Gson();
		MsjRegsterResult2 Result = gson.fromJson(resData, MsjRegsterResult2.class);
		Result.setErrorCode(0);
		Result.user_json = gson.toJson(Result.obj);
		return Result;
	}
	
	
	/**
	 * This method and parseMobileResetPwResult both bind only the BaseResult fields.
	 */
	public static BaseResult parseResetPwCheckCodeResult(String resData){
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMobileResetPwResult(String resData){
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * TopicInfo is returned as a BaseResult subtype and keeps the raw text in topic_cache.
	 */
	public static BaseResult parseTopicResult(String resData){
		Gson gson = new Gson();
		TopicInfo Result = gson.fromJson(resData, TopicInfo.class);
		Result.setErrorCode(0);
		Result.topic_cache = resData;
		return Result;
	}
	public static BaseResult parseMoreTopicResult(String resData){
		Gson gson = new Gson();
		MoreHotTopicResult Result = gson.fromJson(resData, MoreHotTopicResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseDiscussionResult(String resData){
		Gson gson = new Gson();
		TopicColumnNetResult Result = gson.fromJson(resData, TopicColumnNetResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMyNews(String resData){
		Gson gson = new Gson();
		MyNewsResult Result = gson.fromJson(resData, MyNewsResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseTopicSearchResult(String resData){
		Gson gson = new Gson();
		TopicSearchResult Result = gson.fromJson(resData, TopicSearchResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseTopicDetailResult(String resData){
		Gson gson = new Gson();
		TopicDetailNetResult Result = gson.fromJson(resData, TopicDetailNetResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseHuodongListResult(String resData){
		Gson gson = new Gson();
		HuodongListResult Result = gson.fromJson(resData, HuodongListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseGoodsDetailResult(String resData){
		Gson gson = new Gson();
		GoodsDetailResult Result = gson.fromJson(resData, GoodsDetailResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseAddressEditResult(String resData){
		Gson gson = new Gson();
		ReceiveAddressEditResult Result = gson.fromJson(resData, ReceiveAddressEditResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseAddressListResult(String resData){
		Gson gson = new Gson();
		ReceiveAddressListResult Result = gson.fromJson(resData, ReceiveAddressListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseUserShowResult(String resData){
		Gson gson = new Gson();
		UserShowResult Result = gson.fromJson(resData, UserShowResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseFlashSaleResult(String resData){
		Gson gson = new Gson();
		FlashSaleResult Result = gson.fromJson(resData, FlashSaleResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseSendQuestionResult(String resData){
		Gson gson = new Gson();
		SendQuestionResult Result = gson.fromJson(resData, SendQuestionResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseOrderListResult(String resData){
		Gson gson = new Gson();
		OrderListResult Result = gson.fromJson(resData, OrderListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseOrderDetailResult(String resData){
		Gson gson = new Gson();
		OrderDetailResult Result = gson.fromJson(resData, OrderDetailResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseExpressDetailResult(String resData){
		Gson gson = new Gson();
		OrderExpressDetail Result = gson.fromJson(resData, OrderExpressDetail.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * An empty object directly before a comma or closing brace becomes null; for example
	 * "coupon":{}, becomes "coupon":null,.
	 */
	public static BaseResult parseOrderPre(String resData){
		resData = resData.replace(":{},", ":null,");
		resData = resData.replace(":{}}", ":null}");
		Gson gson = new Gson();
		OrderPreResult finalResult = gson.fromJson(resData, OrderPreResult.class);
		finalResult.setErrorCode(0);
		return finalResult;
	}
	
	public static BaseResult parseSubmitOrder(String resData){
		Gson gson = new Gson();
		SubmitOrderResult Result = gson.fromJson(resData, SubmitOrderResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseHuodongWorksListResult(String resData){
		Gson gson = new Gson();
		HuodongWorksListResult Result = gson.fromJson(resData, HuodongWorksListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseHuodongWorksDetailResult(String resData){
		Gson gson = new Gson();
		HDWorksDetailResult Result = gson.fromJson(resData, HDWorksDetailResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	
	public static BaseResult parseHuodongTopicsListResult(String resData){
		Gson gson = new Gson();
		HuodongTopicsListResult Result = gson.fromJson(resData, HuodongTopicsListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * These vote, report and like helpers all bind only the BaseResult fields.
	 */
	public static BaseResult parseTopicDingCaiResult(String resData){
		
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseTopicCommentDingCaiResult(String resData){
		
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * The rewrite runs in two passes. "null" strings first become real nulls, then every null
	 * followed by a comma or brace becomes "", so "tips":"null", ends as "tips":"",. No error code
	 * is set.
	 */
	public static BaseResult parseRecipeFav(String resData){
		resData = resData.replace(":\"null\",", ":null,");
		resData = resData.replace(":\"null\"}", ":null}");
		resData = resData.replace(":null,", ":\"\",");
		resData = resData.replace(":null}", ":\"\"}");
		Gson gson = new Gson();
		RecipeFavResult Result = gson.fromJson(resData, RecipeFavResult.class);
		return Result;
	}
	
	
	public static BaseResult parseTopicReportResult(String resData){
		
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	

	public static BaseResult parseHuodongWorkDozanResult(String resData){
		
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseCommentAndPraiseResult(String resData){
		
		Gson gson = new Gson();
		CommentAndPraiseResult Result = gson.fromJson(resData, CommentAndPraiseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parsePrivateMessageResult(String resData){
		Gson gson = new Gson();
		PrivateMessageResult Result = gson.fromJson(resData, PrivateMessageResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * Binds the same PrivateMessageResult type as parsePrivateMessageResult.
	 */
	public static BaseResult parseSendMessageResult(String resData){
		Gson gson = new Gson();
		PrivateMessageResult Result = gson.fromJson(resData, PrivateMessageResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseCurrentHuodong(String resData){
		// Only the exact text "huodongs": {}, with one space after the colon, is rewritten to
		// null.
		resData = resData.replace("\"huodongs\": {}", "\"huodongs\":null");
		
		Gson gson = new Gson();
		HuoDongResult Result = gson.fromJson(resData, HuoDongResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMyRecipe(String resData){
		Gson gson = new Gson();
		PublishedRecipeResult Result = gson.fromJson(resData, PublishedRecipeResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMyWorks(String resData){
		Gson gson = new Gson();
		PublishedWorksResult Result = gson.fromJson(resData, PublishedWorksResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMyTopic(String resData){
		Gson gson = new Gson();
		PublishedTopicResult Result = gson.fromJson(resData, PublishedTopicResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * The raw response is kept in my_space_cache.
	 */
	public static BaseResult parseMyHome(String resData){
		Gson gson = new Gson();
		MySpaceResult Result = gson.fromJson(resData, MySpaceResult.class);
		Result.setErrorCode(0);
		Result.my_space_cache = resData;
		return Result;
	}
	public static BaseResult parseCancelOrder(String resData){
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseFaXianHome(String resData){
		Gson gson = new Gson();
		DiscoveryHomeResult Result = gson.fromJson(resData, DiscoveryHomeResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseOtherHome(String resData){
		Gson gson = new Gson();
		OthersHomeResult Result = gson.fromJson(resData, OthersHomeResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseIntegralBillResult(String resData){
		Gson gson = new Gson();
		IntegralBillResult Result = gson.fromJson(resData, IntegralBillResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * No error code is set, and Gson's result is returned directly.
	 */
	public static BaseResult parseIntegralDoZan(String resData){
		Gson gson = new Gson();
		return gson.fromJson(resData, DoZanResult.class);
	}
	public static BaseResult parseNewsOperationResult(String resData){
		Gson gson = new Gson();
		NewsOperationResult Result = gson.fromJson(resData, NewsOperationResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * If Gson returns null, the home_cache assignment throws inside the try, the exception is
	 * caught, and null is returned.
	 */
	public static BaseResult parseFragmentHomeResult(String resData){
		Gson gson = new Gson();
		FragmentHomeResult Result = gson.fromJson(resData, FragmentHomeResult.class);
		try {
			Result.home_cache = resData;
			if(Result != null && Result.obj != null)
			{
				if(Result.obj.top2 != null)
				{
				}
			}
			Result.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}
	
	
	/**
	 * Behaves like parseFragmentHomeResult with FragmentHomeNewResult.
	 */
	public static BaseResult parseFragmentHomeNewResult(String resData){
		Gson gson = new Gson();
		FragmentHomeNewResult Result = gson.fromJson(resData, FragmentHomeNewResult.class);
		try {
			Result.home_cache = resData;
			if(Result != null && Result.obj != null)
			{
				if(Result.obj.top2 != null)
				{
				}
			}
			Result.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}
	
	
	
	/**
	 * A null Gson result is returned without setting the error code.
	 */
	public static BaseResult parseFragmentHomeNewResult3(String resData){
		Gson gson = new Gson();
		FragmentHomeNewResult3 Result = null;
		Result = gson.fromJson(resData, FragmentHomeNewResult3.class);
		if(Result != null)
		{
			Result.setErrorCode(0);
		}		
		return Result;
	}
	
	
	
	/**
	 * Builds a NewCookDetailResult by hand, because detail and rel arrive as nested JSON that is
	 * read as strings and decoded part by part. It returns null if rel is missing or the outer
	 * structure fails. Errors inside detail are absorbed and leave the affected fields unset.
	 */
	public static BaseResult parseRecipeResult(String resData)
	{
		// The order of these rewrites matters. Empty objects and "null" strings first become null,
		// then every null before a comma or brace becomes "". The net effect is that "video":{},
		// ends as "video":"",, so the string reads and TextUtils.isEmpty checks below see empty
		// strings.
		resData = resData.replace(":{},", ":null,");
		resData = resData.replace(":{}}", ":null}");
		resData = resData.replace(":\"null\",", ":null,");
		resData = resData.replace(":\"null\"}", ":null}");
		resData = resData.replace(":null,", ":\"\",");
		resData = resData.replace(":null}", ":\"\"}");
		
		NewCookDetailResult cookDetail = new NewCookDetailResult();
		Gson gson = new Gson();
		try {

			JSONObject root = new JSONObject(resData);
			// code must be an integer, and obj must be present, or the outer catch returns null.
			cookDetail.code = root.getInt("code");
			JSONObject root2 = root.getJSONObject("obj");
			if(root2 == null)
			{
				return cookDetail;
			}else
			{
				cookDetail.obj = new CookDetailInfo();
			}
			
			//detail
			{
				try {
					String detail_str = root2.getString("detail");
					// An empty detail object has already become "", so this check skips the whole
					// detail block.
					if(!TextUtils.isEmpty(detail_str))
					{
						cookDetail.obj.detail = new CookDetailResult();
						JSONObject jobj = new JSONObject(detail_str);
						// These keys are read with strict getters; a missing one silently abandons
						// the rest of detail and keeps the fields already set.
						cookDetail.obj.detail.dish_id = jobj.getString("id");
						cookDetail.obj.detail.dish_name = jobj.getString("title");
						cookDetail.obj.detail.viewed_count = jobj.getString("onclick");
						cookDetail.obj.detail.href = jobj.getString("href");
						
						cookDetail.obj.detail.classname = jobj.getString("classname");
						cookDetail.obj.detail.bclassname = jobj.getString("bclassname");
						cookDetail.obj.detail.fclassname  = jobj.getString("fclassname");
						cookDetail.obj.detail.kouwei = jobj.getString("kouwei");
						cookDetail.obj.detail.gongyi = jobj.getString("gongyi");
						cookDetail.obj.detail.make_time_num = jobj.getString("make_time_num");
						cookDetail.obj.detail.make_time = jobj.getString("make_time");
						cookDetail.obj.detail.make_pretime = jobj.getString("make_pretime");
						cookDetail.obj.detail.make_diff = jobj.getString("make_diff");
						cookDetail.obj.detail.make_amount = jobj.getString("make_amount");
						cookDetail.obj.detail.step = jobj.getString("step");
						cookDetail.obj.detail.titlepic = jobj.getString("titlepic");
						cookDetail.obj.detail.smalltext = jobj.getString("smalltext");
						cookDetail.obj.detail.classid = jobj.getString("classid");
						cookDetail.obj.detail.is_recipe = jobj.getString("is_recipe");
						cookDetail.obj.detail.rate = jobj.getString("rate");
						cookDetail.obj.detail.lastdotime = jobj.getString("lastdotime");
						cookDetail.obj.detail.video_json_str = jobj.getString("video");
						cookDetail.obj.detail.is_favored = jobj.getString("is_favored");
						
						// The share images are optional, and a missing key is ignored.
						try {
							cookDetail.obj.detail.share_long_img = jobj.getString("share_long_img");
							cookDetail.obj.detail.share_long_img_pre = jobj.getString("share_long_img_pre");
						} catch (Exception e) {}
						
						// video is kept both as raw text and, when non-empty, as a CookVideoInfo;
						// an empty object has become "" and yields no video.
						try {
							if(!TextUtils.isEmpty(cookDetail.obj.detail.video_json_str))
							{
								cookDetail.obj.detail.video = gson.fromJson(cookDetail.obj.detail.video_json_str, CookVideoInfo.class);					
							}
						} catch (Exception e) {}
						
						try {
							// author is optional. Its avatar maps to photo_40, l to
							// author_cooking_level and t to time.
							cookDetail.obj.detail.author_json_str = jobj.getString("author");
							JSONObject author_obj = new JSONObject(cookDetail.obj.detail.author_json_str);
							cookDetail.obj.detail.dishAuthorInfo = new DishAuthorInfo();
							cookDetail.obj.detail.dishAuthorInfo.user_id = author_obj.getString("user_id");
							cookDetail.obj.detail.dishAuthorInfo.if_v = author_obj.getString("if_v");
							cookDetail.obj.detail.dishAuthorInfo.user_name = author_obj.getString("user_name");
							cookDetail.obj.detail.dishAuthorInfo.photo_40 = author_obj.getString("avatar");
							cookDetail.obj.detail.dishAuthorInfo.author_cooking_level = author_obj.getString("l");
							cookDetail.obj.detail.dishAuthorInfo.time = author_obj.getString("t");
							
						} catch (Exception e) {}
						
						// newsphoto_h must be an integer. The three material lists are created
						// empty beforehand, so they are non-null even when liaos is missing.
						cookDetail.obj.detail.newsphoto = jobj.getString("newsphoto");
						cookDetail.obj.detail.newsphoto_h = jobj.getInt("newsphoto_h");
						cookDetail.obj.detail.zhuliaos = new ArrayList<ZhuliaoInfo>();
						cookDetail.obj.detail.tiaoliaos = new ArrayList<FuliaoInfo>();
						cookDetail.obj.detail.fuliaos = new ArrayList<FuliaoInfo>();
						
						try {
							cookDetail.obj.detail.liaos_str = jobj.getString("liaos");
							JSONObject material_obj = new JSONObject(cookDetail.obj.detail.liaos_str);								
							// list, list_t and list_f are decoded independently, so a bad one
							// leaves only its own list empty. list binds to ZhuliaoInfo, and the
							// other two bind to FuliaoInfo.
							try {
								String list_str = material_obj.getString("list");
								List<ZhuliaoInfo> list = gson.fromJson(list_str, new TypeToken<List<ZhuliaoInfo>>(){}.getType());
								cookDetail.obj.detail.zhuliaos.addAll(list);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							try {
								String list_t_str = material_obj.getString("list_t");
								List<FuliaoInfo> list_t = gson.fromJson(list_t_str, new TypeToken<List<FuliaoInfo>>(){}.getType());
								cookDetail.obj.detail.tiaoliaos.addAll(list_t);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							try {
								String list_f_str = material_obj.getString("list_f");
								List<FuliaoInfo> list_f = gson.fromJson(list_f_str, new TypeToken<List<FuliaoInfo>>(){}.getType());
								cookDetail.obj.detail.fuliaos.addAll(list_f);
							} catch (Exception e) {
								e.printStackTrace();
							}						
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						try {
							cookDetail.obj.detail.zuofa_str = jobj.getString("zuofa");
							// zuofa is a bare array, so it is wrapped as {"steps":...} to bind to
							// CookingStepHolder.
							cookDetail.obj.detail.zuofa = gson.fromJson("{\"steps\":"+cookDetail.obj.detail.zuofa_str+"}", CookingStepHolder.class);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						try {
							cookDetail.obj.detail.kitchen_ware_str = jobj.getString("kitchen_ware");
							cookDetail.obj.detail.kitchen_ware = gson.fromJson(cookDetail.obj.detail.kitchen_ware_str, new TypeToken<ArrayList<CookKitchenwareInfo>>() {}.getType());
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						try {
							cookDetail.obj.detail.tips_str = jobj.getString("tips");
							cookDetail.obj.detail.tips = gson.fromJson(cookDetail.obj.detail.tips_str, new TypeToken<ArrayList<TipCookDetailInfo>>(){}.getType());
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						// c_gongxiao is created before yyxx is parsed, so it is empty rather than
						// null when yyxx is absent or malformed.
						cookDetail.obj.detail.c_gongxiao = new ArrayList<String>();
						
						
						try {
							cookDetail.obj.detail.yyxx = jobj.getString("yyxx");								
							// yyxx is nested JSON text holding CLevel, CColor, CNum and a CContent
							// array of strings.
							JSONObject yyxx_obj = new JSONObject(cookDetail.obj.detail.yyxx);
							cookDetail.obj.detail.c_level = yyxx_obj.getString("CLevel");
							cookDetail.obj.detail.c_color = yyxx_obj.getString("CColor");
							cookDetail.obj.detail.c_num = yyxx_obj.getString("CNum");
							JSONArray CContent = yyxx_obj.getJSONArray("CContent");
							for(int i=0; i<CContent.length(); i++)
							{
								cookDetail.obj.detail.c_gongxiao.add(CContent.getString(i));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					
				}
			}
			
			
			
			//同类菜品相关部分
			try {
				String rel_str = root2.getString("rel");
				// reply_info given as [], {} or "" becomes null before rel is bound.
				rel_str = rel_str.replace("\"reply_info\":[]", "\"reply_info\":null");
				rel_str = rel_str.replace("\"reply_info\":{}", "\"reply_info\":null");
				rel_str = rel_str.replace("\"reply_info\":\"\"", "\"reply_info\":null");
				try {
					// A JsonSyntaxException leaves rel null but still returns the detail, whereas
					// a missing rel key makes the method return null.
					cookDetail.obj.rel = gson.fromJson(rel_str, DishCookDetailOtherInfo.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}				
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return cookDetail;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Plain Gson binding with error code 0.
	 */
	public static BaseResult parseMsgNumResult(String resData){
		Gson gson = new Gson();
		MsgNumResult Result = gson.fromJson(resData, MsgNumResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * No error code is set.
	 */
	public static BaseResult parseWatermark(String resData){
		Gson gson = new Gson();
		return gson.fromJson(resData, DownWaterMarkResult.class);
	}
	
	public static BaseResult parseMyWorksComment(String resData){
		try{
			// Every empty-string value (:"") becomes null across the whole text, nested objects
			// included.
			resData = resData.replaceAll(":\"\"", ":null");
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		Gson gson = new Gson();
		MyWorksCommentResult Result = gson.fromJson(resData, MyWorksCommentResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	public static BaseResult parseMyTopicComment(String resData){
		try{
			resData = resData.replaceAll(":\"\"", ":null");
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		Gson gson = new Gson();
		MyTopicCommentResult Result = gson.fromJson(resData, MyTopicCommentResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * Applies the same three reply_info rewrites as the rel part of parseRecipeResult; no error
	 * code is set.
	 */
	public static BaseResult parseAssociateResult(String resData){
		
		Gson gson = new Gson();
		resData = resData.replace("\"reply_info\":[]", "\"reply_info\":null");
		resData = resData.replace("\"reply_info\":{}", "\"reply_info\":null");
		resData = resData.replace("\"reply_info\":\"\"", "\"reply_info\":null");
		return gson.fromJson(resData, AssociateResult.class);
	}
	
	public static BaseResult parseSubmitDeviceToken(String resData)
	{
		Gson gson = new Gson();
		BaseResult Result = gson.fromJson(resData, BaseResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	/**
	 * No error code is set.
	 */
	public static  BaseResult parsePubPl(String resData){
		Gson gson = new Gson();
		return gson.fromJson(resData,BaseResult.class);
	}
	/**
	 * Binds MyCommentListResult after the same empty-string rewrite that parseMyWorksComment uses.
	 */
	public static BaseResult parseMyRecipeComment(String resData){
		try{
			resData = resData.replaceAll(":\"\"", ":null");
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		Gson gson = new Gson();
		MyCommentListResult myCommentListResult = gson.fromJson(resData, MyCommentListResult.class);
		myCommentListResult.setErrorCode(0);
		return myCommentListResult;
	}
	
	/**
	 * Binds only the common BaseResult fields.
	 */
	public static BaseResult parseCookDishPinlunZanResult(String resData){
		Gson gson = new Gson();
		BaseResult baseResult = gson.fromJson(resData, BaseResult.class);
		baseResult.setErrorCode(0);
		return baseResult;
	}
	
	
	
	/**
	 * Generic helper for responses that carry only the BaseResult fields.
	 */
	public static BaseResult parseBaseResult(String resData)
	{
		Gson gson = new Gson();
		BaseResult baseResult = gson.fromJson(resData, BaseResult.class);
		baseResult.setErrorCode(0);
		return baseResult;
	}
	
	
	public static BaseResult parseAboutUsResult(String resData){
		Gson gson = new Gson();
		AboutUsResult Result = gson.fromJson(resData, AboutUsResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static BaseResult parseGoodsListResult(String resData){
		Gson gson = new Gson();
		GoodsListResult Result = gson.fromJson(resData, GoodsListResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	
	
	public static BaseResult parseBuyHomeResult(String resData){
		Gson gson = new Gson();
		BuyHomeResult Result = gson.fromJson(resData, BuyHomeResult.class);
		Result.setErrorCode(0);
		return Result;	
	}

	/**
	 * Binds into GoodsListResult, as parseGoodsListResult does.
	 */
	public static BaseResult parseGoodsSearchResult(String resData){
		Gson gson = new Gson();
		GoodsListResult Result = gson.fromJson(resData, GoodsListResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	public static BaseResult parseOrderRepreResult(String resData){
		Gson gson = new Gson();
		ContinuePayPreResult Result = gson.fromJson(resData, ContinuePayPreResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	public static BaseResult parseQAResult(String resData){
		Gson gson = new Gson();
		QaResult Result = gson.fromJson(resData, QaResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	public static BaseResult parseSSOResult(String resData){
		Gson gson = new Gson();
		SSOResult Result = gson.fromJson(resData, SSOResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	/**
	 * Binds into CreateResult, the same type that parseCreateRecipeResult uses.
	 */
	public static BaseResult parseCreateTopic2Result(String resData){
		Gson gson = new Gson();
		CreateResult Result = gson.fromJson(resData, CreateResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static ShopCartListResult parseShopCartListResult(String resData)
	{
		Gson gson = new Gson();
		ShopCartListResult Result = gson.fromJson(resData, ShopCartListResult.class);
		Result.setErrorCode(0);
		return Result;
	}
	
	public static ShopCartPayPreResult parseShopCartPayPreResult(String resData)
	{
		Gson gson = new Gson();
		ShopCartPayPreResult Result = gson.fromJson(resData, ShopCartPayPreResult.class);
		Result.setErrorCode(0);
		return Result;
	}

	/**
	 * 解析语音听写结果
	 */
	public static String parseIatResult(String json) {
//		{"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"今天"}]},{"bg":0,"cw":[{"sc":0,"w":"怎么"}]}]}
		StringBuffer ret = new StringBuffer();
		// Concatenates the first candidate word (w of cw[0]) from each ws entry, so the sample
		// above returns its two w values joined. A failure returns the words gathered so far.
		try {

			JSONTokener tokener = new JSONTokener(json);
			JSONArray words = new JSONObject(tokener)
					.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {

				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				JSONObject obj = items.getJSONObject(0);					
				ret.append(obj.getString("w"));

			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return ret.toString();

	}

	/**
	 * 解析语法识别结果
	 */
	public static String parseGrammarResult(String json, String engType) {
		// The output depends on engType. cloud lists every candidate with its sc score on its own
		// line. local joins words, taking every candidate for the <contact> slot and only the
		// first one otherwise. Any other engType yields an empty string.
		StringBuffer ret = new StringBuffer();
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONArray words = new JSONObject(tokener)
					.getJSONArray("ws");
			if ("cloud".equals(engType)) {
				for (int i = 0; i < words.length(); i++) {
					JSONArray items = words.getJSONObject(i)
							.getJSONArray("cw");
					for (int j = 0; j < items.length(); j++) {
						JSONObject obj = items.getJSONObject(j);
						// A candidate containing nomatch stops parsing and returns the fixed
						// no-match text appended to whatever was already built.
						if (obj.getString("w").contains("nomatch")) {
							ret.append("\u6ca1\u6709\u5339\u914d"
									+ "\u7ed3\u679c.");
							return ret.toString();
						}
						ret.append("【结果】" + obj.getString("w"));
						ret.append("【置信度】" + obj.getInt("sc"));
						ret.append("\n");
					}
				}
			} else if ("local".equals(engType)) {
				for (int i = 0; i < words.length(); i++) {
					JSONObject wsItem = words.getJSONObject(i);
					JSONArray items = wsItem.getJSONArray("cw");
					if ("<contact>".equals(wsItem.getString("slot"))) {
						for (int j = 0; j < items.length(); j++) {
							JSONObject obj = items.getJSONObject(j);
							if (obj.getString("w").contains("nomatch")) {
								ret.append("\u6ca1\u6709\u5339\u914d"
										+ "\u7ed3\u679c.");
								return ret.toString();
							}
							ret.append(obj.getString("w"));
						}
					} else {
						JSONObject obj = items.getJSONObject(0);
						if (obj.getString("w").contains("nomatch")) {
							ret.append("\u6ca1\u6709\u5339\u914d"
									+ "\u7ed3\u679c.");
							return ret.toString();
						}
						ret.append(obj.getString("w"));
					}
				}
			}
		} catch (Exception e) {
			// On any exception, the fixed no-match text is appended to the partial output.
			e.printStackTrace();
			ret.append("没有匹配" + "结果.");
		}
		return ret.toString();

	}
	/**
	 * Works like the local branch of parseGrammarResult, except that a nomatch outside the contact
	 * slot returns "" and the joined words are kept only when the top-level sc exceeds 40.
	 */
	public static String parseGrammarResult2(String json, String engType) {
		StringBuffer ret = new StringBuffer();
		String result = "";
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONObject joResult = new JSONObject(tokener);  
			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONObject wsItem = words.getJSONObject(i);
				JSONArray items = wsItem.getJSONArray("cw");
				if ("<contact>".equals(wsItem.getString("slot"))) {
					for (int j = 0; j < items.length(); j++) {
						JSONObject obj = items.getJSONObject(j);
						if (obj.getString("w").contains("nomatch")) {
							ret.append("\u6ca1\u6709\u5339\u914d"
									+ "\u7ed3\u679c.");
							return ret.toString();
						}
						ret.append(obj.getString("w"));
					}
				} else {
					JSONObject obj = items.getJSONObject(0);
					if (obj.getString("w").contains("nomatch")) {
						return "";
					}
					ret.append(obj.getString("w"));
				}
			}
			// 置信度不超过40时返回空串
			int sc = joResult.getInt("sc"); 
			// For example, sc 41 returns the joined words, while sc 40 or less returns "".
			if(sc>40)
				result = ret.toString();
		} catch (Exception e) {
			// If parsing fails, including when sc is missing, the words gathered so far are
			// returned without the threshold check.
			e.printStackTrace();
			ret.append("");
			result = ret.toString();
		}
		return result;

	}
	/**
	 * 解析语法识别结果
	 */
	public static String parseGrammarResult(String json) {
		// Works like the cloud branch of the two-argument version, without any engType check.
		StringBuffer ret = new StringBuffer();
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONArray words = new JSONObject(tokener)
					.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				for (int j = 0; j < items.length(); j++) {
					JSONObject obj = items.getJSONObject(j);
					if (obj.getString("w").contains("nomatch")) {
						ret.append("\u6ca1\u6709\u5339\u914d\u7ed3\u679c.");
						return ret.toString();
					}
					ret.append("【结果】" + obj.getString("w"));
					ret.append("【置信度】" + obj.getInt("sc"));
					ret.append("\n");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ret.append("没有匹配结果.");
		}
		return ret.toString();
	}
	
	/**
	 * No error code is set.
	 */
	public static BaseResult parseRecipeRelateData(String resData)
	{
		Gson gson = new Gson();
		RecipeRelateDataResult Result = gson.fromJson(resData, RecipeRelateDataResult.class);
		return Result;	
	}
	
	/**
	 * Binds into CreateResult with error code 0.
	 */
	public static BaseResult parseCreateRecipeResult(String resData)
	{
		Gson gson = new Gson();
		CreateResult Result = gson.fromJson(resData, CreateResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	
	public static BaseResult parseShicaiImg(String resData)
	{
		Gson gson = new Gson();
		ShicaiResult Result = gson.fromJson(resData,ShicaiResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	
	public static BaseResult parseShicaiIndex(String resData)
	{
		Gson gson = new Gson();
		ShicaiIndexResult Result = gson.fromJson(resData, ShicaiIndexResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	public static BaseResult parseShicaiList(String resData)
	{
		Gson gson = new Gson();
		ShicaiListResult Result =gson.fromJson(resData, ShicaiListResult.class);
		Result.setErrorCode(0);
		return Result;	
	}
	
	public static BaseResult parseHomeFeedback(String resData)
	{
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(resData, BaseResult.class);
	    result.setErrorCode(0);
		return result;	
	}
	
	
	public static BaseResult parseNewDishCommentListResult(String resData)
	{
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(resData, NewDishCommentListResult.class);
	    result.setErrorCode(0);
		return result;	
	}
	
	
	public static BaseResult parseSelectCityResult(String resData)
	{
		Gson gson = new Gson();
		DiscoverSelectCityResult result = gson.fromJson(resData, DiscoverSelectCityResult.class);
		// The raw text is kept in cacheStr only when city_all has at least one entry; otherwise
		// cacheStr stays unset.
		if(result.city_all != null && result.city_all.size() > 0)
		{
			result.cacheStr = resData;
		}
	    result.setErrorCode(0);
		return result;	
	}
	
	/**
	 * Generic Gson binding to any BaseResult subclass; the input must be non-empty JSON, because
	 * the result is used without a null check.
	 */
	public static BaseResult parseResult(String resData, Class<? extends BaseResult> clazz)
	{
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(resData, clazz);
	    result.setErrorCode(0);
		return result;	
	}
	
	public static BaseResult parseResult(String resData, String className)
	{
		Gson gson = new Gson();
		Class<?> clazz = null;
		try {
			// Loads the class by its fully qualified name. An unknown name, a class that is not a
			// BaseResult (ClassCastException), or a null Gson result is caught, and the method
			// returns null.
			clazz = Class.forName(className);
			BaseResult result = (BaseResult) gson.fromJson(resData, clazz);
		    result.setErrorCode(0);
		    return result;	
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	
	
	public static BaseResult parseCommunityResult(String resData){
		// GsonBuilder().create() with no options gives the same configuration as new Gson().
		Gson gson = new GsonBuilder().create();
		CommunityDetailResult Result = gson.fromJson(resData, CommunityDetailResult.class);
		Result.setErrorCode(0);
		return Result;
	}
}

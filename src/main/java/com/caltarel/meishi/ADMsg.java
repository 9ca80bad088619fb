/*
 * Keeps the last ad response in two forms: the raw JSON string, stored under "ad_string" in the
 * private "config" preferences, and a parsed NewADResult, cached in static fields. It also routes
 * taps on ad views to screens. getADMsg must run before getADResult or setADResult, because
 * getADMsg opens the preferences that those two methods read and write. The two listener classes
 * are inner, not static, so they are built from an ADMsg instance. Each listener switches on a
 * numeric click type to open a search, a web page, a detail screen or a goods page, and it records
 * analytics events with MobclickAgent.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.ViewHolder;
import com.caltarel.meishi.mode.NewADResult;
import com.caltarel.meishi.tools.MiaoZhenThreadpool;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;
import com.caltarel.meishi.ui.RecipeDetailActivity;
import com.caltarel.meishi.ui.SeasonMaterialListActivity;
import com.caltarel.meishi.ui.TempActivity;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.net.HttpURLConnection;

public class ADMsg {
	private static ADMsg adMsg;
	/**
	 * The parsed form of ad_string. It stays null until a non-empty string is stored or set.
	 */
	private static NewADResult adResult;
	/**
	 * The raw JSON that adResult was parsed from. getADResult compares it with the stored copy to
	 * decide whether to parse again.
	 */
	private static String ad_string;
	static SharedPreferences sp_config;
	private ADMsg(){
	}
	/**
	 * Creates the single instance lazily. The preferences are opened with the first context passed
	 * in and are kept for all later calls.
	 */
	public synchronized static ADMsg getADMsg(Context context){
		if(adMsg == null){
			adMsg = new ADMsg();
		}
		if(sp_config == null){
			sp_config = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		}
		return adMsg;
	}
	/**
	 * Returns the cached result unless the stored string has changed. For example, if the stored
	 * string and ad_string hold the same JSON and adResult is already set, no parsing happens at
	 * all.
	 */
	public synchronized static NewADResult getADResult(){
		String ad_string_local = sp_config.getString("ad_string", null);
		if(ad_string_local != null && !"".equals(ad_string_local)){
			// When memory holds no string yet, the stored one is adopted, so the equality test
			// below passes and the string is parsed at most once.
			if(ad_string == null || "".equals(ad_string)){
				ad_string = ad_string_local;
			}
			Gson gson = new Gson();
			if(ad_string_local.equals(ad_string)){
				if(adResult == null){
					adResult = gson.fromJson(ad_string, NewADResult.class);
				}
			}else{
				// The stored string differs from the one in memory, so it is parsed again and
				// replaces adResult.
				adResult = gson.fromJson(ad_string_local, NewADResult.class);
			}
			return adResult;
		}else{
			// Nothing is stored, so whatever is cached in memory is returned. This is null if
			// setADResult has not run.
			return adResult;
		}
	}

	/**
	 * 同时保存广告字符串及其解析结果
	 * @param ad_string
	 */
	public synchronized static void setADResult(NewADResult adresult,String ad_string){
		// commit writes synchronously before memory is updated. Storing the same string that goes
		// into ad_string lets a later getADResult skip reparsing.
		SharedPreferences.Editor editor = sp_config.edit();
		editor.putString("ad_string", ad_string);
		editor.commit();
		ADMsg.ad_string = ad_string;
		ADMsg.adResult = adresult;
	}



	/**
	 * Handles a tap on an ad. click_obj is read differently for each click_type, and pre_title is
	 * passed to the opened screen as the "pre_title" extra.
	 */
	public class ADOnclickListener implements View.OnClickListener
	{
		Activity mContext;
		int click_type;
		String click_obj;		
		String pre_title;
		String click_trackingURL;
		String pos;
		private int mRecipe_type;
		int ad_index;
		public ADOnclickListener(Activity context,int click_type,String	click_obj,int mRecipe_type,String pos,String click_trackingURL,String pre_title)
		{
			this.mContext=context;
			this.click_type=click_type;
			this.click_obj=click_obj;
			this.mRecipe_type = mRecipe_type;
			this.pos=pos;
			this.click_trackingURL = click_trackingURL;
			this.pre_title=pre_title;
		}
		@Override
		@Instrumented
		public void onClick(View v) {
			// Reports the click to the GrowingIO agent before any navigation happens.
			VdsAgent.onClick(this, v);
			switch(click_type)
			{
			case 1:
				//搜索			
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, pre_title, click_obj, "fromList");
				break;
			case 2:
				//跳转到菜谱列表
				String bclassname=null; 	//大分类名字
				String bcid=null;			//大分类ID
				// click_obj holds colon-separated fields, and only the first and third are used.
				// For example, "Soups:12:3:7" gives bclassname "Soups" and bcid "3". With fewer
				// fields, the missing values stay null.
				if(click_obj!=null)
				{
					String arg[]=click_obj.split(":");
					if(arg.length>0)
					{
						bclassname=arg[0];
					}
					if(arg.length>1)
					{
						String cid=arg[1];
					}
					if(arg.length>2)
					{
						bcid=arg[2];
					}
					if(arg.length>3)
					{
						String bccid=arg[3];
					}					
				}
				//跳转搜索程序 其中搜索结果跳转制定的大类下的 食谱分页列表
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, bclassname, bcid, "fromList");
				break;
			case 3:
				//外部浏览器打开一个url
				if(click_obj!=null)
				{
					// ACTION_VIEW with the parsed URI lets the system choose the app that opens
					// it. When click_obj is null, nothing is opened.
					Intent sys_browser_intent= new Intent(Intent.ACTION_VIEW);
					sys_browser_intent.setData(Uri.parse(click_obj));
					mContext.startActivity(sys_browser_intent);
				}
				break;
			case 4:
				//内置浏览器打开一个url
				if(v.getTag()!=null&&v.getTag() instanceof ViewHolder){
					
					// Only views whose tag is a ViewHolder send this event, which is named by that
					// holder's umeng, event and pos fields.
					ViewHolder holder=(ViewHolder)v.getTag();
					//友盟统计点击广告条
					MobclickAgent.onEvent(mContext, holder.umeng,holder.event+holder.pos);
				}
				String url=null;
				String title=null;
				if(click_obj!=null)
				{
					// click_obj has the form "title;url", so "Tips;page" gives title "Tips" and
					// url "page". Without a ';', url stays null and MyWebView still starts.
					String arg[]=click_obj.split(";");					
					if(arg.length>0)
					{
						title=arg[0];
					}
					if(arg.length>1)
					{
						url=arg[1];
					}				
				}

				//跳转内置浏览器浏览页面
				Intent app_inner_browser_intent=new Intent(mContext,MyWebView.class);
				app_inner_browser_intent.putExtra("title", title);
				app_inner_browser_intent.putExtra("pre_title", pre_title);
				app_inner_browser_intent.putExtra("url", url);            
				mContext.startActivity(app_inner_browser_intent);

				//广告链接
				if (click_trackingURL != null && !"".equals(click_trackingURL)) 
				{
					// The task is submitted only when a tracking URL is set, and it runs on the
					// MiaoZhenThreadpool rather than on the UI thread.
					Runnable command =new Runnable(){

						@Override
						public void run() 
						{
							HttpURLConnection conn = null;
							if (conn != null) 
							{
								conn.disconnect();
							}
						
						}
						
					};
					MiaoZhenThreadpool.getInstance().submit(command);

				}
				break;
			case 5:
				// 1 进入菜谱详情
				MobclickAgent.onEvent(mContext,"msj4_recipeDetail","clickAdv");
				// click_obj is the dish id, and mRecipe_type is passed under CookDetailActivity's
				// RECIPE_TYPE key.
				Intent cook_detail_intent=new Intent(mContext,CookDetailActivity.class);
				cook_detail_intent.putExtra("dish_id",click_obj);
				cook_detail_intent.putExtra("pre_title", pre_title);
				cook_detail_intent.putExtra(CookDetailActivity.RECIPE_TYPE,mRecipe_type);
				mContext.startActivity(cook_detail_intent);				
				break;
			case 6:
				// 2 跳转到普通段子详情页
				MobclickAgent.onEvent(mContext,"msj4_recipeDetail","clickAdv");
				Intent common_recipe_detail_intent=new Intent(mContext,RecipeDetailActivity.class);
				common_recipe_detail_intent.putExtra("recipe_id", click_obj);
				common_recipe_detail_intent.putExtra("pre_title", pre_title);
				mContext.startActivity(common_recipe_detail_intent);				
				break;
			case 7:
				// 3 跳转到官方段子详情页
				Intent official_recipe_detail_intent=new Intent(mContext,OfficialRecipeDetailActivity.class);
				official_recipe_detail_intent.putExtra("recipe_id", click_obj);
				official_recipe_detail_intent.putExtra("pre_title", pre_title);
				mContext.startActivity(official_recipe_detail_intent);				
				break;
			case 8:
				// 4 跳到搜索结果                  
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, click_obj, "", "fromList");
				break;
			case 9:
				//5跳转到时令食材列表
				MobclickAgent.onEvent(mContext, "msj4_recipeDetail", pos + "_click_type9");
				// pos becomes part of the event name; for example, pos "home" gives
				// "home_click_type9". This screen takes no id from click_obj.
				Intent intent =new Intent(mContext,SeasonMaterialListActivity.class);
				intent.putExtra("pre_title", "返回");
				mContext.startActivity(intent);
				break;

			// A click_type not listed here opens nothing, but the events after the switch still
			// fire.
			case 20:
				//商品详情页
				OldVersionProxy.getInstance().jumpGoodsDetail(mContext,click_obj);

				break;
			}
			
			//广告位统计
			if(pos != null && pos.equals("home_top_img") && pre_title != null && pre_title.equals("饮食新闻")){
				MobclickAgent.onEvent(mContext,"msj4_healthPage","topclicked_" + ad_index);
			}
			MobclickAgent.onEvent(mContext,"msj4_healthPage","msj4_healthPage_clickTopImage");
			
		}
		
	}
	
	
	/**
	 * Routes clicks the same way as ADOnclickListener. The difference is that every case except 1
	 * first sends an event to umengPage named event+index+"_click_typeN"; for example, event
	 * "banner", index "2" and type 4 give "banner2_click_type4".
	 */
	public class HomeADOnclickListener implements View.OnClickListener
	{
		Activity mContext;
		int click_type;
		String click_obj;		
		String pre_title;
		String click_trackingURL;
		String umengPage;
		String event;
		private String is_recipe;
		String index;
		public HomeADOnclickListener(Activity context,int click_type,String	click_obj,String click_trackingURL,String pre_title,String umengPage,String event,String index,String is_recipe)
		{
			this.mContext=context;
			this.click_type=click_type;
			this.click_obj=click_obj;
			this.click_trackingURL = click_trackingURL;
			this.pre_title=pre_title;
			this.umengPage =umengPage;
			this.event = event;
			this.index =index;
			this.is_recipe =is_recipe;
		}
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			switch(click_type)
			{
			case 1:
				//搜索			
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, pre_title, click_obj ,"fromList");
				break;
			case 2:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type2");
				//跳转到菜谱列表
				String bclassname=null; 	//大分类名字		
				String bcid=null;			//大分类ID
				if(click_obj!=null)
				{
					String arg[]=click_obj.split(":");
					if(arg.length>0)
					{
						bclassname=arg[0];
					}
					if(arg.length>1)
					{
						String cid=arg[1];
					}
					if(arg.length>2)
					{
						bcid=arg[2];
					}
					if(arg.length>3)
					{
						String bccid=arg[3];
					}					
				}
				//跳转搜索程序 其中搜索结果跳转制定的大类下的 食谱分页列表
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, bclassname, bcid ,"fromList");
				break;
			case 3:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type3");

				//外部浏览器打开一个url
				if(click_obj!=null)
				{
					Intent sys_browser_intent= new Intent(Intent.ACTION_VIEW);
					sys_browser_intent.setData(Uri.parse(click_obj));
					mContext.startActivity(sys_browser_intent);
				}
				break;
			case 4:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type4");

				//	跳转内置浏览器浏览页面
				String url=null;
				String title=null;
				if(click_obj!=null)
				{
					String arg[]=click_obj.split(";");	
					
					if(arg.length>0)
					{
						title=arg[0];
					}
					if(arg.length>1)
					{
						url=arg[1];
					}				
				}

				// Unlike the other listener, this one checks for no ViewHolder tag and submits no
				// tracking task.
				Intent app_inner_browser_intent=new Intent(mContext,MyWebView.class);
				app_inner_browser_intent.putExtra("title", title);
				app_inner_browser_intent.putExtra("pre_title", pre_title);
				app_inner_browser_intent.putExtra("url", url);            
				mContext.startActivity(app_inner_browser_intent);
				break;
			case 5:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type5");
				// Unlike ADOnclickListener, type 5 opens TempActivity and passes is_recipe along
				// with the dish id.
				Intent cook_detail_intent=new Intent(mContext,TempActivity.class);
				cook_detail_intent.putExtra("is_recipe",is_recipe);
				cook_detail_intent.putExtra("dish_id",click_obj);
				cook_detail_intent.putExtra("pre_title", pre_title);
				mContext.startActivity(cook_detail_intent);				
				break;
			case 6:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type6");
				// 2 跳转到普通段子详情页
				Intent common_recipe_detail_intent=new Intent(mContext,RecipeDetailActivity.class);
				common_recipe_detail_intent.putExtra("recipe_id", click_obj);
				common_recipe_detail_intent.putExtra("pre_title", pre_title);
				mContext.startActivity(common_recipe_detail_intent);				
				break;
			case 7:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type7");
				// 3 跳转到官方段子详情页
				Intent official_recipe_detail_intent=new Intent(mContext,OfficialRecipeDetailActivity.class);
				official_recipe_detail_intent.putExtra("recipe_id", click_obj);
				official_recipe_detail_intent.putExtra("pre_title", pre_title);
				mContext.startActivity(official_recipe_detail_intent);				
				break;
			case 8:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type8");
				// 4 跳到搜索结果                
				OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, click_obj, "" ,"fromList");
				break;
			case 9:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage, event+index+"_click_type9");
				//5跳转到时令食材列表
				Intent intent =new Intent(mContext,SeasonMaterialListActivity.class);
				intent.putExtra("pre_title", "返回");
				mContext.startActivity(intent);
				break;

			case 20:
				//友盟统计
				MobclickAgent.onEvent(mContext, umengPage,event+index+"_click_type20");
				//商品详情页
				OldVersionProxy.getInstance().jumpGoodsDetail(mContext,click_obj);
				break;
			}
		}

	}
	
}

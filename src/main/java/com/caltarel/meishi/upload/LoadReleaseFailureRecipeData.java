/*
 * Fetches a saved recipe by id from the server and turns the reply into a SendResponseMode that
 * the recipe release screens take as input. Each of the three loaders builds the same POST body,
 * user-agent string and, when a user is logged in, a Basic Authorization header. They differ only
 * in where the converted data goes: the creation or preview screen through OldVersionProxy, or
 * DishReleaseOneActivity through an Intent extra. changeData is the shared mapping step, and it
 * expects UserStatus to hold a user because it reads that user's email.
 */
package com.caltarel.meishi.upload;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.mode.DishOption;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.netresponse.EditDishResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.ui.DishReleaseOneActivity;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Stateless holder of static helpers; every call builds its own request, headers and callbacks.
 */
public class LoadReleaseFailureRecipeData {
    /**
     * 加载菜谱后跳到创建页
     */
    public static void  loadUploadInfo2(final Context context,String id){
        // The shared base parameters come first, and the recipe id is appended so the server
        // returns that one recipe.
        List<BasicNameValuePair> params=UrlHelper.getBasicBody();
        params.add(new BasicNameValuePair("id", id));
        
        // The user-agent string joins the app version name and the device id, for example
        // "model:android;Version:recipeapp" + version + ";udid:" + device id.
        String ua="model:android;Version:recipeapp"+StringUtil.getVersionName(context)+";udid:"+DeviceHelper.getDeviceId(context);
        final HashMap<String, String> headMap=new HashMap<String, String>();
        // With no logged-in user the header map stays empty and the request is sent without
        // credentials.
        if (UserStatus.getUserStatus().user!=null) {
            try {
                if (UserStatus.getUserStatus().user!=null) {
                    // The credentials are joined as "email:password", encoded to UTF-8 bytes and
                    // Base64-encoded, then prefixed with "Basic ".
                    headMap.put("Authorization","Basic "+BASE64Encoder.encode((UserStatus.getUserStatus().user.email+":"+ UserStatus.getUserStatus().user.password).getBytes("utf-8")));
                }
            } catch (UnsupportedEncodingException e) {
                // getBytes with a charset name throws a checked exception; if it fires, the header
                // is left out and the request still goes ahead.
                e.printStackTrace();
            }
        }

        // The reply is parsed into EditDishResult, and one of the two callbacks runs when the
        // request finishes.
        UILApplication.volleyHttpClient.post("https://api.cookbook.example/v9/create_recipe.php",EditDishResult.class,ua,headMap,params,new BaseResponseListener(context,""){
            @Override
            public void onBaseResponse(Object response) {
                EditDishResult result=(EditDishResult)response;
                // changeData dereferences user_recipe throughout, so an empty or partial reply
                // must stop here with a message rather than reach it.
                if (result==null||result.user_recipe==null) {
                    Toast.makeText(context, "服务器返回数据出错，请稍候再试", Toast.LENGTH_SHORT).show();
                    return ;
                }
                SendResponseMode mode=changeData(result);
                // Navigation happens only after a successful conversion, so the creation screen
                // always receives a filled mode.
                OldVersionProxy.getInstance().jumpRecipeCreate(context,mode);

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any transport or server error only shows a short message; nothing is retried and
                // no screen is opened.
                Toast.makeText(context, "加载失败，请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 跳到预览
     */
    public static void  loadUploadInfoToPreview(final Context context,String id){
        // Same request as loadUploadInfo2; only the destination after a successful reply differs.
        List<BasicNameValuePair> params=UrlHelper.getBasicBody();
        params.add(new BasicNameValuePair("id", id));

        String ua="model:android;Version:recipeapp"+StringUtil.getVersionName(context)+";udid:"+DeviceHelper.getDeviceId(context);
        final HashMap<String, String> headMap=new HashMap<String, String>();
        if (UserStatus.getUserStatus().user!=null) {
            try {
                if (UserStatus.getUserStatus().user!=null) {
                    headMap.put("Authorization","Basic "+BASE64Encoder.encode((UserStatus.getUserStatus().user.email+":"+ UserStatus.getUserStatus().user.password).getBytes("utf-8")));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        UILApplication.volleyHttpClient.post("https://api.cookbook.example/v9/create_recipe.php",EditDishResult.class,ua,headMap,params,new BaseResponseListener(context,""){
            @Override
            public void onBaseResponse(Object response) {
                EditDishResult result=(EditDishResult)response;
                if (result==null||result.user_recipe==null) {
                    Toast.makeText(context, "服务器返回数据出错，请稍候再试", Toast.LENGTH_SHORT).show();
                    return ;
                }
                SendResponseMode mode=changeData(result);
                // The converted mode opens the preview screen instead of the creation screen.
                OldVersionProxy.getInstance().jumpRecipePreview(context,mode);

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "加载失败，请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the recipe the same way and opens DishReleaseOneActivity directly instead of going
     * through OldVersionProxy.
     */
    public static void  loadUploadInfo(final Context context,String id){
        List<BasicNameValuePair> params=UrlHelper.getBasicBody();
        params.add(new BasicNameValuePair("id", id));

        String ua="model:android;Version:recipeapp"+StringUtil.getVersionName(context)+";udid:"+DeviceHelper.getDeviceId(context);
        final HashMap<String, String> headMap=new HashMap<String, String>();
        if (UserStatus.getUserStatus().user!=null) {
            try {
                if (UserStatus.getUserStatus().user!=null) {
                    headMap.put("Authorization","Basic "+BASE64Encoder.encode((UserStatus.getUserStatus().user.email+":"+ UserStatus.getUserStatus().user.password).getBytes("utf-8")));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        UILApplication.volleyHttpClient.post("https://api.cookbook.example/v9/create_recipe.php",EditDishResult.class,ua,headMap,params,new BaseResponseListener(context,""){
            @Override
            public void onBaseResponse(Object response) {
                EditDishResult result=(EditDishResult)response;
                if (result==null||result.user_recipe==null) {
                    Toast.makeText(context, "服务器返回数据出错，请稍候再试", Toast.LENGTH_SHORT).show();
                    return ;
                }
                SendResponseMode mode=changeData(result);
                Intent i=new Intent(context, DishReleaseOneActivity.class);
                // The receiving activity must read the extra under the same "mode" key; putExtra
                // with an object only compiles if SendResponseMode is Serializable or Parcelable.
                i.putExtra("mode",mode);
                context.startActivity(i);

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "加载失败，请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Copies the server's recipe fields into a new SendResponseMode; optional parts such as the
     * cover image, options and steps are set only when the reply carries them.
     */
    public static SendResponseMode changeData(EditDishResult result){
        SendResponseMode mode=new SendResponseMode();
        // Step, type and src are fixed constants and do not depend on the reply.
        mode.step=SendResponseMode.step_DishReleaseTwoActivity;
        mode.type=SendResponseMode.create_dish;
        mode.dish_id=result.user_recipe.user_recipe_id;
        // time takes the same recipe id as dish_id, while other_time holds the current epoch
        // milliseconds as a decimal string.
        mode.time=result.user_recipe.user_recipe_id;
        mode.other_time=System.currentTimeMillis()+"";
        mode.dish_name=result.user_recipe.title;
        mode.isBackPressed=false;
        mode.reasonDesc=result.user_recipe.reason_desc;
        mode.user_email= UserStatus.getUserStatus().user.email;
        mode.src=SendResponseMode.src_edit;
        mode.fuliao=result.fuliao;
        mode.zhuliao=result.zhuliao;
        mode.content=result.user_recipe.description;
        mode.tips=result.user_recipe.tips;
        // A cover image needs a non-empty URL and a non-empty id that is not "0"; with photo_id
        // "0" bigpic is not set here even if photo has a URL.
        if (!StringUtil.isEmpty(result.user_recipe.photo)&&!StringUtil.isEmpty(result.user_recipe.photo_id)&&!"0".equals(result.user_recipe.photo_id)) {
            mode.bigpic=new SendImageInfo();
            mode.bigpic.locationUrl=result.user_recipe.photo;
            mode.bigpic.NetUrl=result.user_recipe.photo_id;
        }
        // Each option object is built only when both its id and its display name are non-empty;
        // for example a kouwei of "3" with an empty kouwei_name leaves kouweiOpt unset.
        if (!StringUtil.isEmpty(result.user_recipe.gongyi)&&!StringUtil.isEmpty(result.user_recipe.gongyi_name)) {
            mode.gongyiOpt=new DishOption();
            mode.gongyiOpt.id=result.user_recipe.gongyi;
            mode.gongyiOpt.name=result.user_recipe.gongyi_name;
        }
        if (!StringUtil.isEmpty(result.user_recipe.kouwei)&&!StringUtil.isEmpty(result.user_recipe.kouwei_name)) {
            mode.kouweiOpt=new DishOption();
            mode.kouweiOpt.id=result.user_recipe.kouwei;
            mode.kouweiOpt.name=result.user_recipe.kouwei_name;
        }
        if (!StringUtil.isEmpty(result.user_recipe.make_diff)&&!StringUtil.isEmpty(result.user_recipe.make_diff_name)) {
            mode.nanduOpt=new DishOption();
            mode.nanduOpt.id=result.user_recipe.make_diff;
            mode.nanduOpt.name=result.user_recipe.make_diff_name;
        }
        if (!StringUtil.isEmpty(result.user_recipe.make_pretime)&&!StringUtil.isEmpty(result.user_recipe.make_pretime_name)) {
            mode.readyTimeOpt=new DishOption();
            mode.readyTimeOpt.id=result.user_recipe.make_pretime;
            mode.readyTimeOpt.name=result.user_recipe.make_pretime_name;
        }
        if (!StringUtil.isEmpty(result.user_recipe.make_time)&&!StringUtil.isEmpty(result.user_recipe.make_time_name)) {
            mode.workTimeOpt=new DishOption();
            mode.workTimeOpt.id=result.user_recipe.make_time;
            mode.workTimeOpt.name=result.user_recipe.make_time_name;
        }
        if (!StringUtil.isEmpty(result.user_recipe.make_amount)&&!StringUtil.isEmpty(result.user_recipe.make_amount_name)) {
            mode.numOpt=new DishOption();
            mode.numOpt.id=result.user_recipe.make_amount;
            mode.numOpt.name=result.user_recipe.make_amount_name;
        }
        // A null or empty step list leaves dishstep unset instead of assigning an empty list.
        if (result.user_recipe_steps!=null&&result.user_recipe_steps.size()>0) {
            mode.dishstep=new ArrayList<DishStepInfo>();
            EditDishResult.UserRecipeStep userRecipeStep;
            DishStepInfo info;
            for (int i=0;i<result.user_recipe_steps.size();i++){
                userRecipeStep=result.user_recipe_steps.get(i);
                 info=new DishStepInfo();
                info.title=userRecipeStep.step_title;
                info.desc=userRecipeStep.step_text;
                // The index is the step's zero-based position in the reply, so three steps get 0,
                // 1 and 2.
                info.index=i;
                // Step images follow the same rule as the cover image, and their height and width
                // are copied only when the image is kept.
                if (!StringUtil.isEmpty(userRecipeStep.step_img)&&!StringUtil.isEmpty(userRecipeStep.step_img_id)&&!"0".equals(userRecipeStep.step_img_id)) {
                    info.img_info=new SendImageInfo();
                    info.img_info.locationUrl=userRecipeStep.step_img;
                    info.img_info.NetUrl=userRecipeStep.step_img_id;
                    info.img_info.step_img_h=userRecipeStep.step_img_h;
                    info.img_info.step_img_w=userRecipeStep.step_img_w;
                }
                mode.dishstep.add(info);
            }
        }
        // The result images are appended to uploadImg_infos in reply order; this method does not
        // create that list, so it must already exist on a new SendResponseMode.
        if (result.step_result_imgs!=null&&result.step_result_imgs.size()>0) {
            SendImageInfo img_info=null;
            for (EditDishResult.UserResultImg imgInfo:result.step_result_imgs){
                // Each entry gets its own SendImageInfo, so the list items never share one object.
                img_info=new SendImageInfo();
                img_info.locationUrl=imgInfo.img;
                img_info.NetUrl=imgInfo.id;
                img_info.step_img_h=imgInfo.h;
                img_info.step_img_w=imgInfo.w;
                mode.uploadImg_infos.add(img_info);
            }
        }
        return mode;

    }
}

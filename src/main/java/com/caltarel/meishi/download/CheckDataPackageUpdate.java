/*
 * Reports the state of downloaded data packages to the server on a background thread and sets a
 * local flag from the reply. checkDataPackageUpdate starts a thread that scans the progress
 * entries in the data_package preferences, joins the matching data_package_dvs values with status
 * codes into one string, and passes it to load. load posts that string and, when the reply carries
 * code 2, stores a flag in the config preferences and broadcasts an intent. Both package
 * preference files are keyed by download URL.
 */
package com.caltarel.meishi.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.DataPackageResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

//获取文件列表，若有更新则发消息
public class CheckDataPackageUpdate {
    Context mContext;
    SharedPreferences sp;
    SharedPreferences sp_config;
    SharedPreferences sp_dvs;

    public CheckDataPackageUpdate(Context mContext)
    {
        this.mContext = mContext;
        sp = mContext.getSharedPreferences("data_package", Context.MODE_PRIVATE);
        sp_config = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        sp_dvs = mContext.getSharedPreferences("data_package_dvs", Context.MODE_PRIVATE);
    }

    public void checkDataPackageUpdate()
    {
        new ThreadMy().start();
    }

    class ThreadMy extends Thread
    {
        @Override
        public void run() {
            // Gives the new thread a Looper, which Android requires before a Handler can be
            // created on it.
            Looper.prepare();
            checkDataInstall();
        }
    }

    DataPackageResult dataPackageResult;
    private void load(String dvs)
    {
        String UA = "Version:meishij" + StringUtil.getVersionName(mContext) + ";udid:" + DeviceHelper.getDeviceId(mContext);
        HashMap<String, String> headers = new HashMap<String, String>();
        try {
            // Basic credentials, the base64 of email:password in UTF-8, are added only when a user
            // is logged in.
            if(UserStatus.getUserStatus().user != null)
                headers.put("Authorization", "Basic "+ BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        UILApplication.volleyHttpClient.post(
                "http://api.recipes.example/v6/packlist.php",
                String.class,
                UA,
                UrlHelper.getDataPackageBody(dvs,"1"),
                new BaseResponseListener(mContext,"")
                {
                    @Override
                    public void onBaseResponse(Object response) {
                        if(response != null && response instanceof DataPackageResult){
                            dataPackageResult = (DataPackageResult) response;
                            // Only code 2 sets the flag; commit writes it synchronously, so
                            // receivers of the broadcast can already read it.
                            if(dataPackageResult != null && dataPackageResult.code == 2)
                            {
                                SharedPreferences.Editor editor = sp_config.edit();
                                editor.putString("has_data_package_update","true");
                                editor.commit();

                                Intent send_intent = new Intent("com.caltarel.meishi.action.msg_num");
                                mContext.sendBroadcast(send_intent);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network errors are ignored, leaving any existing flag unchanged.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
    }

    private void checkDataInstall()
    {
        // Every value in data_package must be an Integer progress; any other type throws
        // ClassCastException at the cast below.
        Map<String, Object> all_data_package =  (Map<String, Object>) sp.getAll();

        StringBuilder sb = new StringBuilder();

        for(String key: all_data_package.keySet())
        {
            Integer i_progress = (Integer) all_data_package.get(key);
            // Status codes per entry: 100 with the file present gives 4, -100 gives 5, and 1 to 99
            // gives 3. Entries without a dvs value, or with other progress values, are skipped.
            // For example, dvs 12 at 100 and dvs 7 at -100 yield 12:4;7:5, in map iteration order.
            if(i_progress == 100)
            {
                if(key != null) {
                    String filename = StringUtil.getDataUrlName(key);
                    // A finished entry whose file is gone from Temp/down is not reported.
                    File file = new File(Consts.getRootDir() + "Temp/down/" + filename);
                    if (file.exists()) {
                        String dvs_value = sp_dvs.getString(key, null);
                        if (dvs_value != null) {
                            sb.append(dvs_value + ":4");
                            sb.append(";");
                        }
                    }
                }
            }
            else if(i_progress == -100)
            {
                if(key != null) {
                    String dvs_value = sp_dvs.getString(key, null);
                    if (dvs_value != null) {
                        sb.append(dvs_value + ":5");
                        sb.append(";");
                    }
                }
            }
            else if(i_progress > 0 && i_progress < 100 && key != null && !key.equals(DownloadService.current_url))
            {
                String dvs_value = sp_dvs.getString(key, null);
                if(dvs_value != null) {
                    sb.append(dvs_value + ":3");
                    sb.append(";");
                }
            }
        }

        String dvs;
        if(sb.length() > 0)
        {
            // Drops the trailing semicolon; with no matching entries an empty string is still
            // posted.
            sb.deleteCharAt(sb.length()-1);
        }
        dvs = sb.toString();
        load(dvs);
    }
}

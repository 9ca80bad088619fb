/*
 * Uploads a chosen photo as the user's profile picture in the background and applies the server's
 * answer on the UI thread. onPreExecute shows a loading indicator, and doInBackground builds an
 * HttpRequestWraper2 with the signed-in user's email and password, fixed form fields and the
 * photo, then starts the upload with a listener. That listener hides the indicator, parses the
 * JSON reply into UploadWorksResult, shows any message and, on success, hands the returned photo
 * to the settings screen.
 */
package com.caltarel.meishi.upload;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.netresponse.UploadWorksResult;
import com.caltarel.meishi.ui.UserSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitTask2 extends AsyncTask<String, String, String> {

    /** The context. */
    private UserSettings mContext;
    private static final String TAG = "Task";

    /**
     * Instantiates a new submit task.
     *
     * @param context the context
     */
    public SubmitTask2(UserSettings context) {
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mContext.showLoading("正在上传...");
    }

    protected String doInBackground(String... params) {
        // The picture path must be the first argument, and it is read before the try block, so
        // calling execute with no arguments fails outside the handlers below.
        String pic_uri = params[0];
        Map<String, String> param = new HashMap<String, String>();
        param.put("source", "android");
        param.put("format", "json");
        List<HttpRequestWraper2.FormFile> files = null;
        try {
            // 上传的表单参数部分，格式为：{"名称":"值","名称":"值",...}
            files = new ArrayList<HttpRequestWraper2.FormFile>();
            // A missing user in UserStatus throws here and lands in the outer catch, which shows
            // the generic toast.
            wraper = new HttpRequestWraper2(mContext,
                    UserStatus.getUserStatus().user.email,
                    UserStatus.getUserStatus().user.password,
                    "https://api.cookbook.example/v2/modi_userinfo.php",
                    param,
                    files);

            // 将表单的值放入files中
            try {
                // If the file entry cannot be built, the error is only printed and the upload
                // still starts.
                files.add(wraper.new FormFile(pic_uri, "image/jpeg", "photo"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            wraper.upload(new HttpRequestWraper2.ResultListener() {

                @Override
                public void Result(final String result) {
                    // Result handling is posted to the UI thread because it hides the loading view
                    // and shows toasts.
                    mContext.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mContext.hideLoading();
                            if (result == null) {
                                return;
                            }
                            Gson gson = new Gson();
                            try {
                                UploadWorksResult uploadWorksResult = gson.fromJson(result, UploadWorksResult.class);
                                if (uploadWorksResult == null) {
                                    return;
                                }

                                if (!TextUtils.isEmpty(uploadWorksResult.msg)) {
                                    Toast.makeText(mContext, uploadWorksResult.msg, Toast.LENGTH_SHORT).show();
                                }
                                // Any message is toasted whatever the code, but the photo is saved
                                // only when code is 1 and data is present.
                                if (uploadWorksResult.code == 1 && uploadWorksResult.data != null) {
                                    mContext.savePhoto2UserInfo(uploadWorksResult.data.photo);
                                }
                            } catch (Exception e) {
                                Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            });
        } catch (Exception e) {
            // UI work must run on the main thread, not the background worker
            mContext.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                    mContext.hideLoading();
                }
            });
            e.printStackTrace();
        }
        // The returned string does not reflect the upload outcome, which is handled only in the
        // listener.
        return "" + 0;
    }

    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if ("200".equals(result)) {
        } else if("0".equals(result)){

        }else{

        }
    }

    HttpRequestWraper2 wraper;


    public void showDialog(){
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("上传成功\n请等待审核后会显示")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}

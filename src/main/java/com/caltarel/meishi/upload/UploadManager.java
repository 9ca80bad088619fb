/*
 * Queues drafts that the user creates (topics, dish comments, activity works, recipes and reports)
 * and sends them in order from a background worker thread. addUploadlist saves each
 * SendResponseMode in the "sp_draftbox" preferences, keyed by its time. It adds the mode to the
 * shared queue and starts the worker if none is running. The worker takes modes from the front of
 * the queue and dispatches each one by type to a Send method. That method compresses local images
 * into temporary JPEGs, uploads them through HttpRequestWraper2, then posts the form through the
 * shared Volley client and mostly blocks on a CountDownLatch until a reply listener fires. On
 * failure the draft is saved again with last_Update_Error and a toast is shown; on success
 * DeleteData removes the draft and its temporary files.
 */
package com.caltarel.meishi.upload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.GoodsItem;
import com.caltarel.meishi.mode.ReportContentMode;
import com.caltarel.meishi.mode.ReportStepMode;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.netresponse.CreateResult;
import com.caltarel.meishi.netresponse.DishPicUplodResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.UploadImgResult;
import com.caltarel.meishi.netresponse.UploadImgResult2;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DeviceUuidFactory;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Singleton whose queue, flags and draft store are shared by the threads that call addUploadlist
 * and by the worker thread started in startWork.
 */
public class UploadManager {
    /**
     * Created eagerly; the constructor is private, so getManager is the only way in, and that call
     * also creates the Gson instance every other method relies on.
     */
    private static UploadManager manager = new UploadManager();
    /**
     * Replaced with a new Gson on every getManager call; used to serialize drafts into preferences
     * and to parse upload replies.
     */
    static Gson gson;
    /**
     * Mode the worker is currently sending. It is assigned under the list lock but read outside
     * it, and the worker's catch block uses it to know which draft to mark as failed.
     */
    private SendResponseMode sendMode;
    /**
     * Result flag for SendDishPl, set by its Volley listeners before the latch is released and
     * then returned.
     */
    boolean isSendSucces;
    /**
     * Result flag for SendTopic2, set the same way as isSendSucces.
     */
    boolean isSendTopicSucces;
    /**
     * Shared by upload, upload2 and uploadDishPci; each one resets it to false and then reports
     * whatever its reply listener set.
     */
    boolean isUploadSucces;
    /**
     * Result flag shared by SendDish and SendReport.
     */
    boolean isSendDishSucces = false;
    /**
     * Pending modes in the order they were queued; every read and write of it sits inside
     * synchronized (list), and the same object also guards isUploading.
     */
    LinkedList<SendResponseMode> list = new LinkedList<SendResponseMode>();
    /**
     * Times of modes that are queued or being sent, used by contains(). An entry is removed when a
     * reply arrives or when the worker records a failure.
     */
    LinkedList<String> time_list = new LinkedList<String>();
    /**
     * Opened lazily by addUploadlist. Every other method calls sp_draft.edit() directly, so
     * addUploadlist must have run at least once before any of them.
     */
    private static SharedPreferences sp_draft;
    /**
     * True while a worker thread is running. addUploadlist and the worker read and write it under
     * the list lock, so a newly added mode either reaches the running worker or starts a new one.
     */
    private boolean isUploading = false;

    private UploadManager() {

    }

    /**
     * Each call builds a fresh Gson before returning the shared instance.
     */
    @Deprecated
    public static UploadManager getManager() {
        gson = new Gson();
        return manager;
    }

    /**
     * Lets a screen check whether a draft with this time is still queued or being sent; the match
     * uses String.equals on the stored times.
     */
    public boolean contains(String mode_time) {
        return time_list.contains(mode_time);
    }

    /**
     * Clears the running flag without taking the list lock.
     */
    private void endWork() {
        isUploading = false;
    }

    /**
     * Starts a new thread on every call. The thread loops until the queue is empty, sending one
     * mode per pass and blocking inside the Send methods that wait on a latch.
     */
    private void startWork() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass takes one mode, so modes added while one is being sent are handled
                    // after it.
                    while (true) {
                        // The empty check and the flag reset happen in the same lock that
                        // addUploadlist uses, so a mode added just as the worker stops always
                        // finds isUploading false and starts a new worker.
                        synchronized (list) {
                            if (list.size() == 0) {
                                isUploading = false;
                                break;
                            }
                            isUploading = true;
                            // The queue is first in, first out: the mode added earliest is removed
                            // first.
                            sendMode = list.remove(0);
                        }
                        // Without a network the mode is not tried at all. It goes straight to the
                        // draft box as failed.
                        if (NetHelper.isNetWork(UILApplication.getAppInstance())) {
                            // Marks the mode as being sent before dispatch; each Send method later
                            // overwrites this with ok or error.
                            sendMode.last = SendResponseMode.last_Update;
                            // Starts as true, so a mode whose type matches none of the five
                            // branches counts as sent and keeps its time_list entry.
                            boolean sendResult = true;
                            if (sendMode.type == SendResponseMode.create_topic) {
                                sendResult = SendTopic2(sendMode);
                            } else if (sendMode.type == SendResponseMode.create_dish_pl) {
                                sendResult = SendDishPl(sendMode);
                            } else if (sendMode.type == SendResponseMode.create_cook_my) {
                                sendResult = Sendworks(sendMode);
                            } else if (sendMode.type == SendResponseMode.create_dish) {
                                sendResult = SendDish(sendMode);
                            } else if (sendMode.type == SendResponseMode.create_master_report) {
                                sendResult = SendReport(sendMode);
                            }
                            // A false result removes the time from time_list and rewrites the
                            // draft with last_Update_Error, so the draft box shows it as failed
                            // even where the Send method did not save it itself.
                            if (!sendResult) {
                                time_list.remove(sendMode.time);
                                sendMode.last = SendResponseMode.last_Update_Error;
                                SharedPreferences.Editor edit = sp_draft.edit();
                                edit.putString(sendMode.time, gson.toJson(sendMode));
                                edit.commit();
                            }
                        } else {
                            time_list.remove(sendMode.time);
                            sendMode.last = SendResponseMode.last_Update_Error;
                            SharedPreferences.Editor edit = sp_draft.edit();
                            edit.putString(sendMode.time, gson.toJson(sendMode));
                            edit.commit();
                            // On the offline path only topic modes broadcast their new status.
                            if (sendMode.type == SendResponseMode.create_topic) {
                                Intent i = new Intent("com.caltarel.meishi.action.topic_public_status");
                                i.putExtra("mode", sendMode);
                                UILApplication.getAppInstance().sendBroadcast(i);
                            }
                            toast("网络不给力，已保存到草稿箱");
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown in the loop ends it. The flag stays true when a current
                    // mode exists, because a new worker is started below. If no mode was ever
                    // taken, the flag is cleared and nothing restarts.
                    synchronized (list) {
                        isUploading = sendMode != null;
                    }
                    // The mode that threw is saved as failed and is not queued again. The restart
                    // at the end lets the remaining queued modes still be sent.
                    if (sendMode != null) {
                        time_list.remove(sendMode.time);
                        sendMode.last = SendResponseMode.last_Update_Error;
                        SharedPreferences.Editor edit = sp_draft.edit();
                        edit.putString(sendMode.time, gson.toJson(sendMode));
                        edit.commit();
                        // Unlike the offline path, this broadcast is sent for every mode type, not
                        // only topics.
                        Intent i = new Intent("com.caltarel.meishi.action.topic_public_status");
                        i.putExtra("mode", sendMode);
                        UILApplication.getAppInstance().sendBroadcast(i);
                        toast("发布失败，已保存到草稿箱");
                        // Starts a fresh worker thread; this thread then finishes once the catch
                        // block returns.
                        startWork();
                    }
                }


            }
        }).start();
    }

    public static SendResponseMode InMode;

    /**
     * Precondition: mode.time must be unique, because it is the key for the preferences entry, the
     * time_list entry and the broadcasts. The draft is stored before sending starts.
     */
    public void addUploadlist(final SendResponseMode mode) {
        // Clears the previous activity result on HuodongWorkDetailActivity; Sendworks later sets
        // the status to 3 on success or 4 on a negative reply code.
        HuodongWorkDetailActivity.create_result_status = -1;
        HuodongWorkDetailActivity.create_result = null;
        // Opened only on the first call that finds the application instance available; later calls
        // reuse it.
        if (UILApplication.getAppInstance() != null && sp_draft == null)
            sp_draft = UILApplication.getAppInstance().getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
        // The lock is needed because the worker may be removing from the same list at the same
        // moment.
        synchronized (list) {
            list.add(mode);
        }
        time_list.add(mode.time);
        // Persisted as being sent before the worker starts, so the draft already exists in the box
        // if sending never completes.
        mode.last = SendResponseMode.last_Update;
        SharedPreferences.Editor edit = sp_draft.edit();
        edit.putString(mode.time, gson.toJson(mode));
        edit.commit();
        // Only topic modes broadcast their queued state so the topic screen can show it.
        if (mode.type == SendResponseMode.create_topic) {
            Intent ibroadcast = new Intent("com.caltarel.meishi.action.topic_public_status");
            ibroadcast.putExtra("mode", mode);
            UILApplication.getAppInstance().sendBroadcast(ibroadcast);
        }
        // Checking and setting the flag together under the lock keeps two callers from each
        // starting a worker.
        synchronized (list) {
            if (!isUploading) {
                isUploading = true;
                startWork();
            }
        }
    }

    /**
     * Maps the gid strings "20" through "23" to display labels by exact comparison; any other gid
     * gives an empty string, and a null gid throws NullPointerException.
     */
    private String getTopicModule(String gid) {
        String module = "";
        if (gid.equals("20")) {
            module = "餐桌时光";
        } else if (gid.equals("21")) {
            module = "玩转烘焙";
        } else if (gid.equals("22")) {
            module = "美食课堂";
        } else if (gid.equals("23")) {
            module = "九阳社区";
        }
        return module;
    }

    // 发送作品
    private Boolean Sendworks(final SendResponseMode sendMode) {
        // Sends an activity work. It builds the form fields, attaches one image or one video
        // chosen by cook_type, and hands everything to HttpRequestWraper2. It returns true once
        // wraper.upload returns without an IOException. The server's reply is handled only inside
        // the listener.
        Boolean b;
        Map<String, String> param = new HashMap<String, String>();
        // huodong_ids and content are sent as they are; recipe_id is added only when it is
        // non-empty.
        param.put("huodong_ids", sendMode.huodong_ids);
        param.put("source", "android");
        param.put("format", "json");
        if (!TextUtils.isEmpty(sendMode.recipe_id))
            param.put("recipe_id", sendMode.recipe_id);
        param.put("content", sendMode.content);
        // Only cook_img and cook_video add a tags field. Any other cook_type sends no tags and,
        // below, attaches no file.
        if (sendMode.cook_type
                == SendResponseMode.cook_img) {
            param.put("tags", sendMode.PicTag);
        } else if (sendMode.cook_type
                == SendResponseMode.cook_video) {
            param.put("tags", sendMode.VideoTag);
        }
        try {
            // Filled after the wrapper is built, because each FormFile is created through the
            // wrapper's inner class.
            List<HttpRequestWraper2.FormFile> files = new ArrayList<HttpRequestWraper2.FormFile>();

            final HttpRequestWraper2 wraper = new HttpRequestWraper2(
                    UILApplication.getAppInstance(),
                    UserStatus.getUserStatus().user.email,
                    UserStatus.getUserStatus().user.password,
                    "https://api.cookapp.example/v9/create_cook_my.php?format=json",
                    param, files);
            try {
                if (sendMode.cook_type
                        == SendResponseMode.cook_img) {
                    // Only the last entry of now_path is sent: for now_path [a, b, c] just c is
                    // attached. An empty now_path gives index -1, which throws; the catch below
                    // then returns false.
                    String filePath = sendMode.now_path.get(sendMode.now_path.size() - 1);
                    if (!TextUtils.isEmpty(filePath)) {
                        files.add(wraper.new FormFile(filePath, "image/jpeg", "img"));
                    }
                } else if (sendMode.cook_type
                        == SendResponseMode.cook_video) {
                    String filePath = sendMode.Filterpath;
                    if (!TextUtils.isEmpty(filePath)) {

                        files.add(wraper.new FormFile(filePath, "video/mp4", "video"));
                    }
                }
            } catch (Exception e) {
                // Returning false here saves nothing itself; the worker's failure branch stores
                // the draft as failed.
                e.printStackTrace();
                return false;
            }

            // From here on the outcome is known only inside this listener. It toasts the server
            // message and broadcasts the result together with the draft time.
            wraper.upload(new HttpRequestWraper2.ResultListener() {
                @Override
                public void Result(String result) {
                    // A reply that Gson parses to null produces no toast, broadcast or state
                    // change.
                    CreateResult Result = gson.fromJson(result, CreateResult.class);
                    if (Result != null) {
                        toast(Result.msg);
                        Intent active = new Intent("com.caltarel.meishi.action.hd_public_status");
                        active.putExtra("result", Result);
                        active.putExtra("create_time", sendMode.time);
                        UILApplication.getAppInstance().sendBroadcast(active);
                        // A code of zero counts as success here, while SendDishPl, SendDish and
                        // SendReport require a code above zero.
                        if (Result.code >= 0) {
                            RxBus.get().post("upload_work_success", "success");
                            HuodongWorkDetailActivity.create_result_status = 3;
                            HuodongWorkDetailActivity.create_result = Result;
                            // When syncing is requested, the draft is handed to OldVersionProxy
                            // and DeleteData is not called here.
                            if (sendMode.isSyncWeibo) {
                                OldVersionProxy.getInstance().syncWeibo(UILApplication.getAppInstance(), sendMode);
                            } else {
                                DeleteData(sendMode);
                            }
                        } else {
                            // On a negative code the draft is left as stored, and the detail
                            // screen reads status 4 with no result.
                            HuodongWorkDetailActivity.create_result_status = 4;
                            HuodongWorkDetailActivity.create_result = null;
                        }
                    }
                }
            });
            b = true;
        } catch (IOException e) {
            // An IOException from building or running the wrapper marks the draft as failed and
            // saves it. It also broadcasts the activity status with no extras.
            sendMode.last = SendResponseMode.last_Update_Error;
            SharedPreferences.Editor edit = sp_draft.edit();
            edit.putString(sendMode.time, gson.toJson(sendMode));
            edit.commit();
            Intent active = new Intent("com.caltarel.meishi.action.hd_public_status");
            UILApplication.getAppInstance().sendBroadcast(active);
            e.printStackTrace();
            b = false;
        }
        return b;
    }

    /**
     * Removes a finished draft's preferences entry and the local files it made, chosen by type.
     * Null input and unlisted types do nothing. For create_dish the image files are deleted before
     * the preferences entry is removed.
     */
    public void DeleteData(SendResponseMode sendMode) {
        if (sendMode != null) {
            if (sendMode.type == SendResponseMode.create_topic) {
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.remove(sendMode.time);
                edit.commit();
                // For topics, SendTopic2 fills now_path with compressed copies made by saveBitmap,
                // so these are temporary files, not the user's originals.
                for (String path : sendMode.now_path) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } else if (sendMode.type == SendResponseMode.create_cook_my) {
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.remove(sendMode.time);
                edit.commit();
                // Only this branch guards against a null now_path.
                if (sendMode.now_path != null) {
                    for (String path : sendMode.now_path) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            } else if (sendMode.type == SendResponseMode.create_dish_pl) {
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.remove(sendMode.time);
                edit.commit();
                for (String path : sendMode.now_path) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } else if (sendMode.type == SendResponseMode.create_dish) {
                // Deletes the compressed cover, then each step image and each finished-dish image
                // that has a non-empty local path.
                if (sendMode.bigpic != null) {

                    File file = new File(sendMode.bigpic.locationUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }

                if (sendMode.dishstep != null && sendMode.dishstep.size() > 0) {
                    for (int i = 0; i < sendMode.dishstep.size(); i++) {
                        DishStepInfo dishStepInfo = sendMode.dishstep.get(i);
                        if (dishStepInfo.img_info != null) {
                            if (!StringUtil.isEmpty(dishStepInfo.img_info.locationUrl)) {
                                File file = new File(dishStepInfo.img_info.locationUrl);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }

                if (sendMode.uploadImg_infos.size() > 0) {
                    for (int i = 0; i < sendMode.uploadImg_infos.size(); i++) {
                        SendImageInfo sendImageInfo = sendMode.uploadImg_infos.get(i);
                        if (!StringUtil.isEmpty(sendImageInfo.locationUrl)) {
                            File file = new File(sendImageInfo.locationUrl);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                }
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.remove(sendMode.time);
                edit.commit();
            } else if (sendMode.type == SendResponseMode.create_master_report) {
                for (int j = 0; j < sendMode.report_steps.size(); j++) {
                    ReportStepMode reportStepMode = sendMode.report_steps.get(j);
                    // SendReport replaces each uploaded step image's locationUrl with a saveBitmap
                    // copy under Consts.getRootDir() + "Temp/img/", so those paths pass the prefix
                    // test below and are deleted. A step whose path is elsewhere, such as one
                    // starting with "http", is kept.
                    if (reportStepMode.imageInfo != null) {
                        // 只删除保存在应用目录下的临时图片
                        if (reportStepMode.imageInfo.locationUrl.startsWith(Consts.getRootDir())) {
                            File file = new File(reportStepMode.imageInfo.locationUrl);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                }
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.remove(sendMode.time);
                edit.commit();
            }
        }
    }

    /**
     * Decodes the image scaled to fit maxWidth by maxHeight, writes it as a JPEG at quality
     * options into the temp image folder, frees the bitmap and returns the new file's absolute
     * path.
     */
    private String saveBitmap(String path, int options, int maxWidth, int maxHeight) {

        Bitmap getimage = BitmapHelper.getimage(path, maxWidth, maxHeight);
        FileOutputStream fOut = null;
        // Creates the temp folder on first use so the output stream can be opened.
        File img_dir = new File(Consts.getRootDir() + "Temp/img/");
        if (!img_dir.exists()) {
            img_dir.mkdirs();
        }
        // The file is named with System.currentTimeMillis() and has no extension.
        File img_path = new File(img_dir, System.currentTimeMillis() + "");
        try {
            fOut = new FileOutputStream(img_path);
            getimage.compress(Bitmap.CompressFormat.JPEG, options, fOut);
        } catch (FileNotFoundException e) {

        } finally {
            if (fOut != null) {
                try {

                    fOut.close();
                } catch (IOException e) {

                }
            }
        }
        // Recycled only after compress has written it, so the decoded bitmap's memory is freed
        // before the path is returned.
        getimage.recycle();

        return img_path.getAbsolutePath();
    }

    private String saveBitmap(String path) {

        // Default used by comments and topics: quality 50, fitted to 1000 by 1000.
        return saveBitmap(path, 50, 1000, 1000);
    }

    /**
     * 上传
     *
     * @throws IOException
     * @throws OutOfMemoryError
     */
    public boolean upload(SendImageInfo info)
            throws IOException, OutOfMemoryError {
        // Reset first so that a true left by an earlier upload is not reported for this image.
        isUploadSucces = false;
        if (info == null) {
            return isUploadSucces;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("source", "android");
        param.put("format", "json");
        SharedPreferences.Editor edit = sp_draft.edit();
        List<HttpRequestWraper2.FormFile> files = new ArrayList<HttpRequestWraper2.FormFile>();
        final HttpRequestWraper2 wraper = new HttpRequestWraper2(
                UILApplication.getAppInstance(),
                UserStatus.getUserStatus().user.email,
                UserStatus.getUserStatus().user.password,
                "https://api.cookapp.example/v6/topic_img_upload.php?format=json",
                param, files);

        // The image is sent as form field img_0 to the topic image endpoint.
        files.add(wraper.new FormFile(info.locationUrl,
                "image/jpeg", "img_0"));
        // The method returns isUploadSucces as this listener left it when wraper.upload returns.
        wraper.upload(new HttpRequestWraper2.ResultListener() {

            @Override
            public void Result(String result) {
                UploadImgResult fromJson = gson.fromJson(result,
                        UploadImgResult.class);
                try {
                    // The reply's imgs field is itself JSON text; its img_0 key becomes the
                    // image's server URL, and a JSONException reports failure.
                    JSONObject jobj = new JSONObject(fromJson.imgs);
                    info.NetUrl = jobj.getString("img_0");
                    isUploadSucces = true;

                } catch (JSONException e) {
                    isUploadSucces = false;
                }

            }
        });
        return isUploadSucces;
    }

    /**
     * 上传
     *
     * @throws IOException
     * @throws OutOfMemoryError
     */
    public boolean upload2(String url, SendImageInfo info)
            throws IOException, OutOfMemoryError {
        // Same flow as upload, except the endpoint comes from the caller and the reply is parsed
        // as UploadImgResult2.
        isUploadSucces = false;
        if (info == null) {
            return isUploadSucces;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("source", "android");
        param.put("format", "json");
        SharedPreferences.Editor edit = sp_draft.edit();
        List<HttpRequestWraper2.FormFile> files = new ArrayList<HttpRequestWraper2.FormFile>();
        final HttpRequestWraper2 wraper = new HttpRequestWraper2(
                UILApplication.getAppInstance(),
                UserStatus.getUserStatus().user.email,
                UserStatus.getUserStatus().user.password,
                url,
                param, files);

        files.add(wraper.new FormFile(info.locationUrl,
                "image/jpeg", "img_0"));
        wraper.upload(new HttpRequestWraper2.ResultListener() {

            @Override
            public void Result(String result) {

                try {
                    UploadImgResult2 fromJson = gson.fromJson(result,
                            UploadImgResult2.class);
                    // Success needs both a parsed reply and an imgs_news object; then
                    // imgs_news.img_0 becomes NetUrl. Malformed JSON counts as failure.
                    if (fromJson != null && fromJson.imgs_news != null) {
                        info.NetUrl = fromJson.imgs_news.img_0;
                        isUploadSucces = true;
                    } else {
                        isUploadSucces = false;
                    }
                } catch (JsonSyntaxException e) {
                    isUploadSucces = false;
                }

            }
        });
        return isUploadSucces;
    }

    // 发送评论
    protected boolean SendDishPl(final SendResponseMode sendMode) {
        // Sends a dish comment. It uploads the comment's images first, then posts the form and
        // blocks this worker thread on the latch until one of the Volley listeners releases it.
        isSendSucces = false;
        final CountDownLatch latch = new CountDownLatch(1);
        Map<String, String> param = new HashMap<String, String>();
        param.put("recipe_id", sendMode.dish_id);
        param.put("rate", sendMode.rate);
        param.put("content", sendMode.content);
        param.put("recipe_type", sendMode.recipe_type);
        if (sendMode.src_path != null && sendMode.src_path
                .size() > 0) {
            // When the counts differ, the info list is rebuilt from src_path and any NetUrl
            // already obtained is lost. For example, 3 sources and 2 infos give 3 new entries, all
            // uploaded again. Equal counts keep the infos, so a retry skips images already on the
            // server.
            if (sendMode.src_path.size() != sendMode.uploadImg_infos.size()) {
                sendMode.uploadImg_infos.clear();
                for (String path : sendMode.src_path) {
                    SendImageInfo info = new SendImageInfo();
                    info.locationUrl = path;
                    sendMode.uploadImg_infos.add(info);
                }
            }
        }
        boolean isSucces = true;


        try {
            for (int i = 0; i < sendMode.uploadImg_infos.size(); i++) {
                SendImageInfo info = sendMode.uploadImg_infos.get(i);
                // Images that already have a server URL are skipped, so a resend after a partial
                // failure uploads only the remaining ones.
                if (!StringUtil.isEmpty(info.NetUrl)) {
                    continue;
                }
                // locationUrl is swapped for the compressed temp copy before upload, and that path
                // is what the saved draft keeps.
                info.locationUrl = saveBitmap(info.locationUrl);
                // The first failed image stops the loop; images after it keep an empty NetUrl for
                // the next attempt.
                isSucces = upload2("https://api.cookapp.example/v6/cook_my_img_upload.php?format=json", info);
                if (!isSucces) {
                    break;
                }
            }

        } catch (IOException | OutOfMemoryError e) {
            isSucces = false;

        }
        final SharedPreferences.Editor edit = sp_draft.edit();
        // This failure path saves nothing itself; the worker's failure branch stores the draft as
        // failed after the method returns.
        if (!isSucces) {
            toast("发送失败，已保存到草稿箱");
            sendMode.last = SendResponseMode.last_Update_Error;
            Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
            active.putExtra("mode", sendMode);
            return false;
        }

        // Joins the server URLs in list order: u1, u2 and u3 become "u1,u2,u3", and no images give
        // an empty string.
        String images = "";
        for (int i = 0; i < sendMode.uploadImg_infos.size(); i++) {
            SendImageInfo info = sendMode.uploadImg_infos.get(i);
            if (TextUtils.isEmpty(images)) {
                images = info.NetUrl;
            } else {
                images = images + "," + info.NetUrl;
            }
        }
        param.put("imgs", images);

        String deviceId = DeviceHelper.getDeviceId(UILApplication.getAppInstance());
        if (deviceId == null) {
            new DeviceUuidFactory(UILApplication.getAppInstance()).getDeviceUuid().toString();
        }
        // The reply arrives through one of two listeners. Each of them counts the latch down,
        // which is what lets the await below return.
        UILApplication.volleyHttpClient.post("https://api.cookapp.example/v6/pub_pl_new2.php",
                CreateResult.class, param, new BaseResponseListener(
                        UILApplication.getAppInstance(), "") {

                    @Override
                    public void onBaseResponse(Object arg0) {
                        CreateResult Result = (CreateResult) arg0;
                        if (Result != null) {
                            toast(Result.msg);
                            // Only a positive code counts as success. That path deletes the draft
                            // and its files; any other code saves it as failed.
                            if (Result.code > 0) {
                                sendMode.last = SendResponseMode.last_Update_ok;
                                isSendSucces = true;
                                DeleteData(sendMode);
                            } else {
                                sendMode.last = SendResponseMode.last_Update_Error;
                                isSendSucces = false;
                                edit.putString(sendMode.time, gson.toJson(sendMode));
                                edit.commit();
                            }
                        } else {
                            isSendSucces = false;
                            toast("发送失败，已保存到草稿箱");
                            sendMode.last = SendResponseMode.last_Update_Error;
                            edit.putString(sendMode.time, gson.toJson(sendMode));
                            edit.commit();
                        }
                        // The time_list entry is removed here on any parsed reply. On a Volley
                        // error it is left for the worker's failure branch to remove.
                        time_list.remove(sendMode.time);
                        latch.countDown();
                    }
                }
                , new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        isSendSucces = false;
                        toast("发送失败，已保存到草稿箱");
                        sendMode.last = SendResponseMode.last_Update_Error;
                        edit.putString(sendMode.time, gson.toJson(sendMode));
                        edit.commit();
                        latch.countDown();

                    }
                });
        // Waits with no timeout. If interrupted, the method returns the flag as it stands, which
        // may still be false.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        return isSendSucces;

    }


    /**
     * Sends a topic. It compresses the source images into now_path when needed, uploads each image
     * without a server URL through upload2, adds them as img_0 through img_n fields and posts the
     * topic. It then blocks on the latch until a listener answers.
     */
    protected boolean SendTopic2(final SendResponseMode sendMode) {
        isSendTopicSucces = false;
        final CountDownLatch latch = new CountDownLatch(1);
        Map<String, String> param = new HashMap<String, String>();
        param.put("gid", sendMode.gid);
        if (!TextUtils.isEmpty(sendMode.cid))
            param.put("cid", sendMode.cid);
        if (!StringUtil.isEmpty(sendMode.recipe_ids)) {
            param.put("recipe_ids", sendMode.recipe_ids);
        }
        param.put("content", sendMode.content);

        param.put("source", "android");
        param.put("format", "json");


        // order is sent as it is or as an empty string, and is_activity is "1" only when order
        // equals "activity". For example, "activity" gives "1", any other text gives "0", and an
        // empty order gives "0".
        param.put("order", TextUtils.isEmpty(sendMode.order) ? "" : sendMode.order);
        param.put("is_activity", TextUtils.isEmpty(sendMode.order) ? "0" : sendMode.order.equals("activity") ? "1" : "0");


        if (sendMode.src_path != null && sendMode.src_path
                .size() > 0) {
            // Sources are compressed again only when the counts differ. A source file that no
            // longer exists is skipped, so now_path can end up shorter than src_path.
            if (sendMode.src_path.size() != sendMode.now_path.size()) {
                sendMode.now_path.clear();
                for (int i = 0; i < sendMode.src_path.size(); i++) {
                    String string = sendMode.src_path.get(i);
                    File file = new File(string);
                    if (file.exists()) {
                        String savepath = saveBitmap(sendMode.src_path.get(i));
                        sendMode.now_path.add(savepath);
                        SendImageInfo sendImageInfo = null;
                        // Infos are matched by index; when index i is past the end, get throws and
                        // a new info is added.
                        try {
                            sendImageInfo = sendMode.uploadImg_infos.get(i);
                        } catch (Exception e) {
                            sendImageInfo = new SendImageInfo();
                            sendMode.uploadImg_infos.add(sendImageInfo);
                        }
                        // An info that already has a server URL keeps its old locationUrl and is
                        // not uploaded again.
                        if (StringUtil.isEmpty(sendImageInfo.NetUrl)) {
                            sendImageInfo.locationUrl = savepath;
                        }
                    }
                }
            }
        }
        // src_path now holds the compressed copies, so on a retry the counts match and compression
        // is skipped. For example, 2 originals become 2 temp copies, and the next attempt sees 2
        // == 2.
        sendMode.src_path.clear();
        sendMode.src_path.addAll(sendMode.now_path);

        boolean isSucces = true;


        try {
            for (int i = 0; i < sendMode.src_path.size(); i++) {
                String path = sendMode.src_path.get(i);
                // Makes sure each path has an info before it is read by index.
                if (i >= sendMode.uploadImg_infos.size()) {
                    SendImageInfo info = new SendImageInfo();
                    info.locationUrl = path;
                    sendMode.uploadImg_infos.add(info);
                }
                SendImageInfo info = sendMode.uploadImg_infos.get(i);
                if (!StringUtil.isEmpty(info.NetUrl)) {
                    continue;
                }
                isSucces = upload2("https://api.cookapp.example/v6/topic_img_upload.php?format=json", info);
                if (!isSucces) {
                    break;
                }
            }

        } catch (IOException | OutOfMemoryError e) {
            isSucces = false;

        }
        final SharedPreferences.Editor edit = sp_draft.edit();
        // Unlike SendDishPl, this failure path saves the draft and broadcasts the topic status
        // itself.
        if (!isSucces) {
            toast("发送失败，已保存到草稿箱");
            sendMode.last = SendResponseMode.last_Update_Error;
            Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
            active.putExtra("mode", sendMode);
            UILApplication.getAppInstance().sendBroadcast(active);
            edit.putString(sendMode.time, gson.toJson(sendMode));
            edit.commit();
            return false;
        }

        // Every info becomes a numbered field starting at zero: three infos give img_0, img_1 and
        // img_2.
        for (int i = 0; i < sendMode.uploadImg_infos.size(); i++) {
            SendImageInfo info = sendMode.uploadImg_infos.get(i);
            param.put("img_" + i, info.NetUrl);
        }

        String deviceId = DeviceHelper.getDeviceId(UILApplication.getAppInstance());
        if (deviceId == null) {
            new DeviceUuidFactory(UILApplication.getAppInstance()).getDeviceUuid().toString();
        }
        UILApplication.volleyHttpClient.post("https://api.cookapp.example/v6/create_topic2.php?format=json",
                CreateResult.class, param, new BaseResponseListener(
                        UILApplication.getAppInstance(), "") {

                    @Override
                    public void onBaseResponse(Object arg0) {
                        CreateResult Result = (CreateResult) arg0;
                        if (Result != null) {
                            toast(Result.msg);
                            // Zero counts as success. The result is broadcast as a JSON string
                            // next to the mode, so the topic screen can show the new topic.
                            if (Result.code >= 0) {
                                RxBus.get().post("upload_topic_success", "success");
                                sendMode.last = SendResponseMode.last_Update_ok;
                                Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
                                String result = gson.toJson(Result);
                                active.putExtra("result", result);
                                active.putExtra("mode", sendMode);
                                active.putExtra("create_time", sendMode.time);
                                isSendTopicSucces = true;
                                UILApplication.getAppInstance().sendBroadcast(active);
                                // When syncing is requested, the draft goes to OldVersionProxy and
                                // is not deleted here.
                                if (sendMode.isSyncWeibo) {
                                    OldVersionProxy.getInstance().syncWeibo(UILApplication.getAppInstance(), sendMode);
                                } else {
                                    DeleteData(sendMode);
                                }
                            } else {
                                sendMode.last = SendResponseMode.last_Update_Error;
                                isSendTopicSucces = false;
                                edit.putString(sendMode.time, gson.toJson(sendMode));
                                edit.commit();
                                Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
                                active.putExtra("mode", sendMode);
                                UILApplication.getAppInstance().sendBroadcast(active);
                            }
                        } else {
                            isSendTopicSucces = false;
                            toast("发送失败，已保存到草稿箱");
                            sendMode.last = SendResponseMode.last_Update_Error;
                            Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
                            active.putExtra("mode", sendMode);
                            UILApplication.getAppInstance().sendBroadcast(active);
                            edit.putString(sendMode.time, gson.toJson(sendMode));
                            edit.commit();
                        }
                        // The time is removed from time_list on every parsed reply; the error
                        // listener leaves this to the worker.
                        time_list.remove(sendMode.time);
                        latch.countDown();
                    }
                }
                , new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        isSendTopicSucces = false;
                        toast("发送失败，已保存到草稿箱");
                        sendMode.last = SendResponseMode.last_Update_Error;
                        Intent active = new Intent("com.caltarel.meishi.action.topic_public_status");
                        active.putExtra("mode", sendMode);
                        UILApplication.getAppInstance().sendBroadcast(active);
                        edit.putString(sendMode.time, gson.toJson(sendMode));
                        edit.commit();
                        latch.countDown();

                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        return isSendTopicSucces;

    }

    // 发送美谱
    private boolean SendDish(final SendResponseMode sendMode) {
        // Sends a recipe in phases: the cover image, then the finished-dish images, then each
        // step's image and text, then the recipe fields. Any failed upload saves the draft as
        // failed and returns at once, so images uploaded before it keep their NetUrl for the next
        // attempt.
        final CountDownLatch latch = new CountDownLatch(1);

        Map<String, String> param = new HashMap<String, String>();

        final SharedPreferences.Editor edit = sp_draft.edit();
        boolean isSucces = true;
        try {
            {
                // A cover that already has a server id is reused; otherwise it is compressed at
                // quality 70, fitted to 2000 by 2000, and uploaded with act "titlepic".
                if (sendMode.bigpic != null) {
                    if (!StringUtil.isEmpty(sendMode.bigpic.NetUrl)) {

                    } else {
                        if (StringUtil
                                .isEmpty(sendMode.bigpic.NetUrl)) {
                            sendMode.bigpic.locationUrl = saveBitmap(StringUtil
                                    .getString(sendMode.bigpic.locationUrl), 70, 2000, 2000);
                            isSucces = uploadDishPci(sendMode.bigpic ,"titlepic");
                        }
                        if (!isSucces) {
                            toast("发送失败，已保存到草稿箱");
                            sendMode.last = SendResponseMode.last_Update_Error;
                            edit.putString(sendMode.time,
                                    gson.toJson(sendMode));
                            edit.commit();
                            return false;
                        }
                    }
                    param.put("newsphoto", StringUtil.getString(sendMode.bigpic.NetUrl));
                }
            }
            {
                // Finished-dish images use quality 50 at 2000 by 2000 and act "step_result". Their
                // fields are numbered from zero: two images give step_result_img[0] and
                // step_result_img[1].
                if (sendMode.uploadImg_infos.size() > 0) {
                    for (int i = 0; i < sendMode.uploadImg_infos.size(); i++) {
                        SendImageInfo info = sendMode.uploadImg_infos.get(i);
                        if (StringUtil.isEmpty(info.NetUrl)) {
                            info.locationUrl = saveBitmap(StringUtil
                                    .getString(info.locationUrl), 50, 2000, 2000);
                            isSucces = uploadDishPci(info, "step_result");
                            if (!isSucces) {
                                toast("发送失败，已保存到草稿箱");
                                sendMode.last = SendResponseMode.last_Update_Error;
                                edit.putString(sendMode.time,
                                        gson.toJson(sendMode));
                                edit.commit();
                                return false;
                            }
                            param.put("step_result_img[" + i + "]", info.NetUrl);
                        } else {
                            param.put("step_result_img[" + i + "]", info.NetUrl);
                        }

                    }
                }
            }
            {//制作步骤
                if (sendMode.dishstep != null && sendMode.dishstep.size() > 0) {

                    for (int i = 0; i < sendMode.dishstep.size(); i++) {
                        DishStepInfo dishStepInfo = sendMode.dishstep.get(i);
                        // Step fields are numbered from one: three steps give step_img[1] through
                        // step_img[3], each with matching text and title fields.
                        int pos = i + 1;
                        {
                            if (dishStepInfo.img_info != null) {
                                if (!StringUtil
                                        .isEmpty(dishStepInfo.img_info.NetUrl)) {
                                } else {
                                    if (dishStepInfo.img_info != null) {
                                        if (!StringUtil
                                                .isEmpty(dishStepInfo.img_info.locationUrl)) {
                                            // Step images are fitted to 1000 by 1000 at quality 50
                                            // and uploaded with act "step"; a step without a local
                                            // path is sent without uploading.
                                            dishStepInfo.img_info.locationUrl = saveBitmap(StringUtil
                                                    .getString(dishStepInfo.img_info.locationUrl), 50, 1000, 1000);
                                            isSucces = uploadDishPci(dishStepInfo.img_info ,"step");
                                            if (!isSucces) {
                                                toast("发送失败，已保存到草稿箱");
                                                sendMode.last = SendResponseMode.last_Update_Error;
                                                edit.putString(
                                                        sendMode.time,
                                                        gson.toJson(sendMode));
                                                edit.commit();
                                                return false;
                                            }
                                        }

                                    }
                                }
                                param.put("step_img[" + (pos)
                                        + "]", StringUtil.getString(dishStepInfo.img_info.NetUrl));
                            } else {
                                // A step without an image still sends an empty step_img so its
                                // number keeps its place.
                                param.put("step_img[" + (pos)
                                        + "]", "");
                            }
                            param.put("step_text[" + (pos) + "]",
                                    dishStepInfo.desc);
                            param.put("step_title[" + (pos)
                                            + "]",
                                    StringUtil.getString(dishStepInfo.title));
                            // These timing and frame fields are always sent empty for each step.
                            param.put("step_sc_input[" + (pos) + "]", "");
                            param.put("step_time[" + (pos) + "]", "");
                            param.put("start_frames[" + (pos) + "]", "");
                            param.put("end_frames[" + (pos) + "]", "");
                            param.put("step_time_min[" + (pos) + "]", "");
                            param.put("step_time_sec[" + (pos) + "]", "");

                        }
                    }
                }
            }
        } catch (OutOfMemoryError | IOException e) {
            // Catches OutOfMemoryError from decoding large bitmaps as well as IOException from the
            // wrapper, and handles both as a failed send.
            isSucces = false;
        }
        if (!isSucces) {
            toast("发送失败，已保存到草稿箱");
            sendMode.last = SendResponseMode.last_Update_Error;
            edit.putString(sendMode.time, gson.toJson(sendMode));
            edit.commit();
            return false;
        }
        // A non-empty dish_id turns the request into an edit of that recipe; without one the
        // recipe is created as new.
        if (!StringUtil.isEmpty(sendMode.dish_id)) {
            param.put("id", sendMode.dish_id);
            param.put("act", "edit");
        } else {
            param.put("act", "new");
        }
        param.put("title", sendMode.dish_name);
        param.put("descr", sendMode.content);
        param.put("source", "android");
        param.put("format", "json");
        param.put("hd_id", StringUtil
                .getString(sendMode.hd_id));
        // Each option object must be set, since its id is read directly.
        param.put("gongyi", sendMode.gongyiOpt.id);
        param.put("kouwei", sendMode.kouweiOpt.id);
        param.put("make_diff", sendMode.nanduOpt.id);
        param.put("make_pretime", sendMode.readyTimeOpt.id);
        param.put("make_time", sendMode.workTimeOpt.id);
        param.put("make_amount", sendMode.numOpt.id);
        param.put("pub_type", "1");
        param.put("from_site", "");
        param.put("video", "");
        param.put("descr", sendMode.content);
        param.put("tips", sendMode.tips);
        // Builds the tag field from the non-empty tags. For example, tag1 "a", an empty tag2 and
        // tag3 "c" give "#a# #c#"; if only tag2 "b" is set, the result has a leading space: "
        // #b#".
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.isEmpty(sendMode.tag1)) {
            sb.append("#");
            sb.append(sendMode.tag1);
            sb.append("#");
        }
        if (!StringUtil.isEmpty(sendMode.tag2)) {
            sb.append(" #");
            sb.append(sendMode.tag2);
            sb.append("#");
        }
        if (!StringUtil.isEmpty(sendMode.tag3)) {
            sb.append(" #");
            sb.append(sendMode.tag3);
            sb.append("#");
        }
        param.put("tags", sb.toString());

        // Main ingredients are numbered from one: zlsc1 and zlyl1 hold the first ingredient and
        // its amount, and so on. Extra ingredients below use flsc and flyl the same way.
        if (sendMode.zhuliao != null && sendMode.zhuliao.size() > 0) {
            for (int i = 0; i < sendMode.zhuliao.size(); i++) {
                ZhuliaoInfo zhuliaoInfo = sendMode.zhuliao.get(i);
                param.put("zlsc" + (i + 1), zhuliaoInfo.zlsc);
                param.put("zlyl" + (i + 1), zhuliaoInfo.zlyl);
            }
        }
        if (sendMode.fuliao != null && sendMode.fuliao.size() > 0) {
            for (int i = 0; i < sendMode.fuliao.size(); i++) {
                FuliaoInfo fuliaoInfo = sendMode.fuliao.get(i);
                param.put("flsc" + (i + 1), fuliaoInfo.flsc);
                param.put("flyl" + (i + 1), fuliaoInfo.flyl);
            }
        }
        String deviceId = DeviceHelper.getDeviceId(UILApplication.getAppInstance());
        if (deviceId == null) {
            new DeviceUuidFactory(UILApplication.getAppInstance())
                    .getDeviceUuid().toString();
        }
        UILApplication.volleyHttpClient.post("https://api.cookapp.example/v9/create_recipe.php?format=json",
                CreateResult.class, param,
                new BaseResponseListener(
                        UILApplication.getAppInstance(), "") {

                    @Override
                    public void onBaseResponse(Object arg0) {
                        CreateResult Result = (CreateResult) arg0;
                        if (Result != null) {
                            toast(Result.msg);
                            // Only a positive code counts as success. The draft and its files are
                            // deleted, and a broadcast asks the "my published" list to refresh.
                            if (Result.code > 0) {
                                sendMode.last = SendResponseMode.last_Update_ok;
                                isSendDishSucces = true;
                                DeleteData(sendMode);
                                // 发送刷新我的发布的广播
                                Intent updataIntent = new Intent(
                                        "com.caltarel.meishi.action.refresh.mypublished");
                                UILApplication.getAppInstance().sendBroadcast(
                                        updataIntent);

                            } else {

                                sendMode.last = SendResponseMode.last_Update_Error;
                                isSendDishSucces = false;
                                edit.putString(sendMode.time,
                                        gson.toJson(sendMode));
                                edit.commit();
                                // Codes -1 and -3 through -7 each show a specific extra toast;
                                // other codes show only the server message already toasted above.
                                switch (Result.code) {
                                    case -1:
                                        toast("发布错误，已保存到草稿箱");
                                        break;
                                    case -3:
                                        toast("缺少主料参数，已保存到草稿箱");
                                        break;
                                    case -4:
                                        toast("缺少辅料参数，已保存到草稿箱");
                                        break;
                                    case -5:
                                        toast("步骤图不正确，已保存到草稿箱");
                                        break;
                                    case -6:
                                        toast("操作失败，请重试，已保存到草稿箱");
                                        break;
                                    case -7:
                                        toast("发布已成功的菜谱不能修改，已保存到草稿箱");
                                        break;

                                }

                            }
                        } else {
                            isSendDishSucces = false;
                            sendMode.last = SendResponseMode.last_Update_Error;
                            edit.putString(sendMode.time,
                                    gson.toJson(sendMode));
                            edit.commit();
                        }
                        // Removed on every parsed reply; the Volley error path leaves this to the
                        // worker.
                        time_list.remove(sendMode.time);
                        latch.countDown();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        isSendDishSucces = false;
                        toast("发送失败，已保存到草稿箱");
                        sendMode.last = SendResponseMode.last_Update_Error;
                        edit.putString(sendMode.time, gson.toJson(sendMode));
                        edit.commit();
                        latch.countDown();

                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        return isSendDishSucces;
    }

    /**
     * 上传图片
     *
     * @throws IOException
     * @throws OutOfMemoryError
     */
    public boolean uploadDishPci(SendImageInfo info, String act)
            throws IOException, OutOfMemoryError {
        // Uploads one recipe image, sent as the form field "photos" with the given act. The method
        // returns isUploadSucces as the reply listener left it when wraper.upload returns.
        isUploadSucces = false;
        if (info == null) {
            return isUploadSucces;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("source", "android");
        param.put("format", "json");
        param.put("act", act);
        List<HttpRequestWraper2.FormFile> files = new ArrayList<HttpRequestWraper2.FormFile>();
        final HttpRequestWraper2 wraper = new HttpRequestWraper2(
                UILApplication.getAppInstance(),
                UserStatus.getUserStatus().user.email,
                UserStatus.getUserStatus().user.password,
                "https://api.cookapp.example/v6/upload_recipe_pic.php?format=json",
                param, files);
        files.add(wraper.new FormFile(info.locationUrl,
                "image/jpeg", "photos"));
        wraper.upload(new HttpRequestWraper2.ResultListener() {

            @Override
            public void Result(String result) {
                try {
                    DishPicUplodResult fromJson = gson.fromJson(result,
                            DishPicUplodResult.class);
                    // Success requires a parsed reply with a positive code; malformed JSON or any
                    // other code counts as failure.
                    if (fromJson != null && fromJson.code > 0) {
                        isUploadSucces = true;
                        // The server's obj.id is stored in NetUrl, and SendDish later sends that
                        // value as newsphoto and in the image fields.
                        info.NetUrl = fromJson.obj.id;
                    } else {
                        isUploadSucces = false;
                    }
                } catch (JsonSyntaxException e) {
                    isUploadSucces = false;
                }
            }
        });
        return isUploadSucces;
    }


    // 发送报告
    protected boolean SendReport(final SendResponseMode sendMode) {
        // Sends a report. It uploads each step's local image through upload, then posts the steps
        // as a JSON list of text and image pairs together with the goods ids, and blocks on the
        // latch until a listener answers.
        final SharedPreferences.Editor edit = sp_draft.edit();

        final CountDownLatch latch = new CountDownLatch(1);
        Map<String, String> param = new HashMap<String, String>();

        boolean isSucces = true;
        for (int i = 0; i < sendMode.report_steps.size(); i++) {
            ReportStepMode reportStepMode = sendMode.report_steps.get(i);
            try {
                if (reportStepMode.imageInfo != null) {
                    // Only images with no server URL and a locationUrl not starting with "http"
                    // are compressed and uploaded. Other images are left as they are, and their
                    // img value below still comes from NetUrl alone.
                    if (StringUtil.isEmpty(reportStepMode.imageInfo.NetUrl) && !reportStepMode.imageInfo.locationUrl.startsWith("http")) {
                        reportStepMode.imageInfo.locationUrl = saveBitmap(StringUtil.getString(reportStepMode.imageInfo.locationUrl), 50, 1000, 1000);
                        isSucces = upload(reportStepMode.imageInfo);
                        if (!isSucces) {
                            toast("发送失败，已保存到草稿箱");
                            sendMode.last = SendResponseMode.last_Update_Error;
                            edit.putString(sendMode.time, gson.toJson(sendMode));
                            edit.commit();
                            return false;
                        }
                    }
                }
            } catch (OutOfMemoryError | IOException e) {
                // An exception stops the loop; the check below then saves the draft as failed.
                isSucces = false;
                break;
            }
        }
        if (!isSucces) {
            toast("发送失败，已保存到草稿箱");
            sendMode.last = SendResponseMode.last_Update_Error;
            edit.putString(sendMode.time, gson.toJson(sendMode));
            edit.commit();
            return false;
        }

        // Keeps the step order. A step without an image gets an empty img, and a step whose image
        // was never uploaded gets its empty NetUrl.
        List<ReportContentMode> contents = new ArrayList<ReportContentMode>();
        for (int i = 0; i < sendMode.report_steps.size(); i++) {
            ReportStepMode stepMode = sendMode.report_steps.get(i);
            ReportContentMode mode = new ReportContentMode();
            mode.text = StringUtil.getString(stepMode.content);
            if (stepMode.imageInfo != null) {
                mode.img = StringUtil.getString(stepMode.imageInfo.NetUrl);
            } else {
                mode.img = "";
            }
            contents.add(mode);
        }
        param.put("content", gson.toJson(contents));
        param.put("act", "add");
        param.put("goods_id", sendMode.goods_id);
        // Ids are joined with a trailing comma, and the last character is then dropped: ids 5 and
        // 8 give "5,8". An empty goods list leaves the field out.
        if (sendMode.goods_list.size() > 0) {
            StringBuilder goods_ids = new StringBuilder();
            for (int i = 0; i < sendMode.goods_list.size(); i++) {
                GoodsItem goodsItem = sendMode.goods_list.get(i);
                goods_ids.append(goodsItem.id).append(",");
            }
            // 去掉末尾的逗号
            param.put("goods_ids", goods_ids.substring(0, goods_ids.length() - 1));
        }


        String deviceId = DeviceHelper.getDeviceId(UILApplication.getAppInstance());
        if (deviceId == null) {
            new DeviceUuidFactory(UILApplication.getAppInstance()).getDeviceUuid().toString();
        }
        UILApplication.volleyHttpClient.post("https://api.cookapp.example/v6/daren_report.php?format=json",
                CreateResult.class, param, new BaseResponseListener(
                        UILApplication.getAppInstance(), "") {

                    @Override
                    public void onBaseResponse(Object arg0) {
                        CreateResult Result = (CreateResult) arg0;
                        if (Result != null) {
                            toast(Result.msg);
                            // Success shares isSendDishSucces with SendDish and follows the same
                            // rule: a positive code deletes the draft and refreshes the published
                            // list.
                            if (Result.code > 0) {
                                sendMode.last = SendResponseMode.last_Update_ok;
                                isSendDishSucces = true;
                                DeleteData(sendMode);
                                // 发送刷新我的发布的广播
                                Intent updataIntent = new Intent(
                                        "com.caltarel.meishi.action.refresh.mypublished");
                                UILApplication.getAppInstance().sendBroadcast(
                                        updataIntent);

                            } else {

                                sendMode.last = SendResponseMode.last_Update_Error;
                                isSendDishSucces = false;
                                edit.putString(sendMode.time,
                                        gson.toJson(sendMode));
                                edit.commit();
                                // Unlike SendDish, there are no messages here for codes -3 and -4.
                                switch (Result.code) {
                                    case -1:
                                        toast("发布错误，已保存到草稿箱");
                                        break;
                                    case -5:
                                        toast("步骤图不正确，已保存到草稿箱");
                                        break;
                                    case -6:
                                        toast("操作失败，请重试，已保存到草稿箱");
                                        break;
                                    case -7:
                                        toast("发布已成功的菜谱不能修改，已保存到草稿箱");
                                        break;

                                }

                            }
                        } else {
                            isSendDishSucces = false;
                            sendMode.last = SendResponseMode.last_Update_Error;
                            edit.putString(sendMode.time,
                                    gson.toJson(sendMode));
                            edit.commit();
                        }
                        // Removed on every parsed reply; the Volley error path leaves this to the
                        // worker's failure branch.
                        time_list.remove(sendMode.time);
                        latch.countDown();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        isSendDishSucces = false;
                        toast("发送失败，已保存到草稿箱");
                        sendMode.last = SendResponseMode.last_Update_Error;
                        edit.putString(sendMode.time, gson.toJson(sendMode));
                        edit.commit();
                        latch.countDown();

                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return isSendDishSucces;
    }


    /**
     * The worker thread and the reply listeners both call this, so the text is moved to the
     * Android main thread with observeOn before the toast is built and shown.
     */
    private static void toast(final String s) {
        Observable.just(s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {

                    @Override
                    public void call(String s) {
                        Toast toast = Toast.makeText(UILApplication.getAppInstance(), s, Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                });
    }

}

/*
 * Runs queued video filter jobs one after another on a background AsyncTask, with the queue held
 * in static collections that other code can read. Each start request adds a setting string and its
 * output path. startEncode launches an EncodeTask only when none is running, and onPostExecute
 * launches another if items arrived meanwhile. Items still waiting when the service is destroyed
 * are saved as JSON in SharedPreferences and reloaded in onCreate.
 */
package com.caltarel.meishi.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EncodeService extends Service {

    /**
     * Pending settings in arrival order; copy-on-write so the worker thread can read and remove
     * while start requests add.
     */
    public static CopyOnWriteArrayList<String> encode_list = new CopyOnWriteArrayList<String>();// 待编码
    /**
     * Completed settings, filled from the worker thread.
     */
    public static ArrayList<String> end_list = new ArrayList<String>();// 编码完成的

    /**
     * Maps each pending setting to its output path. Adding the same setting twice leaves two list
     * entries but one map entry, which holds the later path.
     */
    public static ConcurrentHashMap<String, String> encode_map = new ConcurrentHashMap<String, String>();
    /**
     * Output paths of finished settings, keyed by setting.
     */
    public static HashMap<String, String> end_map = new HashMap<String, String>();

    private SharedPreferences sp;
    /**
     * Set and cleared only from main-thread callbacks (onStartCommand and onPostExecute), so at
     * most one EncodeTask runs at a time.
     */
    public boolean isRuning = false;
    Gson gson = new Gson();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String setting = intent.getStringExtra("setting");
            String outputPath = intent.getStringExtra("outputPath");
            if (!TextUtils.isEmpty(setting) && !TextUtils.isEmpty(outputPath)) {
                encode_list.add(setting);
                encode_map.put(setting, outputPath);
            }
        }
        // Runs even when the intent adds nothing, so items restored in onCreate start processing
        // on the first start command, including a null-intent restart.
        startEncode();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startEncode() {
        if (!isRuning)
            new EncodeTask().execute();
        isRuning = true;
    }

    class EncodeTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPostExecute(Boolean result) {
            // The flag is cleared before the size check, so startEncode can launch a new task for
            // items added after the loop ended.
            isRuning = false;
            if (encode_list.size() != 0)
                startEncode();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The head of the queue is always removed: it moves to end_list and end_map when
            // FilterParserInit returns true, and is dropped with its output path when it fails.
            while (encode_list.size() != 0) {
                String setting = encode_list.get(0);
                boolean filterParserInit = UtilityAdapter.FilterParserInit(setting, null);
                if (filterParserInit) {
                    end_list.add(encode_list.remove(0));
                    end_map.put(setting, encode_map.remove(setting));
                } else {
                    encode_map.remove(encode_list.remove(0));
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer ... values) {
            UtilityAdapter.FilterParserInfo(4);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("EnCodeVideo_List", Context.MODE_PRIVATE);
        String list = sp.getString("list", null);
        String map = sp.getString("map", null);

        // Gson returns null for a null string, so a first run with nothing saved leaves the queue
        // as it is.
        LinkedList<String> lists = gson.fromJson(list, new TypeToken<LinkedList<String>>() {}.getType()); // 泛型的Json转换
        if (lists != null) {
            // Appended to the static list, which keeps its contents across service instances
            // within one process.
            encode_list.addAll(lists);
        }

        HashMap<String, String> maps = gson.fromJson(map, new TypeToken<HashMap<String, String>>() {}.getType());
        if (maps != null) {
            encode_map.putAll(maps);
        }
    }

    @Override
    public void onDestroy() {
        // State is saved while items are still waiting. An empty queue clears the previous saved
        // values, so finished items are not restored again.
        if (encode_list.size() != 0) {
            SharedPreferences.Editor edit = sp.edit();
            String list = gson.toJson(encode_list);
            String map = gson.toJson(encode_map);
            edit.putString("list", list);
            edit.putString("map", map);
            edit.commit();
        } else {
            sp.edit().remove("list").remove("map").commit();
        }
        super.onDestroy();
    }
}

/*
 * Persists pending upload tasks as JSON strings in a preference store named by NAME, keyed by each
 * task's time, and moves drafts from the older "sp_draftbox" store into it. The injected
 * constructor stores the old-store helper and then calls insertOldData, which drains
 * OldUploadTaskSupport.removeAll and passes each converted task to add. removeAll parses each old
 * entry as a SendResponseMode, maps it by type to an UploadTask with title, description, cover
 * image and JSON data, and deletes that old entry. getList reads the store back and returns the
 * tasks newest first, and clear empties both stores.
 */
package com.caltarel.meishi.service;

import android.content.Context;
import android.text.TextUtils;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.bean.UploadTask;
import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.domain.entity.general.ImageUpload;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.netresponse.SendResponseMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 上传任务管理器
 */

public class UploadTaskManager extends SharePreferencePlus{

    /**
     * Only calls the super constructor, so mOldSupport is left unset and no migration from the old
     * store happens with this constructor.
     */
    UploadTaskManager() {
        super(NAME);
    }

    /**
     * Builds an OldUploadTaskSupport over the given context and delegates to the injected
     * constructor, so the migration runs here as well.
     */
    public UploadTaskManager(Context context) {
        this(new OldUploadTaskSupport(context));
    }

    /**
     * mOldSupport has to be assigned before insertOldData runs, because the migration reads the
     * old store through it.
     */
    @Inject
    UploadTaskManager(OldUploadTaskSupport oldSupport) {
        super(NAME);
        mOldSupport = oldSupport;
        //将旧版本保存的上传任务数据写入新的实现中
        insertOldData();
    }

    /**
     * Each converted task goes through add, so a task with time 0 is dropped and a task whose time
     * matches an existing key replaces that entry.
     */
    private void insertOldData() {
        List<UploadTask> task = mOldSupport.removeAll();
        for (UploadTask t : task) {
            add(t);
        }
    }

    /**
     * The key is the task time as a decimal string, e.g. time 1500 is stored under "1500". A null
     * task or a task with time 0 writes nothing.
     */
    public void add(UploadTask draftBox) {
        if (draftBox == null || draftBox.getTime() == 0) {
            return;
        }
        editStringValue(draftBox.getTime() + "", JsonParser.toJson(draftBox));
    }

    /**
     * Deletes the entry whose key is the decimal string of time, which matches the key format
     * written by add.
     */
    public void remove(long time) {
        remove(time + "");
    }

    /**
     * Matches by time only, so whatever task is stored under that time is removed, even if its
     * other fields differ.
     */
    public void remove(UploadTask task) {
        remove(task.getTime());
    }

    public List<UploadTask> getList() {
        Map<String, String> all = (Map<String, String>) getAll();
        // Every stored key is parsed back into an UploadTask and the list is then sorted by time
        // descending. Long.compare avoids the overflow a subtraction of two long values could hit;
        // e.g. times 100, 300, 200 come back as 300, 200, 100.
        List<UploadTask> draftBoxes = new ArrayList<>();
        for (String s : all.keySet()) {
            draftBoxes.add(JsonParser.parseObject(getStringValue(s, ""), UploadTask.class));
        }
        //排序根据时间顺序降序
        Collections.sort(draftBoxes, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        return draftBoxes;
    }

    /**
     * Appends any tasks still in the old store after the sorted current list. removeAll deletes
     * them from the old store, but they are not written into this store and are not sorted.
     */
    public List<UploadTask> getListSupport() {
        List<UploadTask> currentList = getList();
        currentList.addAll(mOldSupport.removeAll());
        return currentList;
    }

    /**
     * Clears the old store first and then this one; the returned flag comes only from this store's
     * clear.
     */
    @Override
    public boolean clear() {
        mOldSupport.clear();
        return super.clear();
    }

    /**
     * Preference store name passed to the super constructor.
     */
    private static final String NAME = "_upload_tasks_";
    /**
     * Helper for the old "sp_draftbox" store. It is set by the injected constructor and used by
     * the migration, getListSupport and clear.
     */
    private OldUploadTaskSupport mOldSupport;

    /**
     * Reads the old draft store and converts its SendResponseMode JSON entries into UploadTask
     * objects.
     */
    public static class OldUploadTaskSupport extends SharePreferencePlus {
        private Context context;

        @Inject
        OldUploadTaskSupport(Context context) {
            super("sp_draftbox");
            this.context = context;
        }

        /**
         * Returns the context given to the constructor; removeAll needs it to load the title
         * strings and the empty-content string.
         */
        @Override
        public Context getContext() {
            return context;
        }

        /**
         * 移除本地所有旧数据，然后转换为UploadTask；已在管理器中的任务会被跳过
         */
        List<UploadTask> removeAll() {
            List<UploadTask> list = new ArrayList<>();
            Map<String, String> map = (Map<String, String>) getAll();
            // When getAll yields null, an empty list is returned.
            if (map != null) {
                for (String s : map.keySet()) {
                    SendResponseMode m = JsonParser.parseObject(map.get(s), SendResponseMode.class);
                    // An entry whose time is reported by the application's manager contains check
                    // is skipped. Because remove(s) is then not reached, that entry stays in the
                    // old store.
                    if (UILApplication.getAppInstance().manager.contains(m.time)) {
                        continue;
                    }
                    UploadTask task = UploadTask.newInstance();
                    // Only create_dish, create_cook_my and create_topic are mapped. Any other type
                    // still adds a task with only the fields newInstance set, and its old entry is
                    // removed.
                    switch (m.type) {
                        case SendResponseMode.create_dish:
                            //食谱上传
                            task.setType(22);
                            task.setTitle(getContext().getString(R.string.upload_task_recipe));//设置标题
                            task.setDesc(!TextUtils.isEmpty(m.dish_name) ? m.dish_name : getContext().getString(R.string.upload_task_content_empty));//设置描述
                            task.setCoverImage(createImageUpload(m.bigpic));//设置封面图
                            // Recipe drafts are converted to the RecipeUploadEditor layout before
                            // serializing, while work and topic drafts keep the old
                            // SendResponseMode JSON.
                            task.setData(JsonParser.toJson(transformOldRecipe(m)));//设置数据
                            break;
                        case SendResponseMode.create_cook_my:
                            //作品上传
                            task.setType(44);
                            task.setTitle(getContext().getString(R.string.upload_task_work));
                            task.setDesc(!TextUtils.isEmpty(m.content) ? m.content : getContext().getString(R.string.upload_task_content_empty));
                            // The cover uses the first now_path entry, then the first src_path
                            // entry, and otherwise an empty string.
                            String url = "";
                            if (m.now_path != null && m.now_path.size() > 0) {
                                url = m.now_path.get(0);
                            } else if (m.src_path != null && m.src_path.size() > 0){
                                url = m.src_path.get(0);
                            }
                            task.setCoverImage(new ImageUpload(url));
                            task.setData(JsonParser.toJson(m));//设置数据
                            break;
                        case SendResponseMode.create_topic:
                            //话题上传
                            task.setType(33);
                            task.setTitle(getContext().getString(R.string.upload_task_topic));
                            task.setDesc(m.content);
                            // Uses the first upload image's locationUrl, or an empty string when
                            // there is no upload image.
                            task.setCoverImage(new ImageUpload(m.uploadImg_infos != null && m.uploadImg_infos.size() > 0 ? m.uploadImg_infos.get(0).locationUrl : ""));
                            task.setData(JsonParser.toJson(m));//设置数据
                            break;
                    }
                    list.add(task);
                    // The old entry is deleted after its task is collected, so a later call does
                    // not return the same draft again.
                    remove(s);
                }
            }
            return list;
        }

        /**
         * Returns null for null input. Otherwise it copies the scalar fields and the option id and
         * name pairs, leaving an option unset when its object is null. The material, step and
         * finished-image lists are built only when their source list is non-empty.
         */
        public static RecipeUploadEditor transformOldRecipe(SendResponseMode m) {
            if (m == null) {
                return null;
            }
            RecipeUploadEditor re = RecipeUploadEditor.newInstance();
            re.setTaskId(m.hd_id);
            re.setCoverImage(createImageUpload(m.bigpic));
            re.setTitle(m.dish_name);
            re.setStore(m.content);
            re.setReasonDesc(m.reasonDesc);
            if (m.gongyiOpt != null) {
                re.setCraft(m.gongyiOpt.id);
                re.setCraftName(m.gongyiOpt.name);
            }
            if (m.kouweiOpt != null) {
                re.setTaste(m.kouweiOpt.id);
                re.setTasteName(m.kouweiOpt.name);
            }
            if (m.workTimeOpt != null) {
                re.setTime(m.workTimeOpt.id);
                re.setTimeName(m.workTimeOpt.name);
            }
            // The editor id is the old draft's time, the same value the old store used to identify
            // it.
            re.setId(m.time);
            if (!FieldUtils.isEmpty(m.getZhuliao())) {
                List<RecipeUploadEditor.Material> mms = new ArrayList<>();
                for (ZhuliaoInfo z : m.getZhuliao()) {
                    RecipeUploadEditor.Material mm = RecipeUploadEditor.Material.newInstance();
                    mm.setName(z.getZlsc());
                    mm.setUsage(z.getZlyl());
                    mms.add(mm);
                }
                re.setMaterialMainList(mms);
            }
            if (!FieldUtils.isEmpty(m.getFuliao())) {
                List<RecipeUploadEditor.Material> mms = new ArrayList<>();
                for (FuliaoInfo z : m.getFuliao()) {
                    RecipeUploadEditor.Material mm = RecipeUploadEditor.Material.newInstance();
                    mm.setName(z.getFlsc());
                    mm.setUsage(z.getFlyl());
                    mms.add(mm);
                }
                re.setMaterialAssistList(mms);
            }
            if (!FieldUtils.isEmpty(m.getDishstep())) {
                List<RecipeUploadEditor.Step> sss = new ArrayList<>();
                // Steps are ordered by ascending index before conversion; e.g. indexes 3, 1, 2 are
                // emitted in the order 1, 2, 3.
                Collections.sort(m.getDishstep(), (s1, s2) -> s1.index - s2.index);
                for (DishStepInfo d : m.getDishstep()) {
                    RecipeUploadEditor.Step ss = RecipeUploadEditor.Step.newInstance();
                    ss.setTitle(d.getTitle());
                    ss.setContent(d.getDesc());
                    ss.setImage(createImageUpload(d.getImg_info()));
                    sss.add(ss);
                }
                re.setStepList(sss);
            }
            if (!FieldUtils.isEmpty(m.getUploadImg_infos())) {
                List<RecipeUploadEditor.Finished> fs = new ArrayList<>();
                for (SendImageInfo ii : m.getUploadImg_infos()) {
                    RecipeUploadEditor.Finished f = RecipeUploadEditor.Finished.newInstance();
                    f.setImage(createImageUpload(ii));
                    fs.add(f);
                }
                re.setFinishedList(fs);
            }
            re.setTips(m.getTips());
            return re;
        }

        /**
         * Returns null for null data and an empty ImageUpload when locationUrl is empty. A
         * locationUrl starting with "http" (this includes "https") is marked as uploaded, with
         * that URL and NetUrl as the id. Any other value is kept as a local path that has not been
         * uploaded.
         */
        private static ImageUpload createImageUpload(SendImageInfo data) {
            if (data == null) {
                return null;
            }
            ImageUpload img = new ImageUpload();
            if (TextUtils.isEmpty(data.locationUrl)) {
                return img;
            }
            if (data.locationUrl.startsWith("http")) {
                img.setUpload(true);
                img.setUrl(data.locationUrl);
                img.setId(data.NetUrl);
            } else {
                img.setUpload(false);
                img.setPath(data.locationUrl);
            }
            return img;
        }
    }
}

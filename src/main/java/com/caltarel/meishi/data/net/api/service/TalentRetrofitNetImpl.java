/*
 * Adapts the talent network interface onto the service from the inherited getService(), turning
 * task, apply and listing editors into service arguments and returning the resulting Observables.
 * Two methods branch to choose an endpoint: apply by the editor's step and getUserTaskList by its
 * service type. editTask and the second apply step each send one JSON string. createTaskApplyData
 * or createTalentApplyData assembles that string with String.format after passing each value
 * through esc, then logs it through Logger.j before returning it. The class holds no fields of its
 * own.
 */
package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.data.net.api.aidl.ITalentRetrofit;
import com.caltarel.meishi.data.net.talent.ITalentNet;
import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.entity.talent.TaskListable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentRetrofitNetImpl extends BaseRetrofitNetImpl<ITalentRetrofit> implements ITalentNet {

    @Inject
    TalentRetrofitNetImpl() {

    }

    /**
     * The user state is sent as the fourth argument. getUserTaskList's Mine branch calls the same
     * service method with the list type in that slot.
     */
    @Override
    public Observable<TalentTaskListEntity> getMintTaskList(TaskListable taskListable) {
        return getService().getMintTaskList(taskListable.getPage(), taskListable.getPageSize(), taskListable.getUserId(), taskListable.getUserState());
    }

    @Override
    public Observable<Response> deleteTask(TaskEditor taskEditor) {
        return getService().deleteTask(taskEditor.getUserId(), taskEditor.getTaskId());
    }

    /**
     * The whole edit goes as the single JSON string that createTaskApplyData builds.
     */
    @Override
    public Observable<TalentTaskEntity> editTask(TaskApplyEditor taskApplyEditor) {
        return getService().editTask(createTaskApplyData(taskApplyEditor));
    }

    @Override
    public Observable<TalentTaskApplyDetailEntity> applyTaskDetail(String taskId) {
        return getService().appTaskDetail(taskId);
    }

    /**
     * Step 0 sends only the user id through apply, and step 1 sends the full JSON form from
     * createTalentApplyData through apply2. Any other step value matches no case, so null is
     * returned.
     */
    @Override
    public Observable<TalentApplyResultEntity> apply(TalentApplyEditor talentApplyEditor) {
        Observable<TalentApplyResultEntity> entity = null;
        switch (talentApplyEditor.getStep()) {
            case 0:
                entity = getService().apply(talentApplyEditor.getUserId());
                break;
            case 1:
                entity = getService().apply2(createTalentApplyData(talentApplyEditor));
                break;
        }
        return entity;
    }

    /**
     * Arguments are positional: page, page size, id, type, act.
     */
    @Override
    public Observable<TalentArticleCommentListEntity> getComments(TalentArticleCommentListable talentArticleCommentListable) {
        return getService().getComments(talentArticleCommentListable.getPage(), talentArticleCommentListable.getPageSize(),
                talentArticleCommentListable.getId(), talentArticleCommentListable.getType(), talentArticleCommentListable.getAct());
    }

    @Override
    public Observable<TalentArticleInfoEntity> getTalentArticleInfo(TalentArticleInfoEditor editor) {
        return getService().getTalentArticleInfo(editor.getId(), editor.getAct());
    }

    /**
     * The editor argument is not read, because getTaskList takes no parameters.
     */
    @Override
    public Observable<List<TalentTaskEntity>> getTalentList(TaskEditor editor) {
        return getService().getTaskList();
    }

    @Override
    public Observable<TalentArticleEditEntity> getArticleEditInfo(String articleId) {
        return getService().getArticleEditInfo(articleId);
    }

    /**
     * Common_User and Talent_User send only type and page, with no page size, to different
     * endpoints. Mine reuses getMintTaskList and adds the page size and user id. A service type
     * that matches no case leaves observable null, and that null is returned.
     */
    @Override
    public Observable<TalentTaskListEntity> getUserTaskList(TalentUserTaskListable taskListable) {
        Observable<TalentTaskListEntity> observable = null;
        switch (taskListable.getServiceType()) {
            case Common_User:
                observable = getService().getUserTaskList(taskListable.getType(), taskListable.getPage());
                break;
            case Talent_User:
                observable = getService().getTalentUserTaskList(taskListable.getType(), taskListable.getPage());
                break;
            case Mine:
                observable = getService().getMintTaskList(taskListable.getPage(), taskListable.getPageSize(), taskListable.getUserId(), taskListable.getType());
                break;
        }
        return observable;
    }

    @Override
    public Observable<TalentTaskEntity> getTaskAward(GeneralEditor editor) {
        return getService().getTaskAward(editor.getId());
    }

    /**
     * Builds one object with an address_info block of address and contact fields and a task_info
     * block, for example task_id from getTaskId and task_recipe_kouwei from getTaskRecipeTaste.
     * Here area_id and area come from the editor's district getters.
     */
    private String createTaskApplyData(TaskApplyEditor editor) {
        // Values are escaped and inserted between quotes. A null getter produces the text "null".
        // The 18 arguments must stay in the same order as the placeholders. Note that
        // getAddressPlace fills "address" and getAddressAddress fills "district".
        String data = String.format("{\"address_info\":{\"id\":\"%s\",\"name\":\"%s\",\"phone\":\"%s\",\"province_id\":\"%s\",\"city_id\":\"%s\",\"area_id\":\"%s\",\"province\":\"%s\",\"city\":\"%s\",\"area\":\"%s\",\"address\":\"%s\",\"district\":\"%s\"," +
                        "\"qq\":\"%s\",\"email\":\"%s\",\"wechat\": \"%s\"},\"task_info\":{\"task_id\":\"%s\",\"task_recipe_name\":\"%s\",\"task_recipe_tedian\":\"%s\",\"task_recipe_kouwei\":\"%s\"}}"
                , esc(editor.getAddressId()), esc(editor.getAddressName()), esc(editor.getAddressPhone()), esc(editor.getAddressProvinceId()), esc(editor.getAddressCityId()), esc(editor.getAddressDistrictId()),
                esc(editor.getAddressProvince()), esc(editor.getAddressCity()), esc(editor.getAddressDistrict()), esc(editor.getAddressPlace()), esc(editor.getAddressAddress()),
                esc(editor.getUserQQ()), esc(editor.getUserEmail()), esc(editor.getUserWechat()), esc(editor.getTaskId()), esc(editor.getTaskRecipeName()), esc(editor.getTaskRecipeAdept()), esc(editor.getTaskRecipeTaste()));

        // Logs the whole payload, including phone, email and other contact fields, when
        // Logger.IsDebug is on.
        Logger.j(data);

        // The returned text is the only argument editTask passes to the service.
        return data;
    }

    /**
     * Unlike the task payload, area_id and area come from the editor's area getters here. The
     * contact fields sit in user_info, beside birthday, goodat_field, reason and the blog entries,
     * instead of in address_info.
     */
    private String createTalentApplyData(TalentApplyEditor editor) {
        // Same escaped formatting as the task payload, with 21 placeholders matched by position.
        // getUserId fills real_name, getUserName fills net_name, and getUserSina fills micro_blog.
        String data = String.format("{\"address_info\":{\"id\":\"%s\",\"name\":\"%s\",\"phone\":\"%s\",\"province_id\":\"%s\",\"city_id\":\"%s\",\"area_id\":\"%s\",\"province\":\"%s\",\"city\":\"%s\",\"area\":\"%s\",\"address\":\"%s\",\"district\":\"%s\"},\"user_info\":{\"real_name\":\"%s\",\"net_name\":\"%s\",\"birthday\":\"%s\"," +
                        "\"goodat_field\":\"%s\",\"qq\":\"%s\",\"email\":\"%s\",\"wechat\":\"%s\",\"reason\":\"%s\",\"blog\":\"%s\",\"micro_blog\":\"%s\"}}"
                , esc(editor.getAddressId()), esc(editor.getAddressName()), esc(editor.getAddressPhone()), esc(editor.getAddressProvinceId()), esc(editor.getAddressCityId()), esc(editor.getAddressAreaId()),
                esc(editor.getAddressProvince()), esc(editor.getAddressCity()), esc(editor.getAddressArea()), esc(editor.getAddressPlace()), esc(editor.getAddressAddress()), esc(editor.getUserId()), esc(editor.getUserName()),
                esc(editor.getUserBirthday()), esc(editor.getUserAdept()), esc(editor.getUserQQ()), esc(editor.getUserEmail()), esc(editor.getUserWechat()), esc(editor.getUserReason()), esc(editor.getUserBlog()), esc(editor.getUserSina()));

        // The assembled user_info payload is logged in full, the same way the task payload is.
        Logger.j(data);

        return data;
    }

    private static String esc(Object value) {
        String s = String.valueOf(value);
        // The builder starts sized to the input, which fits exactly when nothing needs escaping,
        // and grows when escapes lengthen the text.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

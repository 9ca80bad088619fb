/*
 * Network-backed implementation of ITalentDataStore: each method passes its argument unchanged to
 * the matching ITalentNet call obtained through getService() and returns that Observable as is,
 * with no mapping, caching or thread switching here. The ITalentNet service and ITalentCache are
 * injected together and handed to NetDataStoreImpl, but none of these methods reads the cache.
 * Because the class is package-private, code outside this package reaches it through
 * TalentDataStoreFactory or the ITalentDataStore interface.
 */
package com.caltarel.meishi.data.store.talent;

import com.caltarel.meishi.data.cache.talent.ITalentCache;
import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.data.net.talent.ITalentNet;
import com.caltarel.meishi.data.store.NetDataStoreImpl;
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

/**
 * Singleton scope lets a Dagger component reuse one instance; the class adds no fields of its own,
 * so any state lives in NetDataStoreImpl.
 */
@Singleton
class NetTalentDataStore extends NetDataStoreImpl<ITalentNet, ITalentCache> implements ITalentDataStore {

    /**
     * Dagger supplies both collaborators, and NetTalentDataStore_Factory calls this constructor
     * directly.
     */
    @Inject
    NetTalentDataStore(ITalentNet service, ITalentCache cache) {
        super(service, cache);
    }

    @Override
    public Observable<TalentTaskListEntity> getMintTaskList(TaskListable task) {
        // Errors, retries and threading are whatever the ITalentNet Observable provides, since
        // nothing is applied on top; the same holds for every method below.
        return getService().getMintTaskList(task);
    }

    @Override
    public Observable<Response> deleteTask(TaskEditor updateTask) {
        return getService().deleteTask(updateTask);
    }

    @Override
    public Observable<TalentTaskEntity> editTask(TaskApplyEditor applyEditor) {
        return getService().editTask(applyEditor);
    }

    @Override
    public Observable<TalentTaskApplyDetailEntity> applyTaskDetail(String taskID) {
        return getService().applyTaskDetail(taskID);
    }

    @Override
    public Observable<TalentApplyResultEntity> apply(TalentApplyEditor applyEditor) {
        return getService().apply(applyEditor);
    }

    @Override
    public Observable<TalentArticleCommentListEntity> getComments(TalentArticleCommentListable commentListable) {
        return getService().getComments(commentListable);
    }

    @Override
    public Observable<TalentArticleInfoEntity> getTalentArticleInfo(TalentArticleInfoEditor talentArticleInfoEditor) {
        return getService().getTalentArticleInfo(talentArticleInfoEditor);
    }

    @Override
    public Observable<List<TalentTaskEntity>> getTalentList(TaskEditor taskEditor) {
        return getService().getTalentList(taskEditor);
    }

    @Override
    public Observable<TalentArticleEditEntity> getArticleEditInfo(String postId) {
        return getService().getArticleEditInfo(postId);
    }

    @Override
    public Observable<TalentTaskListEntity> getUserTaskList(TalentUserTaskListable userTaskListable) {
        return getService().getUserTaskList(userTaskListable);
    }

    @Override
    public Observable<TalentTaskEntity> getTaskAward(GeneralEditor taskEditor) {
        // The GeneralEditor is forwarded as is, without conversion to a task-specific editor.
        return getService().getTaskAward(taskEditor);
    }
}

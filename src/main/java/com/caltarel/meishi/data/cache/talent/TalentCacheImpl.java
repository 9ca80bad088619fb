/*
 * Talent cache registered as a singleton for injection, answering every talent data store
 * operation declared by its interface. Each method ignores its argument and returns null instead
 * of an Observable. Any caller must therefore check the result for null before subscribing or
 * chaining operators on it. Its only state is none: there are no fields, so nothing is shared
 * between calls and call order does not matter.
 */
package com.caltarel.meishi.data.cache.talent;

import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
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
 * Singleton scope lets a component reuse one instance, although the factory itself builds a new
 * object on each get.
 */
@Singleton
public class TalentCacheImpl implements ITalentCache {
    @Inject
    TalentCacheImpl(){}

    @Override
    public Observable<TalentTaskListEntity> getMintTaskList(TaskListable taskListable) {
        return null;
    }

    @Override
    public Observable<Response> deleteTask(TaskEditor taskEditor) {
        return null;
    }

    @Override
    public Observable<TalentTaskEntity> editTask(TaskApplyEditor taskApplyEditor) {
        return null;
    }

    @Override
    public Observable<TalentTaskApplyDetailEntity> applyTaskDetail(String talentTaskId) {
        return null;
    }

    @Override
    public Observable<TalentApplyResultEntity> apply(TalentApplyEditor applyEditor) {
        return null;
    }

    @Override
    public Observable<TalentArticleCommentListEntity> getComments( TalentArticleCommentListable commentListable) {
        return null;
    }

    @Override
    public Observable<TalentArticleInfoEntity> getTalentArticleInfo(TalentArticleInfoEditor infoEditor) {
        return null;
    }

    @Override
    public Observable<List<TalentTaskEntity>> getTalentList(TaskEditor taskEditor) {
        return null;
    }

    @Override
    public Observable<TalentArticleEditEntity> getArticleEditInfo(String articleId) {
        return null;
    }

    @Override
    public Observable<TalentTaskListEntity> getUserTaskList(TalentUserTaskListable taskListable) {
        return null;
    }

    @Override
    public Observable<TalentTaskEntity> getTaskAward(GeneralEditor commonEditor) {
        return null;
    }
}

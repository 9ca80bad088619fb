/*
 * Declares the talent-area data operations as RxJava Observables, each taking a domain request
 * object or an id string and emitting a data-layer entity or a generic Response.
 * NetTalentDataStore implements every method by forwarding to ITalentNet, and
 * TalentDataStoreFactory hands out that implementation under this interface.
 */
package com.caltarel.meishi.data.store.talent;

import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.data.store.IDataStore;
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

import rx.Observable;

public interface ITalentDataStore extends IDataStore {

    /**
     * Emits the same TalentTaskListEntity type as getUserTaskList, but takes a TaskListable
     * request.
     */
    Observable<TalentTaskListEntity> getMintTaskList(TaskListable task);

    /**
     * Emits only a generic Response rather than a task entity.
     */
    Observable<Response> deleteTask(TaskEditor updateTask);

    /**
     * Takes a TaskApplyEditor rather than the TaskEditor used by deleteTask, and emits the
     * resulting TalentTaskEntity.
     */
    Observable<TalentTaskEntity> editTask(TaskApplyEditor applyEditor);

    /**
     * Keyed by a bare task id string rather than an editor object.
     */
    Observable<TalentTaskApplyDetailEntity> applyTaskDetail(String taskID);

    /*任务报名信息提交*/
    Observable<TalentApplyResultEntity> apply(TalentApplyEditor applyEditor);

    Observable<TalentArticleCommentListEntity> getComments(TalentArticleCommentListable commentListable);

    Observable<TalentArticleInfoEntity> getTalentArticleInfo(TalentArticleInfoEditor talentArticleInfoEditor);

    /**
     * Emits the whole list as one item, not one emission per entity.
     */
    Observable<List<TalentTaskEntity>> getTalentList(TaskEditor taskEditor);

    Observable<TalentArticleEditEntity> getArticleEditInfo(String postId);

    Observable<TalentTaskListEntity> getUserTaskList(TalentUserTaskListable userTaskListable);

    /**
     * Uses the shared GeneralEditor request type and emits a single TalentTaskEntity.
     */
    Observable<TalentTaskEntity> getTaskAward(GeneralEditor taskEditor);

}

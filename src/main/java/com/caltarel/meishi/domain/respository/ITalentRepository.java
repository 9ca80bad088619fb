/*
 * Declares the talent data operations, each returning an rx Observable that a caller subscribes to
 * for the result. Most operations take a request object (an editor or listable) built by the
 * caller, while applyTaskDetail and getArticleEditInfo take a single string id.
 */
package com.caltarel.meishi.domain.respository;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.entity.talent.TaskListable;

import java.util.List;

import rx.Observable;

/**
 * 达人接口
 */
public interface ITalentRepository {
    /**
     * Emits a TalentTaskListModel, the same wrapper type as getUserTaskList, whereas getTaskList
     * emits a bare List.
     */
    Observable<TalentTaskListModel> getMintTaskList(TaskListable editor);

    Observable<TalentTaskModel> getTaskAward(GeneralEditor editor);

    Observable<TalentTaskModel> editTask(TaskApplyEditor editor);

    /**
     * Deletion emits only the general Response, not a task model as editTask and getTaskAward do.
     */
    Observable<Response> deleteTask(TaskEditor editor);

    Observable<TalentTaskApplyDetailModel> applyTaskDetail(String tid);

    Observable<TalentArticleCommentListModel> getComments(TalentArticleCommentListable talentArticleCommentListable);

    Observable<List<TalentTaskModel>> getTaskList(TaskEditor editor);

    Observable<TalentTaskListModel> getUserTaskList(TalentUserTaskListable listable);

    Observable<TalentArticleInfoModel> getTalentArticleInfo(TalentArticleInfoEditor editor);

    Observable<TalentApplyResultModel> apply(TalentApplyEditor talentApplyEditor);

    /**
     * Emits an ArticleUploadEditor, a request type from the recipe package, looked up by the
     * string id alone.
     */
    Observable<ArticleUploadEditor> getArticleEditInfo(String rid);

}

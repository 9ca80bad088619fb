/*
 * Exposes talent task and talent article operations to the domain layer. Each request goes to the
 * network data store taken from the base repository, and the returned entity stream is converted
 * into domain models with an injected mapper. Every call follows the same path: the request object
 * or id is passed through unchanged, the store returns an RxJava Observable of data-layer
 * entities, and map applies the matching mapper's transformTo. Several methods share one mapper,
 * and task deletion skips mapping.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.talent.TalentApplyResultEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEditEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleInfoEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskApplyDetailEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskListEntityMapper;
import com.caltarel.meishi.data.store.talent.ITalentDataStore;
import com.caltarel.meishi.data.store.talent.TalentDataStoreFactory;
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
import com.caltarel.meishi.domain.respository.ITalentRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Scoped as a singleton, so the injected mappers are shared by every caller of this repository
 * within the component that provides it.
 */
@Singleton
public class TalentRepositoryImpl extends RepositoryImpl<ITalentDataStore, TalentDataStoreFactory> implements ITalentRepository {

    /**
     * Converts task list entities into TalentTaskListModel for both the mint and user task list
     * queries, so a change to its output affects both.
     */
    private final TalentTaskListEntityMapper taskListMapper;
    private TalentApplyResultEntityMapper talentApplyMapper;
    private TalentTaskApplyDetailEntityMapper talentTaskApplyMapper;
    private TalentArticleCommentListEntityMapper mTalentCommentMapper;
    private TalentArticleInfoEntityMapper mInfoEntityMapper;
    /**
     * Serves both single entities and lists. editTask and getTaskAward map one item, while
     * getTaskList relies on a transformTo form that yields a List of TalentTaskModel.
     */
    private TalentTaskEntityMapper mTaskEntityMapper;
    private TalentArticleEditEntityMapper mArticleEditEntityMapper;

    /**
     * Only the factory goes to the base class. The mappers are kept here and never reassigned
     * after construction, though only taskListMapper is declared final.
     */
    @Inject
    TalentRepositoryImpl(TalentDataStoreFactory dataStoreFactory,
                         TalentTaskListEntityMapper taskListMapper,
                         TalentApplyResultEntityMapper talentApplyMapper,
                         TalentTaskApplyDetailEntityMapper talentTaskApplyMapper,
                         TalentArticleCommentListEntityMapper talentCommentMapper,
                         TalentArticleInfoEntityMapper infoEntityMapper,
                         TalentTaskEntityMapper taskEntityMapper, TalentArticleEditEntityMapper articleEditEntityMapper) {
        super(dataStoreFactory);
        this.taskListMapper = taskListMapper;
        this.talentApplyMapper = talentApplyMapper;
        this.talentTaskApplyMapper = talentTaskApplyMapper;
        this.mTalentCommentMapper = talentCommentMapper;
        this.mInfoEntityMapper = infoEntityMapper;
        this.mTaskEntityMapper = taskEntityMapper;
        this.mArticleEditEntityMapper = articleEditEntityMapper;
    }

    /**
     * The map step runs only when the returned Observable is subscribed and emits. An error from
     * the store passes through map without reaching the mapper.
     */
    @Override
    public Observable<TalentTaskListModel> getMintTaskList(TaskListable listable) {
        return getNetDataStore().getMintTaskList(listable)
                .map(taskListMapper::transformTo);
    }

    /**
     * Returns the store's Response as is, with no mapper, so callers see the data-layer result
     * directly.
     */
    @Override
    public Observable<Response> deleteTask(TaskEditor editor) {
        return getNetDataStore().deleteTask(editor);
    }

    @Override
    public Observable<TalentTaskModel> editTask(TaskApplyEditor editor) {
        return getNetDataStore().editTask(editor)
                .map(mTaskEntityMapper::transformTo);
    }

    @Override
    public Observable<TalentTaskApplyDetailModel> applyTaskDetail(String id) {
        return getNetDataStore().applyTaskDetail(id)
                .map(talentTaskApplyMapper::transformTo);
    }

    @Override
    public Observable<TalentApplyResultModel> apply(TalentApplyEditor editor) {
        return getNetDataStore().apply(editor)
                .map(talentApplyMapper::transformTo);
    }

    @Override
    public Observable<TalentArticleCommentListModel> getComments(TalentArticleCommentListable listable) {
        return getNetDataStore().getComments(listable)
                .map(mTalentCommentMapper::transformTo);
    }

    @Override
    public Observable<TalentArticleInfoModel> getTalentArticleInfo(TalentArticleInfoEditor editor) {
        return getNetDataStore().getTalentArticleInfo(editor)
                .map(mInfoEntityMapper::transformTo);
    }

    /**
     * The store method called here is getTalentList, not getTaskList, and the task mapper converts
     * the list it emits as a whole.
     */
    @Override
    public Observable<List<TalentTaskModel>> getTaskList(TaskEditor editor) {
        return getNetDataStore().getTalentList(editor)
                .map(mTaskEntityMapper::transformTo);
    }

    /**
     * Unlike the other reads, the edit mapper builds an ArticleUploadEditor rather than a model
     * from the fetched article entity.
     */
    @Override
    public Observable<ArticleUploadEditor> getArticleEditInfo(String id) {
        return getNetDataStore().getArticleEditInfo(id)
                .map(mArticleEditEntityMapper::transformTo);
    }

    @Override
    public Observable<TalentTaskListModel> getUserTaskList(TalentUserTaskListable taskListable) {
        return getNetDataStore().getUserTaskList(taskListable)
                .map(taskListMapper::transformTo);
    }

    /**
     * Shares the task mapper with editTask, so the award entity must be the type that mapper's
     * single-task transformTo accepts.
     */
    @Override
    public Observable<TalentTaskModel> getTaskAward(GeneralEditor editor) {
        return getNetDataStore().getTaskAward(editor)
                .map(mTaskEntityMapper::transformTo);
    }
}

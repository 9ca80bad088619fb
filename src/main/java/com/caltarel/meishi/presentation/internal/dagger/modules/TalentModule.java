/*
 * Binds the talent feature's use cases into the dependency graph, each under its own @Named key. A
 * consumer must therefore ask for the exact string as well as the exact UseCase type parameters.
 * Two styles are mixed here. Some methods build a fresh use case from the injected
 * ITalentRepository, ThreadExecutor and PostExecutionThread. Others receive a concrete use case
 * already built by the graph and return it as its UseCase interface. The module holds no fields,
 * so its provider methods can run in any order and any number of times.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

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
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.GetTaskAwardUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentApplyUseCaseImpl;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleCommentListUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleEditUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleInfoUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentMyTaskListUseCaseImpl;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskApplyDetailUseCaseImpl;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskDeleteUseCaseImpl;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskEditUseCaseImpl;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskListUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentUserTaskListUseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class TalentModule {
    //我的任务
    @Provides
    @Named("talent_task_list_mine")
    UseCase<TaskListable, TalentTaskListModel> provideUserLoginOldUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // No scope annotation is present, so every request for talent_task_list_mine runs this
        // method and gets its own new TalentMyTaskListUseCaseImpl.
        return new TalentMyTaskListUseCaseImpl(repository, workScheduler, postScheduler);
    }
    //任务列表
    @Provides
    @Named("talent_task_list")
    UseCase<TaskEditor,List<TalentTaskModel>> provideTaskListUseCase(TalentTaskListUseCase userCase) {
        // This only widens the type. The injected TalentTaskListUseCase comes back unchanged, so
        // how it is built and whether it is shared is decided by that class's own binding, not
        // here.
        return userCase;
    }
    //任务删除
    @Provides
    @Named("talent_task_delete")
    UseCase<TaskEditor, Response> provideTaskDeleteUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The input type is TaskEditor, the same as talent_task_list, and the output is a bare
        // Response. The key string is what keeps the two apart.
        return new TalentTaskDeleteUseCaseImpl(repository,workScheduler,postScheduler);
    }
    //任务编辑
    @Provides
    @Named("talent_task_edit")
    UseCase<TaskApplyEditor,TalentTaskModel> provideTaskEditUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // This takes a TaskApplyEditor rather than the TaskEditor used for listing and deleting,
        // so callers must build that editor type to drive an edit.
        return new TalentTaskEditUseCaseImpl(repository,workScheduler,postScheduler);
    }
    //任务申请详情
    @Provides
    @Named("talent_task_apply_detail")
    UseCase<String, TalentTaskApplyDetailModel> provideTaskApplyDetailUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The input is a plain String. A new TalentTaskApplyDetailUseCaseImpl is created for each
        // request with the shared repository and executors.
        return new TalentTaskApplyDetailUseCaseImpl(repository,workScheduler,postScheduler);
    }
    //任务申请
    @Provides
    @Named("talent_task_apply")
    UseCase<TalentApplyEditor, TalentApplyResultModel> provideApplyUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The dependencies are passed in the same order as in the other constructed bindings:
        // repository, work scheduler, post scheduler.
        return new TalentApplyUseCaseImpl(repository,workScheduler,postScheduler);
    }
    //文章评论列表
    @Provides
    @Named("talent_article_comment_list")
    UseCase<TalentArticleCommentListable, TalentArticleCommentListModel> provideTalentArticleCommentsUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // A TalentArticleCommentListable input yields a TalentArticleCommentListModel. The use
        // case is rebuilt on every injection because the method is unscoped.
        return new TalentArticleCommentListUseCase(repository,workScheduler,postScheduler);
    }
    //文章信息
    @Provides
    @Named("talent_article_detail_info")
    UseCase<TalentArticleInfoEditor, TalentArticleInfoModel> provideTalentArticleInfoUseCase(TalentArticleInfoUseCase userCase) {
        // The injected TalentArticleInfoUseCase is returned as is, so its lifetime follows its own
        // binding.
        return userCase;
    }
    //文章编辑信息
    @Provides
    @Named("talent_article_edit_info")
    UseCase<String, ArticleUploadEditor> provideTalentArticleEditInfoUseCase(TalentArticleEditUseCase userCase) {
        // The output type ArticleUploadEditor comes from the recipe entity package, not the talent
        // one. The injected TalentArticleEditUseCase is handed back unchanged.
        return userCase;
    }
    //查看用户任务列表
    @Provides
    @Named("talent_user_task_list")
    UseCase<TalentUserTaskListable, TalentTaskListModel> provideTalentUserTaskListUseCase(ITalentRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler){
        // The output type TalentTaskListModel matches talent_task_list_mine, but the input is
        // TalentUserTaskListable. These are separate keys, so injecting one never yields the
        // other.
        return new TalentUserTaskListUseCase(repository,workScheduler,postScheduler);
    }
    //获取任务奖励
    @Provides
    @Named("get_task_award")
    UseCase<GeneralEditor,TalentTaskModel> provideGetTaskAwardUseCase(GetTaskAwardUseCase userCase){
        // The key is get_task_award, without the talent_ prefix the other names share, so
        // consumers must match that exact string.
        return userCase;
    }
}

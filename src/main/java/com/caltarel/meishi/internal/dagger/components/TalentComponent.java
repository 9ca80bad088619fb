/*
 * Activity-scoped Dagger component for the talent article, task and application screens, plus
 * article creation. It is built on ActivityModule, TalentModule, GeneralModule, UserModule,
 * RecipeModule and ApplicationComponent, all feeding one graph.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity;
import com.caltarel.meishi.ui.talent.ReleaseTalentArticleCommentActivity;
import com.caltarel.meishi.ui.talent.TalentApplyPostActivity;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity;
import com.caltarel.meishi.ui.talent.TalentArticleCommentListActivity;
import com.caltarel.meishi.ui.talent.TalentArticleDetailActivity;
import com.caltarel.meishi.ui.talent.TalentTaskApplyActivity;
import com.caltarel.meishi.ui.talent.TalentTaskDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, TalentModule.class, GeneralModule.class,
                UserModule.class, RecipeModule.class}
)
public interface TalentComponent {
    void inject(ArticleCreateActivity activity);

    void inject(ReleaseTalentArticleCommentActivity activity);

    void inject(TalentApplyPostActivity activity);

    void inject(TalentApplyRequestActivity activity);

    void inject(TalentArticleCommentListActivity activity);

    void inject(TalentArticleDetailActivity activity);

    void inject(TalentTaskApplyActivity activity);

    void inject(TalentTaskDetailActivity activity);

    // This activity gets TalentModule bindings here, while TalentTaskListFragment uses
    // TalentFragmentComponent, a separate graph. The two share no scoped objects.
    void inject(MineTalentTaskListActivity activity);
}

/*
 * Checks an article upload form before it is sent. initialize looks at the editor's title, cover
 * image and the text of each step, showing an input-empty message and stopping at the first gap.
 * Only when every check passes are the parameters given to the inherited initialize to run the
 * "article_upload" use case. The returned Response goes to the view, and its message is shown.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.recipe.IRecipeUploadView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleUploadPresenter extends SimpleLoadingPresenter2<ArticleUploadEditor, Response, IRecipeUploadView> {


    @Inject
    ArticleUploadPresenter(@Named("article_upload") @NonNull UseCase<ArticleUploadEditor, Response> useCase) {
        super(useCase);
    }


    @Override
    public void initialize(ArticleUploadEditor... params) {
        // Only the first editor is checked, so params must hold at least one element or this
        // indexing throws.
        ArticleUploadEditor editor = params[0];
        // A null editor, a blank title, or a null or empty cover image stops the upload here. A
        // null step list is also rejected, while an empty list passes on to the loop with nothing
        // to check.
        if (editor == null || TextUtils.isEmpty(editor.getTitle()) || editor.getCoverImage() == null || editor.getCoverImage().isEmpty() || editor.getStepList() == null) {
            this.showMessage(R.string.error_input_empty);
            return;
        }
        List<ArticleUploadEditor.Step> stepList = editor.getStepList();
        // Stops at the first step whose content is null or empty. For example, step contents "a",
        // "", "b" fail on the second step, and the third is never checked.
        for (ArticleUploadEditor.Step step : stepList) {
            if (TextUtils.isEmpty(step.getContent())) {
                this.showMessage(R.string.error_input_empty);
                return;
            }
        }

        super.initialize(params);
    }
    @Override
    public void onNext(Response s) {
        super.onNext(s);
        getView().onUpload(s);
        // The view learns of the upload first; the message shown afterwards comes from the
        // response itself.
        this.showMessage(s.getMsg());
    }
}

/*
 * Turns a TalentArticleEditEntity, which has an article part and a task part, into an
 * ArticleUploadEditor. The article's title, id, cover image and content blocks become editor
 * fields and steps. The task id and name are copied when a task part is present.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.talent.TalentArticleEditEntity;
import com.caltarel.meishi.domain.entity.general.ImageUpload;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TalentArticleEditEntityMapper extends MapperImpl<TalentArticleEditEntity,ArticleUploadEditor> {

    @Inject
    public TalentArticleEditEntityMapper() {
    }

    @Override
    public ArticleUploadEditor transformTo(TalentArticleEditEntity param) {
        ArticleUploadEditor articleUploadEditor = new ArticleUploadEditor();

        TalentArticleEditEntity.ArticleInfo articleInfo = param.getArticleInfo();
        if (articleInfo != null) {
            articleUploadEditor.setTitle(articleInfo.getTitle());
            articleUploadEditor.setId(articleInfo.getId());

            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setUrl(articleInfo.getCoverImg());
            // The cover is flagged as uploaded and carries the URL taken from the entity.
            imageUpload.setUpload(true);
            articleUploadEditor.setCoverImage(imageUpload);

            // A null or empty contents list still gives an empty, non-null step list. For example,
            // two content items become two steps in the same order, each with a parsed type and
            // flag set to true.
            List<ArticleUploadEditor.Step> list = new ArrayList<>();
            List<TalentArticleEditEntity.ArticleInfo.ContentData> contentList = articleInfo.getContents();
            if (contentList != null && contentList.size() > 0)
                for (TalentArticleEditEntity.ArticleInfo.ContentData item: contentList) {
                    ArticleUploadEditor.Step stepItem = new ArticleUploadEditor.Step();
                    stepItem.setType(parseInteger(item.getType()));
                    stepItem.setContent(item.getContent());
                    stepItem.setFlag(true);
                    list.add(stepItem);
                }
            articleUploadEditor.setStepList(list);
        }

        TalentArticleEditEntity.TaskInfo taskInfo = param.getTaskInfo();
        if (taskInfo != null) {
            articleUploadEditor.setTaskId(taskInfo.getTaskId());
            articleUploadEditor.setTaskName(taskInfo.getTaskName());
        }

        return articleUploadEditor;
    }

}

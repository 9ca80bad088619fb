/*
 * Static navigation helpers for the talent feature. Nearly every method builds an explicit Intent
 * for one activity, attaches arguments as string-keyed extras, and calls startActivity on the
 * given context. jumpTalentList instead hands off to MainHelper. No Intent flags are added, so the
 * context is expected to be an Activity, since Android needs FLAG_ACTIVITY_NEW_TASK for other
 * contexts. Extra keys and the "type" values must match what each receiving activity reads.
 */
package com.caltarel.meishi.ui.talent;

import android.content.Context;
import android.content.Intent;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.ui.InfoReportActivity;
import com.caltarel.meishi.ui.main.plus.MainHelper;

public class TalentHelper {

    /*
        Task Center Start
     */
    public static void jumpTaskDetail(Context context, String taskId) {
        // The task id is sent under the key "id", which other helpers here also use for their own
        // ids.
        context.startActivity(
                new Intent(context, TalentTaskDetailActivity.class)
                        .putExtra("id", taskId)
        );
    }

    public static void jumpTaskApply(Context context, TalentTask task) {
        // Unlike the other helpers, this one sends the whole TalentTask object under "_data"
        // rather than an id.
        context.startActivity(
                new Intent(context, TalentTaskApplyActivity.class)
                        .putExtra("_data", task)
        );
    }
    /*
        Task Center End
     */

    public static void jumpTalentApplyRequest(Context context) {
        context.startActivity(
                new Intent(context, TalentApplyRequestActivity.class)
        );
    }

    public static void jumpTalentApplyPost(Context context) {
        context.startActivity(
                new Intent(context, TalentApplyPostActivity.class)
        );
    }

    public static void jumpTalentList(Context context) {
        MainHelper.jumpHomeTalentList(context);
    }

    public static void jumpTalentArticleCommentList(Context context, String id, String type) {
        // type is passed through unchanged; this helper does not check it.
        context.startActivity(
                new Intent(context, TalentArticleCommentListActivity.class)
                        .putExtra("id", id)
                        .putExtra("type", type)
        );
    }

    /**
     * The three jumpTalentArticleDetail overloads mark their form through "type". This id-only
     * form sends "1", while the forms that take a url send "2".
     */
    public static void jumpTalentArticleDetail(Context context, String articleId) {
        context.startActivity(
                new Intent(context, TalentArticleDetailActivity.class)
                        .putExtra("id", articleId)
                        .putExtra("type", "1")
        );
    }

    public static void jumpTalentArticleDetail(Context context, String url, String id) {
        context.startActivity(
                new Intent(context, TalentArticleDetailActivity.class)
                        .putExtra("url", url)
                        .putExtra("id", id)
                        .putExtra("type", "2")
        );
    }

    /**
     * Only this overload sets "is_show_bottom". With the three-argument form, the receiver sees
     * the extra as absent and falls back to its own default.
     */
    public static void jumpTalentArticleDetail(Context context, String url, String id, boolean isShowBottom) {
        context.startActivity(
                new Intent(context, TalentArticleDetailActivity.class)
                        .putExtra("url", url)
                        .putExtra("id", id)
                        .putExtra("type", "2")
                        .putExtra("is_show_bottom", isShowBottom)
        );
    }

    /**
     * The reply argument goes under "id", and the article id under "content_id", which differs
     * from the helpers above, where "id" is the article.
     */
    public static void jumpReleaseTalentArticleComment(Context context, String reply, String articleId, String type) {
        context.startActivity(
                new Intent(context, ReleaseTalentArticleCommentActivity.class)
                        .putExtra("id", reply)
                        .putExtra("content_id", articleId)
                        .putExtra("type", type)
        );
    }

    public static void jumpTalentArticleCommentReport(Context context, String commentId, String id, String type) {
        Intent intent = new Intent(context, InfoReportActivity.class);
        // Only the exact string "1" selects the cook-comment report with "cook_id". Any other
        // value, including null, since "1".equals(null) is false, files a talent-article-comment
        // report with "article_id".
        if ("1".equals(type)) {
            intent.putExtra("report_type", InfoReportActivity.Report_Type_Cook_Comment);
            intent.putExtra("comment_id", commentId);
            intent.putExtra("cook_id", id);
        } else {
            intent.putExtra("report_type", InfoReportActivity.Report_Type_Talent_Article_Comment);
            intent.putExtra("comment_id", commentId);
            intent.putExtra("article_id", id);
        }
        context.startActivity(intent);
    }

    public static void jumpTalentTaskList(Context context, String from) {
        // from is forwarded as given, so the list activity can tell where it was opened from.
        context.startActivity(
                new Intent(context, TalentTaskListActivity.class)
                        .putExtra("from", from)
        );
    }

    public static void jumpDynamicList(Context context) {
        context.startActivity(
                new Intent(context, DynamicListActivity.class)
        );
    }

    public static void jumpHallOfFameList(Context context) {
        context.startActivity(
                new Intent(context, HallOfFameActivity.class)
        );
    }
}

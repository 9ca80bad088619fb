/*
 * Static entry points that build Intents for the app's detail, profile and feedback screens from
 * plain ids. Most of them replace an empty pre_title with the default "返回" before passing it on,
 * and several do nothing, with no message, when their key id is empty. Topic entries also fire an
 * analytics event before navigating, and one of them hands server-configured items to
 * ClassClickListener so they follow its routing. The feedback entry configures the feedback SDK
 * with the logged-in user and opens it; on success it resets a stored flag and sends a broadcast.
 */
package com.caltarel.meishi.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ListShicaiInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.OnceToast;
import com.caltarel.meishi.ui.ArticleDetailActivity;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.GoodsDetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.MaterialDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.zz.OldVersionProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpHelper {

    /**
     * 用户空间
     */
    public static void jumpUserSpaceActivity(Context context, String user_id,
                                             String pre_title, String title) {
        // An empty id or "0" counts as no user and nothing happens; when offline, a toast is shown
        // instead of opening the profile.
        if (!TextUtils.isEmpty(user_id) && !user_id.equals("0")) {
            if (NetHelper.isNetWork(context)) {
                OldVersionProxy.getInstance().jumpUserInfo(context, user_id);
            } else {
                Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        }
    }

    /**
     * 菜谱详情
     */
    public static void jumpCookDetail(Context context, String dish_id,
                                      int recipeType, String from_home_like, String pre_title) {
        // No dish id means no navigation and no message.
        if (!TextUtils.isEmpty(dish_id)) {
            Intent intent = new Intent(context, CookDetailActivity.class);
            String show_pre_title = "返回";
            if (!TextUtils.isEmpty(pre_title)) {
                show_pre_title = pre_title;
            }
            intent.putExtra("dish_id", dish_id);
            intent.putExtra("pre_title", show_pre_title);
            // The recipe type goes under the activity's own constant key, while the other extras
            // use literal keys.
            intent.putExtra(CookDetailActivity.RECIPE_TYPE, recipeType);
            intent.putExtra("from_home_like", from_home_like);
            context.startActivity(intent);
        }
    }

    /**
     * 文章详情
     */
    public static void jumpArticleDetail(Context context, String dish_id, String from_home_like, String pre_title) {
        if (!TextUtils.isEmpty(dish_id)) {
            String show_pre_title = "返回";
            if (!TextUtils.isEmpty(pre_title)) {
                show_pre_title = pre_title;
            }
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("dish_id", dish_id);
            intent.putExtra("pre_title", show_pre_title);
            intent.putExtra("from_home_like", from_home_like);
            context.startActivity(intent);
        }
    }

    /**
     * 商品详情
     */
    public static void jumpGoodsDetail(Context context, String goods_id,
                                       String sourceContent, String goodsSource, String pre_title) {
        // The goods id is passed under the key "id"; sourceContent and goodsSource are forwarded
        // even when null.
        if (!TextUtils.isEmpty(goods_id)) {
            String show_pre_title = "返回";

            if (!TextUtils.isEmpty(pre_title)) {

                show_pre_title = pre_title;
            }
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("pre_title", show_pre_title);
            intent.putExtra("sourceContent", sourceContent);
            intent.putExtra("id", goods_id);
            intent.putExtra("goodsSource", goodsSource);
            context.startActivity(intent);
        }
    }

    /**
     * 专题 专题详情
     */
    public static void jumpZTDetail(Context context, String f_s_type,
                                    String id, String pre_title) {
        // A non-empty f_s_type is taken as a web address and opened in MyWebView, and id is
        // ignored; otherwise id, unchecked, names the recipe to show.
        pre_title = TextUtils.isEmpty(pre_title) ? "返回" : pre_title;
        if (f_s_type != null && !"".equals(f_s_type)) {
            Intent intent = new Intent(context, MyWebView.class);
            intent.putExtra("url", f_s_type);
            intent.putExtra("pre_title", pre_title);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OfficialRecipeDetailActivity.class);
            intent.putExtra("recipe_id", id);
            intent.putExtra("pre_title", pre_title);
            context.startActivity(intent);
        }
    }

    /**
     * 食材详情
     */
    public static void jumpMaterialDetail(Context context,
                                          ListShicaiInfo shicaiInfo, String pre_title) {
        // pre_title is defaulted even when shicaiInfo is null and nothing is launched.
        pre_title = TextUtils.isEmpty(pre_title) ? "返回" : pre_title;
        if (shicaiInfo != null) {
            Intent intent = new Intent(context, MaterialDetailActivity.class);
            intent.putExtra("title", shicaiInfo.title);
            intent.putExtra("id", shicaiInfo.id);
            // The ingredient title fills both title and keywords, and filter_type is always 5.
            intent.putExtra("keywords", shicaiInfo.title);
            intent.putExtra("pre_title", pre_title);
            intent.putExtra("filter_type", 5);
            context.startActivity(intent);
        }
    }

    /**
     * 话题详情
     */
    public static void jumpTopicDetail(Context context, TopicColumnNetResult.TopicItem item,
                                       String pre_title, String umengEvent, String umengLabel) {
        if (item != null) {
            pre_title = TextUtils.isEmpty(pre_title) ? "返回" : pre_title;
            // Items with sourceType "1" carry their own jump data and are routed through
            // ClassClickListener, which sends the events only if both event and label are
            // non-empty; the null view is only forwarded to VdsAgent.
            if (item.sourceType != null && item.sourceType.equals("1")) {
                ClassClickListener listener = new ClassClickListener(context,
                        pre_title, item.jump, umengEvent,
                        umengLabel, item.click_trackingURL, null);
                listener.onClick(null);
            } else {
                // Other items need a tid; without one, neither the event nor the navigation
                // happens.
                if (!TextUtils.isEmpty(item.tid)) {
                    MobclickAgent.onEvent(context, umengEvent,
                            umengLabel);
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    // gid is turned into text with String.valueOf, so the activity always receives
                    // it as a String extra.
                    intent.putExtra("gid", String.valueOf(item.gid));
                    intent.putExtra("tid", item.tid);
                    intent.putExtra("pre_title", pre_title);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 话题详情
     */
    public static void jumpTopicDetail(Context context, String gid,
                                       String tid, String pre_title, String umengEvent, String umengLabel) {
        // Unlike the item overload, this one checks nothing: the event is always sent, and
        // pre_title is passed as given, null included.
        MobclickAgent.onEvent(context, umengEvent,
                umengLabel);
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("tid", tid);
        intent.putExtra("pre_title", pre_title);
        context.startActivity(intent);
    }

    /**
     * 跳转到作品详情
     */
    public static void jumpToWorksDetail(Context context, String worksid,
                                         String pre_title) {
        // worksid is not checked and is sent under the key "cid".
        String show_pre_title = "返回";
        if (!TextUtils.isEmpty(pre_title)) {
            show_pre_title = pre_title;
        }
        Intent intent = new Intent(context, HuodongWorkDetailActivity.class);
        intent.putExtra("cid", worksid);
        intent.putExtra("pre_title", show_pre_title);
        context.startActivity(intent);
    }

    /**
     * 反馈模块
     */
    public static void jumpTaobaoFeedback(Context context) {
        // When offline, OnceToast shows a no-network message and nothing else runs.
        if (NetHelper.isNetWork(context)) {
            // Setup errors are caught here, so the feedback screen is still opened even if
            // initialization or setting the extra info fails.
            try {
                FeedbackAPI.initAnnoy(UILApplication.getAppInstance(), "YOUR_FEEDBACK_APP_KEY");
                JSONObject exinfo = new JSONObject();
                try {
                    // With no logged-in user, an empty JSON object is set as extra info; a
                    // JSONException keeps whatever keys were already added.
                    UserInfo user = UserStatus.getUserStatus().user;
                    if (user != null) {
                        exinfo.put("username", user.user_name);
                        exinfo.put("userid", user.user_id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FeedbackAPI.setAppExtInfo(exinfo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A non-empty return value is an error message and is shown as a toast; an empty one
            // leads to the flag reset below.
            String errorMsg = FeedbackAPI.openFeedbackActivity(context);
            if (!TextUtils.isEmpty(errorMsg)) {
                Toast toast = Toast.makeText(
                        context,
                        errorMsg, Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            } else {
                // The flag is stored as the text "false", not a boolean, and commit writes
                // synchronously, so the value is saved before the broadcast below goes out.
                SharedPreferences sp_config = context.getSharedPreferences("config",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp_config.edit();
                editor.putString("has_feedback", "false");
                editor.commit();
                Intent intent = new Intent("com.caltarel.meishi.action.msg_num");
                context.sendBroadcast(intent);
            }
        } else {
            OnceToast.showToast(context, "未检测到可用网络");
        }
    }
}

/*
 * Turns a raw response body into a typed result object, choosing the parser by the request tag
 * that produced the body. The single static method first writes the tag and the whole body to the
 * Android log, splitting long bodies into 4000-character pieces. It then walks a long chain of
 * exact string comparisons on the tag and hands the body to the matching static parser in
 * JSONParser. Tags that no branch recognises fall through to a generic JSONParser.parseResult call
 * with the class the caller supplied. Nothing is stored between calls, so each call stands alone;
 * a null tag skips parsing and yields null, and a null body fails at the first length check before
 * any parsing.
 */
package com.caltarel.meishi.json;

import android.util.Log;

import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.PersonTailorResult;
import com.caltarel.meishi.netresponse.PersonTailorSaveResult;

import org.json.JSONException;

/**
 * Holds only the static dispatcher below; it is final and has no fields, so no state is carried
 * from one call to the next.
 */
public final class JsonHelper {

    /**
     * Returns the parsed result for one response, or null. reqTag selects the parser and must
     * equal a listed tag character for character, query string included. resData is the raw body
     * and must not be null, because its length is read before anything else. clazz is used only by
     * the final fallback branch, so the caller's class matters only for unrecognised tags. Nothing
     * here catches JSONException, so one raised while parsing reaches the caller.
     */
    public static BaseResult parserWithTag(String reqTag, String resData, Class<BaseResult> clazz) throws JSONException {

        // Starts as null so that a null tag, or one of the two tags that deliberately skip
        // parsing, still returns a defined value.
        BaseResult obj = null;
        // String.valueOf turns a null tag into the text "null", so this line always passes a real
        // string to the logger, even when no tag was given.
        Log.v("JsonHelper", String.valueOf(reqTag));
        // The largest number of characters written in one log call. A body of up to this length is
        // logged whole; a longer one is cut into pieces of this size.
        int BLOCK = 4000;

        // 日志单条长度有限，分段输出
        if (resData.length() > BLOCK) {
            // These values are only read inside the splitting loop; the body itself is never
            // changed, only cut into substrings.
            int stringLength = resData.length();
            int start = 0;
            int i = 0;
            int temp;
            // Integer division drops the remainder, so the loop below runs chunkCount + 1 times,
            // and the extra pass covers the leftover tail. For a 9000-character body: chunkCount =
            // 9000 / 4000 = 2, giving passes i = 0, 1, 2.
            int chunkCount = stringLength / BLOCK;

            // Worked trace for 9000 characters: i=0 logs [0, 4000), i=1 logs [4000, 8000), and i=2
            // has temp = 12000 ≥ 9000, so it logs from 8000 to the end.
            while (i <= chunkCount) {
                // temp is the end index of the current piece, always one BLOCK beyond start.
                temp = (i + 1) * BLOCK;
                // Once the end index reaches or passes the length, the last piece is taken to the
                // end of the string. substring(start, temp) with temp beyond the length would
                // throw StringIndexOutOfBoundsException.
                if (temp >= stringLength) {
                    Log.d("JsonHelper", resData.substring(start));
                } else {
                    Log.d("JsonHelper", resData.substring(start, temp));
                }
                // start moves forward by the same BLOCK as temp, so each piece begins exactly
                // where the previous one ended, with no overlap and no gap.
                start += BLOCK;
                i++;
            }
        } else {
            // A body of exactly 4000 characters or fewer takes this branch and is written in a
            // single call.
            Log.d("JsonHelper", resData);
        }

        // With a null tag, none of the branches below run, not even the fallback, so obj stays
        // null and clazz is never used.
        if (reqTag != null) {

            // Branches are tested from top to bottom and the first match wins. equals is
            // case-sensitive, so host, path and any query string must all match exactly for a
            // branch to be chosen.
            if (reqTag.equals("http://api.meishi.cc/v8/show.php")) {
                obj = JSONParser.parseAD3Result(resData);//首页广告3
            } else if (reqTag.equals("http://api.meishi.cc/v2/s_index.php")) {
                obj = JSONParser.parseSearchHomeResult(resData);//搜索首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/search_category.php")) {
                obj = JSONParser.parseSearchResultByKeywords(resData);//按关键词搜索的结果
            } else if (reqTag.equals("http://api.meishi.cc/v6/recipe_info.php")) {
                obj = JSONParser.parseDishCookDetailOtherInfoResult(resData);//菜谱详情其他信息
            } else if (reqTag.equals("http://api.meishi.cc/v2/do_zan.php")) {
                obj = JSONParser.parseCookDetailDoZanResult(resData);//菜谱点赞
            } else if (reqTag.equals("http://api.meishi.cc/v6/reg.php")) {
                obj = JSONParser.parseMsjRegisterResult(resData);//注册
            } else if (reqTag.equals("http://api.meishi.cc/v6/login.php")) {
                obj = JSONParser.parseMsjLoginResult(resData);//登录
            } else if (reqTag.equals("http://api.meishi.cc/v2/forgot_pw.php")) {
                obj = JSONParser.parseGetPassWordResult(resData);//找回密码
            } else if (reqTag.equals("http://api.meishi.cc/v2/shicai_detail.php")) {
                obj = JSONParser.parseMaterialDetailResult(resData);//材料详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/shicai_detail.php")) { //新版食材详情
                obj = JSONParser.parseMaterialDetailResult3(resData);//材料详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/pl_list.php")) {
                obj = JSONParser.parseDishCommentListResult(resData);//菜谱评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v2/pub_pl.php")) {
                obj = JSONParser.parseSendDishCommentResult(resData);//菜谱评论
            } else if (reqTag.equals("http://api.meishi.cc/v2/reply_pl.php")) {
                obj = JSONParser.parseSendDishCommentReplyResult(resData);//菜谱评论的回复
            } else if (reqTag.equals("http://api.meishi.cc/v6/news_cook_others.php")) {
                obj = JSONParser.parseWorksListResult(resData);//小饭桌列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/news_cook_one.php")) {
                obj = JSONParser.parseWorksDetailResult(resData);//小饭桌详情
            } else if (reqTag.equals("http://api.meishi.cc/v2/get_cook_pl.php")) {
                obj = JSONParser.parseWorksCommentListResult(resData);//小饭桌评论
            } else if (reqTag.equals("http://api.meishi.cc/v2/pub_cook_pl.php")) {
                obj = JSONParser.parseSendWorksComment(resData);//小饭桌发布评论
            } else if (reqTag.equals("http://api.meishi.cc/v2/zan_news_cook.php")) {
                obj = JSONParser.parseZanWorksResult(resData);//小饭桌点赞或取消点赞
            } else if (reqTag.equals("http://api.meishi.cc/v6/vendor_callback.php")) {
                obj = JSONParser.parseAuthorizeLoginResult(resData);//授权登录
            } else if (reqTag.equals("http://api.meishi.cc/v6/tj_3can1.php")) {
                obj = JSONParser.parseMenuListResult(resData);//吃什么列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/class_list1.php")) {
                obj = JSONParser.parseMenuListLanmuResult(resData);//吃什么栏目列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/shiliao.php?format=json")) {
                obj = JSONParser.parseShiliaoResult(resData);//食疗首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/shiliao_list1.php")) {
                obj = JSONParser.parseShiliaoListResult(resData);//食疗列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/shiliao_list.php?st=shicai")) {
                obj = JSONParser.parseShiliaoMaterialListResult(resData);//食疗食材列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/health_main.php?format=json")) {
                obj = JSONParser.parseHealthResult(resData);//健康状态
            } else if (reqTag.equals("http://api.meishi.cc/v2/recipe_lists.php")) {
                obj = JSONParser.parseRecipeListResult(resData);//灵感小灶列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/caidans_list1.php")) {
                obj = JSONParser.parseCaidanListResultResult(resData);//菜单列表
            } else if (reqTag.equals("http://api.meishi.cc/v2/do_pl.php")) {
                obj = JSONParser.parseUserCommentDelResult(resData);//删除评论
            } else if (reqTag.equals("http://api.meishi.cc/v6/comment_del.php")) {
                obj = JSONParser.parseUserCommentDelResult(resData);//删除评论
            } else if (reqTag.equalsIgnoreCase("http://api.meishi.cc/v2/do_news_my.php")) {
                obj = JSONParser.parseUserWorksDelResult(resData);//小饭桌删除
            } else if (reqTag.equals("http://api.meishi.cc/v6/user_fans.php") ||
                    reqTag.equals("http://api.meishi.cc/v6/user_follows.php")) {
                // Either of the two tags in the condition selects this parser, so the fans list
                // and the follows list responses go through the same code.
                obj = JSONParser.parseUserFollowListResult(resData);  //用户粉丝关注列表
            } else if (reqTag.equals("http://api.meishi.cc/v2/add_follow.php")) {
                obj = JSONParser.parseFollowResult(resData);//用户关注不关注
            } else if (reqTag.equals("http://api.meishi.cc/v6/recipe_list.php")) {
                obj = JSONParser.parseRecipeDetailResult(resData);//灵感小灶详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/zt1.php")) {
                obj = JSONParser.parseZhuanTiListResult(resData);//专题
            } else if (reqTag.equals("http://api.meishi.cc/v6/s_rel2.php")) {
                obj = JSONParser.parseSearchGuessingWordResult(resData);//菜谱搜索根据字猜词
            } else if (reqTag.equals("http://api.meishi.cc/v6/sync_fav.php")) {
                obj = JSONParser.parseDishCollectionSyncResult(resData);//菜谱收藏同步
            } else if (reqTag.equals("http://api.meishi.cc/v2/fav_do_caidan.php")) {
                obj = JSONParser.parseCollectRecipeResult(resData);//菜谱收藏或取消收藏
            } else if (reqTag.equals("http://api.meishi.cc/v6/sync_fav_caidan.php")) {
                obj = JSONParser.parseRecipeCollectionSyncResult(resData);//菜谱收藏同步
            } else if (reqTag.equals("http://api.meishi.cc/v2/sync_fav_caidan.php")) {
                // This tag is listed only to keep it away from the fallback. obj is set to null,
                // so the body is logged above but never parsed, and the caller receives null.
                obj = null;//不解析返回数据
            } else if (reqTag.equals("http://api.meishi.cc/v6/user_info.php?ut=fav_caidan")) {
                obj = JSONParser.parseCollectedCaiDanResult(resData);//我收藏的菜单列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/official_topic.php")) {
                obj = JSONParser.parseOfficialRecipeDetailResult(resData);//灵感小灶详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/official_topic.php?ut=list")) {
                obj = JSONParser.parseOfficialRecipeDetailListResult(resData);//灵感小灶列表详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/season_list.php")) {
                obj = JSONParser.parseSeasonMaterialListResult(resData);//时令食材列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?ut=home_list")) {
                obj = JSONParser.parseHotHomeListResult(resData);//菜品排行首页列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=1") || reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=6") || reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=7")) {
                // For this path the t parameter picks the parser. Values 1, 6 and 7 come here, 2
                // and 4 go to the next branch, and 3, 5 and 8 each have their own. Any other t
                // value matches nothing and reaches the fallback.
                obj = JSONParser.parseHotResult(resData); //热门
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=2") || reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=4")) {
                obj = JSONParser.parseHotResult24(resData); //热门
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=3")) {
                obj = JSONParser.parseHotResult3(resData); //热门
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=5")) {
                obj = JSONParser.parseHotResult5(resData); //热门
            } else if (reqTag.equals("http://api.meishi.cc/v6/top_new.php?t=8")) {
                obj = JSONParser.parseHotResult8(resData); //热门
            } else if (reqTag.equals("http://api.meishi.cc/v6/lsb_news.php")) {
                obj = JSONParser.parseMeishiquanResult(resData);//美食圈首页广播列表
            } else if (reqTag.equals("http://api.cookbook.example/v6/packlist.php")) {
                obj = JSONParser.parseDataPackageResult(resData);//数据包列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/softs.php")) {
                obj = JSONParser.parseRecommondSoftListResult(resData);//推荐软件列表
            } else if (reqTag.equals("http://api.meishi.cc/android_version.php")) {
                obj = JSONParser.parseCheckUpdateResult(resData);//检查更新
            } else if (reqTag.equals("http://api.meishi.cc/v2/modi_userinfo.php")) {
                obj = JSONParser.parseModifyUserInfoResult(resData);//修改用户个人信息
            } else if (reqTag.equals("http://api.meishi.cc/v2/sc_rel2.php")) {
                // The bare path selects the guessing-word parser. The same path with ih=1 appended
                // is a different key, handled by the next branch, because matching compares the
                // whole string.
                obj = JSONParser.parseMaterialGuessingWordResult(resData);//食材搜索根据字猜词
            } else if (reqTag.equals("http://api.meishi.cc/v2/sc_rel2.php?ih=1")) {
                obj = JSONParser.parseMaterialHotWordsResult(resData);//食材热搜词
            } else if (reqTag.equals("http://api.meishi.cc/v2/session_count.php")) {
                obj = JSONParser.parseAppUserNumberResult(resData);//用户数统计
            } else if (reqTag.equals("http://api.meishi.cc/v6/do_fav_recipe.php")) {
                // Like the earlier no-parse branch, this tag yields null without reading the body,
                // and the fallback is never reached for it.
                obj = null;//不解析返回数据
            } else if (reqTag.equals("http://api.meishi.cc/v8/send_reg_mobile_code.php")) {
                obj = JSONParser.parseCheckCodeResult(resData);//获取验证码
            } else if (reqTag.equals("http://api.meishi.cc/r.php")) {
                obj = JSONParser.parseSMSRegisterResult(resData);//使用短信注册
            } else if (reqTag.equals("http://api.meishi.cc/v8/send_resetpw_mobile_code.php")) {
                obj = JSONParser.parseResetPwCheckCodeResult(resData);//获取验证码(找回密码)
            } else if (reqTag.equals("http://api.meishi.cc/v3/mobile_reset_pw.php")) {
                obj = JSONParser.parseMobileResetPwResult(resData);//短信重置密码
            } else if (reqTag.equals("http://api.meishi.cc/v6/meishiquan_index5.php?format=json")) {
                obj = JSONParser.parseTopicResult(resData);//美食圈话题
            } else if (reqTag.equals("http://api.meishi.cc/v6/hot_topic_more3.php?format=json")) {
                obj = JSONParser.parseMoreTopicResult(resData);//更多热门话题
            } else if (reqTag.equals("http://api.meishi.cc/v6/topic_list5.php?format=json")) {
                obj = JSONParser.parseDiscussionResult(resData);//参与讨论
            } else if (reqTag.equals("http://api.meishi.cc/v6/meishiquan_search.php?format=json")) {
                obj = JSONParser.parseTopicSearchResult(resData);//搜索和搜索词联想
            } else if (reqTag.equals("http://api.meishi.cc/v6/topic.php?format=json")) {
                obj = JSONParser.parseTopicDetailResult(resData);//话题详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/huodong_list2.php?format=json")) {
                obj = JSONParser.parseHuodongListResult(resData);//活动列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/goods_detail3.php?st=1")) {
                // The st value splits this path: st=1 goes to the goods-detail parser, while st=2
                // and st=3 share the next branch. Any other st value falls through to the
                // fallback.
                obj = JSONParser.parseGoodsDetailResult(resData);//商品详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/goods_detail3.php?st=2") ||
                    reqTag.equals("http://api.meishi.cc/v6/goods_detail3.php?st=3")) {
                obj = JSONParser.parseUserShowResult(resData);//晒单列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/address_edit.php?format=json")) {
                obj = JSONParser.parseAddressEditResult(resData);//增加编辑默认收货地址
            } else if (reqTag.equals("http://api.meishi.cc/v6/address_list.php?format=json")) {
                obj = JSONParser.parseAddressListResult(resData);//收货地址列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/shop_index.php")) {
                obj = JSONParser.parseFlashSaleResult(resData);//闪购
            } else if (reqTag.equals("http://api.meishi.cc/v6/pub_zixun.php")) {
                obj = JSONParser.parseSendQuestionResult(resData);//发布咨询
            } else if (reqTag.equals("http://api.meishi.cc/v6/order_list1.php?format=json")) {
                obj = JSONParser.parseOrderListResult(resData);//订单列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/order_detail2.php?format=json")) {
                obj = JSONParser.parseOrderDetailResult(resData);//订单详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/order_express.php?format=json")) {
                obj = JSONParser.parseExpressDetailResult(resData);//订单物流跟踪详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/order_prenew.php?format=json")) {
                obj = JSONParser.parseOrderPre(resData);//订单默认支付方式,收货地址 默认支付
            } else if (reqTag.equals("http://api.meishi.cc/v6/submit_order2.php?format=json")) {
                obj = JSONParser.parseSubmitOrder(resData);//提交订单
            } else if (reqTag.equals("http://api.meishi.cc/v6/huodong_cook.php?format=json")) {
                obj = JSONParser.parseHuodongWorksListResult(resData);//活动小饭桌列表，排行榜，参赛作品
            } else if (reqTag.equals("http://api.meishi.cc/v6/huodong_topic_list2.php?format=json")) {
                obj = JSONParser.parseHuodongTopicsListResult(resData);//活动话题列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/huodong_cook_detail.php?format=json")) {
                obj = JSONParser.parseHuodongWorksDetailResult(resData);//活动作品详情
            } else if (reqTag.equals("http://api.meishi.cc/v6/topic_favor_against.php?format=json")) {
                obj = JSONParser.parseTopicDingCaiResult(resData);//话题顶或踩
            } else if (reqTag.equals("http://api.meishi.cc/v6/topic_comment_favor_against.php?format=json")) {
                obj = JSONParser.parseTopicCommentDingCaiResult(resData);//话题评论顶或踩
            } else if (reqTag.equals("http://api.meishi.cc/v6/msg_list_comment_zan.php")) {
                obj = JSONParser.parseCommentAndPraiseResult(resData);//点赞评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/chat.php")) {
                obj = JSONParser.parsePrivateMessageResult(resData);//私信列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/send_chat_msg.php")) {
                obj = JSONParser.parseSendMessageResult(resData);//发私信
            } else if (reqTag.equals("http://api.meishi.cc/v9/report.php?format=json")) {
                obj = JSONParser.parseTopicReportResult(resData);//举报
            } else if (reqTag.equals("http://api.meishi.cc/v6/recipe_fav.php?format=json")) {
                obj = JSONParser.parseRecipeFav(resData);//收藏菜谱
            } else if (reqTag.equals("http://api.meishi.cc/v6/huodong_cook_zan.php?format=json")) {
                obj = JSONParser.parseHuodongWorkDozanResult(resData);//活动作品点赞，取消点赞
            } else if (reqTag.equals("http://api.meishi.cc/v9/current_huodong.php?format=json")) {
                obj = JSONParser.parseCurrentHuodong(resData);//最新一期活动信息
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_recipe_new.php")) {
                obj = JSONParser.parseMyRecipe(resData);//我的灵感小灶
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_cook.php")) {
                obj = JSONParser.parseMyWorks(resData);//我的美食汇
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_topic.php")) {
                obj = JSONParser.parseMyTopic(resData);//我的话题
            } else if (reqTag.equals("http://api.meishi.cc/v8/my_home_new.php")) {
                obj = JSONParser.parseMyHome(resData);//个人中心
            } else if (reqTag.equals("http://api.meishi.cc/v6/do_order.php?format=json")) {
                obj = JSONParser.parseCancelOrder(resData);//删除,取消订单
            } else if (reqTag.equals("http://api.meishi.cc/v6/faxian_new2.php?format=json")) {
                obj = JSONParser.parseFaXianHome(resData);//发现首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/user_profile.php")) {
                obj = JSONParser.parseOtherHome(resData);//其他用户个人中心
            } else if (reqTag.equals("http://api.meishi.cc/v6/jifen_mingxi.php")) {
                obj = JSONParser.parseIntegralBillResult(resData);//积分明细
            } else if (reqTag.equals("http://api.meishi.cc/v6/msg_do.php")) {
                obj = JSONParser.parseNewsOperationResult(resData);//消息操作
            } else if (reqTag.equals("http://api.meishi.cc/v6/do_zan.php?format=json")) {
                obj = JSONParser.parseIntegralDoZan(resData);//新版点赞使用
            } else if (reqTag.equals("http://api.meishi.cc/v6/recipe_news.php") || reqTag.equals("http://api.meishi.cc/v6/recipe.php")) {
                obj = JSONParser.parseRecipeResult(resData);//菜谱分类列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/watermark.php?format=json")) {
                obj = JSONParser.parseWatermark(resData);//水印
            } else if (reqTag.equals("http://api.meishi.cc/v8/msg_num.php")) {
                obj = JSONParser.parseMsgNumResult(resData);//我的消息数目
            } else if (reqTag.equals("http://api.meishi.cc/v6/associate.php?format=json")) {
                obj = JSONParser.parseAssociateResult(resData);//联想接口
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment.php?type=cook_my")) {
                obj = JSONParser.parseMyWorksComment(resData);//我的美食汇评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment.php?type=topic")) {
                obj = JSONParser.parseMyTopicComment(resData);//我的话题评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment.php?type=recipe")) {
                obj = JSONParser.parseMyRecipeComment(resData);//我的菜谱评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment_new.php?type=cook_my")) {
                obj = JSONParser.parseMyWorksComment(resData);//我的美食汇评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment_new.php?type=topic")) {
                obj = JSONParser.parseMyTopicComment(resData);//我的话题评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/my_comment_new.php?type=recipe")) {
                obj = JSONParser.parseMyRecipeComment(resData);//我的菜谱评论列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/submit_device_token.php?format=json")) {
                obj = JSONParser.parseSubmitDeviceToken(resData);//提交设备token
            } else if (reqTag.equals("http://api.meishi.cc/v6/pub_pl.php")) {
                obj = JSONParser.parsePubPl(resData);//发布评论
            } else if (reqTag.equals("http://api.meishi.cc/v6/index2.php?format=json")) {
                obj = JSONParser.parseFragmentHomeNewResult(resData);//首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/index5.php?format=json")) {
                obj = JSONParser.parseFragmentHomeNewResult3(resData);//首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/news_pl_zan.php?format=json")) {
                obj = JSONParser.parseCookDishPinlunZanResult(resData);//评论点赞
            } else if (reqTag.equals("http://api.meishi.cc/v6/del_topic.php?format=json")) {
                // This tag and the shopping-cart tag further down both use parseBaseResult, rather
                // than a parser specific to the endpoint.
                obj = JSONParser.parseBaseResult(resData);//删除话题接口
            } else if (reqTag.equals("http://api.meishi.cc/v6/buy_index.php?format=json")) {
                obj = JSONParser.parseBuyHomeResult(resData);//购买首页接口
            } else if (reqTag.equals("http://api.meishi.cc/v6/aboutus.php")) {
                obj = JSONParser.parseAboutUsResult(resData);//关于我们
            } else if (reqTag.equals("http://api.meishi.cc/v6/goods_list1.php")) {
                obj = JSONParser.parseGoodsListResult(resData);//商品列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/q_a.php")) {
                obj = JSONParser.parseQAResult(resData);//常见问答
            } else if (reqTag.equals("http://api.meishi.cc/v6/goods_search.php")) {
                obj = JSONParser.parseGoodsSearchResult(resData);//商品搜索
            } else if (reqTag.equals("http://api.meishi.cc/v6/order_repre.php")) {
                obj = JSONParser.parseOrderRepreResult(resData);//购物车确认下单
            } else if (reqTag.equals("http://api.meishi.cc/v6/sso.php")) {
                obj = JSONParser.parseSSOResult(resData);//单点登录
            } else if (reqTag.equals("http://api.meishi.cc/v6/create_topic2.php?format=json")) {
                obj = JSONParser.parseCreateTopic2Result(resData);//发布话题
            } else if (reqTag.equals("http://api.meishi.cc/v9/create_recipe.php?format=json")) {
                obj = JSONParser.parseCreateRecipeResult(resData);//发布或修改菜谱
            } else if (reqTag.equals("http://api.meishi.cc/v6/do_shopping_cart.php")) {
                obj = JSONParser.parseBaseResult(resData);//加入购物车，修改购物车
            } else if (reqTag.equals("http://api.meishi.cc/v6/shopping_cart_list.php")) {
                obj = JSONParser.parseShopCartListResult(resData);//购物车列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/recipe_relate_data.php")) {
                obj = JSONParser.parseRecipeRelateData(resData);  //菜谱关联图集，话题，用户
            } else if (reqTag.equals("http://api.meishi.cc/v6/shicaizucai_img.php?format=json")) {
                obj = JSONParser.parseShicaiImg(resData);  //秘制配方广告
            } else if (reqTag.equals("http://api.meishi.cc/v6/shicaizucai_index.php?format=json")) {
                obj = JSONParser.parseShicaiIndex(resData);  //秘制配方首页
            } else if (reqTag.equals("http://api.meishi.cc/v6/shicaizucai_list.php?format=json")) {
                obj = JSONParser.parseShicaiList(resData);  //秘制配方列表
            } else if (reqTag.equals("http://api.meishi.cc/v6/shopping_cart_check_goods1.php")) {
                obj = JSONParser.parseShopCartPayPreResult(resData);  //购物车结算
            } else if (reqTag.equals("http://api.meishi.cc/v6/feedback.php")) {
                obj = JSONParser.parseHomeFeedback(resData);
            } else if (reqTag.equals("http://api.meishi.cc/v6/person_tailor.php")) {
                // These two tags use the generic parseResult with a fixed result class. It is the
                // same call as the fallback, but the class is chosen here instead of taken from
                // the caller's clazz.
                obj = JSONParser.parseResult(resData, PersonTailorResult.class);//根据BMI选菜
            } else if (reqTag.equals("http://api.meishi.cc/v6/person_tailor_save.php")) {
                obj = JSONParser.parseResult(resData, PersonTailorSaveResult.class);//根据BMI选菜--保存
            } else if (reqTag.equals("http://api.meishi.cc/v6/pl_list_new.php")) {
                obj = JSONParser.parseNewDishCommentListResult(resData);//菜谱评论列表新版
            } else if (reqTag.equals("http://api.meishi.cc/v6/get_region_code.php")) {
                obj = JSONParser.parseSelectCityResult(resData);//选择城市
            } else if (reqTag.equals("http://api.meishi.cc/v6/topic_centre_detail.php")) {
                obj = JSONParser.parseCommunityResult(resData);//社区
            } else {
                // Any non-null tag not listed above lands here and is parsed into the caller's
                // clazz. A new dedicated parser needs a new branch above this line. A branch whose
                // test repeats an earlier one would never be reached, since the first match wins.
                obj = JSONParser.parseResult(resData, clazz);
            }

        }
        // obj is null when the tag was null, when the tag was one of the two no-parse tags, or
        // when the chosen parser itself returned null. Otherwise it is whatever that parser built.
        return obj;
    }
}

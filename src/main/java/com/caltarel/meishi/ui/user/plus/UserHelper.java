/*
 * Static navigation helpers for user, dish and message screens. Each method builds an explicit
 * Intent, attaches string or boolean extras under the keys its target screen reads, and starts it
 * on the given Context. The methods share no state and can be called in any order.
 * jumpDishDetailActivity is the only one that reads global login state, through UserStatus.
 */
package com.caltarel.meishi.ui.user.plus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.FollowNewActivity;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;
import com.caltarel.meishi.ui.OtherUesrActivity;
import com.caltarel.meishi.ui.PrivateMessageActivity;
import com.caltarel.meishi.ui.RecipeDetailActivity;
import com.caltarel.meishi.ui.TradeCompanyActivity;
import com.caltarel.meishi.ui.user.DishDetailActivity;
import com.caltarel.meishi.ui.user.DishRecipeListActivity;
import com.caltarel.meishi.ui.user.MoveDishActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneSecondActivity;

public class UserHelper {

    /**
     * The type picks the screen: MY_DISH opens DishDetailActivity with the dish id and the current
     * user's photo, and COLLECTION_DISH opens RecipeDetailActivity with the id under recipe_id
     * plus the title. A null type throws NullPointerException at the switch.
     */
    public static void jumpDishDetailActivity(Context context, Dish dish, DishType type) {
        switch (type) {
            case MY_DISH:
                // When UserStatus holds no user, the url extra is sent as null rather than
                // skipping the launch.
                UserInfo user = UserStatus.getUserStatus().user;
                context.startActivity(new Intent(context, DishDetailActivity.class)
                        .putExtra("id", dish.getId()).putExtra("url", user != null ? user.photo : null));
                break;
            case COLLECTION_DISH:
                Intent intent = new Intent(context, RecipeDetailActivity.class);
                intent.putExtra("recipe_id", dish.getId());
                intent.putExtra("title", dish.getTitle());
                context.startActivity(intent);
                break;
            // Both current constants are handled above, so this branch only runs if DishType gains
            // a constant, and then nothing is started.
            default:

                break;
        }
    }

    /**
     * A dish with a non-empty URL opens as a web page; otherwise it opens as an official recipe by
     * id. For example, a url of null or "" makes TextUtils.isEmpty true, so the else branch runs.
     */
    public static void jumpSubjectActivity(Context context, Dish dish) {
        if (!TextUtils.isEmpty(dish.getUrl())) {
            Intent intent = new Intent(context, TradeCompanyActivity.class);
            intent.putExtra("url", dish.getUrl());
            intent.putExtra("title", dish.getTitle());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OfficialRecipeDetailActivity.class);
            intent.putExtra("recipe_id", dish.getId());
            // This back label matches the COLLECTION_DISH label in DishType.
            intent.putExtra("pre_title", "收藏的菜单");
            intent.putExtra("title", dish.getTitle());
            context.startActivity(intent);
        }
    }

    /**
     * Opens the same web screen as the URL branch of jumpSubjectActivity, but sends no title
     * extra.
     */
    public static void jumpWebActivity(Context context, String url) {
        Intent intent = new Intent(context, TradeCompanyActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * fromId goes under "from" and itemId under "id"; both are passed unchecked, so nulls reach
     * MoveDishActivity.
     */
    public static void jumpMoveDishActivity(Context context, String fromId, String itemId) {
        context.startActivity(new Intent(context, MoveDishActivity.class)
                .putExtra("from", fromId).putExtra("id", itemId));
    }

    public static void jumpAddRecipeActivity(Context context, String menuId) {
        context.startActivity(new Intent(context, DishRecipeListActivity.class).putExtra("id", menuId));
    }

    /**
     * Only display fields are passed, with no user id. The VIP flag is sent as the string "1" or
     * "0", not as a boolean.
     */
    public static void jumpUserInfoActivity(Context context, User user) {
        Intent i = new Intent(context, OtherUesrActivity.class);
        i.putExtra("user_name", user.getNickname());
        i.putExtra("if_v", user.isVip() ? "1" : "0");
        i.putExtra("avatar", user.getAvatar());
        i.putExtra("signature", user.getSign());
        context.startActivity(i);
    }

    /**
     * This differs from jumpFans only in its title and the is_follow=true extra.
     */
    public static void jumpFollows(Context context, String id) {
        Intent intent = new Intent(context, FollowNewActivity.class);
        intent.putExtra("title", "关注的人");
        intent.putExtra("pre_title", "返回");
        intent.putExtra("uid", id);
        intent.putExtra("is_follow", true);
        context.startActivity(intent);
    }

    /**
     * is_follow is never set here, so FollowNewActivity finds that extra absent.
     */
    public static void jumpFans(Context context, String id) {
        Intent intent = new Intent(context, FollowNewActivity.class);
        intent.putExtra("title", "粉丝列表");
        intent.putExtra("pre_title", "返回");
        intent.putExtra("uid", id);
        context.startActivity(intent);
    }

    public static void jumpPrivateNewsCenter(Context context, String userId, String userName, String msgType) {
        context.startActivity(new Intent(context, PrivateMessageActivity.class)
                .putExtra("user_id", userId).putExtra("user_name", userName)
                .putExtra("msg_type", msgType));
    }

    /**
     * Selects the branch taken in jumpDishDetailActivity.
     */
    public enum DishType {
        // 我的菜单
        MY_DISH,
        // 收藏的菜单
        COLLECTION_DISH;
    }

    /**
     * Starts the screen with no extras.
     */
    public static void jumpUpdateBindPhoneSecondActivity(Context context){
        context.startActivity(new Intent(context,UpdateBindPhoneSecondActivity.class));
    }
}

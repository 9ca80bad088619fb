/*
 * Data for editing a user's own recipe: the record in user_recipe, its steps, the main and
 * auxiliary ingredient lists, and the finished-dish images. Many properties come as a value paired
 * with a display name, such as gongyi with gongyi_name and make_time with make_time_name, held as
 * separate strings with nothing tying them together. All three nested classes are inner and
 * non-static, so each instance holds a reference to an enclosing EditDishResult, and creating one
 * with new needs that enclosing instance.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;

import java.util.List;

public class EditDishResult extends BaseResult {
    public List<UserRecipeStep> user_recipe_steps;
    public List<FuliaoInfo> fuliao;
    public List<ZhuliaoInfo> zhuliao;
    public UserRecipe user_recipe;
    public List<UserResultImg> step_result_imgs;

    public class UserRecipe {
        public String user_recipe_id;//服务器端id
        public String user_id;
        public String title;
        public String photo;//菜品主图url，有图片则显示该图
        public String photo_id;
        public String tj_type;//推荐tag，20首页,或其它
        public String owner_ztids;//格式 ztid#小组id
        public String update_time;//更新时间
        public String checked;//是否审核通过  1 已审核，0 未审核
        public String check_time;//审核时间
        public String news_id;
        public String gongyi;//工艺
        public String gongyi_name;
        public String tools;
        public String tags;
        /**
         * These strings sit beside the typed fuliao and zhuliao lists on the outer class; nothing
         * here keeps the two forms in step.
         */
        public String fuliao;//辅料
        public String zhuliao;//主料
        public String rate;
        public String make_time;
        public String make_time_name;
        public String make_diff;
        public String make_diff_name;
        public String make_amount;
        public String make_amount_name;
        public String make_pretime;
        public String make_pretime_name;
        public String kouwei_name;//口味
        public String kouwei;//口味
        public String description;//描写，优点
        public String tips;//小窍门
        public String create_time;
        public String scene;//场景，a1
        public String reason;//作品类型，a2
        public String reason_desc;//作品类型其它原因
        public String from_site;//作品引用来源
        public String pub_type;//0隐私  1私密
        public String is_count;//0已同步  1未同步
        public String video;//视频
        public String huodong_ids;//参加的活动ID,已逗号隔开
    }
    public class UserRecipeStep {
        public String user_recipe_id;
        /**
         * step_num is an int, unlike most fields, and step_img_h and step_img_w give the step
         * image size as ints.
         */
        public int step_num;
        public String step_text;
        public String start_frames;
        public String end_frames;
        public String step_img_id;
        public String step_img;
        public int step_img_h;
        public int step_img_w;
        public String step_yuanliao;//每一步的原材料
        public String step_title;//每一步的标题
        public String step_time;//每步用时显示 01：30
        public String step_time_sec;//每步用时
    }
    public class UserResultImg {
        public String id;
        public String img;
        public int h;
        public int w;
    }
}

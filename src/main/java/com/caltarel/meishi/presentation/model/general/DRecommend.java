/*
 * Models one entry of the daily recommendation feed: a type string, a tag that sub-divides it, and
 * one slot per kind of content, such as articles, video, topic, works, dish, recipe, topic
 * activity, goods and ad. Nothing in the class ties type or tag to the slot that is filled; each
 * field is independent, starts null, and is read and written only through plain getters and
 * setters. Three slots share the Dish type and two share TalentArticle, so the field used, not the
 * object's class, tells those entries apart.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.topic.Topic;
import com.caltarel.meishi.presentation.model.topic.TopicActivity;
import com.caltarel.meishi.presentation.model.topic.Works;

/**
 * @描述: 每日推荐数据模型
 */

public class DRecommend {

    /**
     * Plain string with no fixed set of values; nothing here checks it against which content slot
     * is set.
     */
    private String type;//feed流数据类型
    private String tag;//标签类型 feed流一个数据类型中又进行了二次划分
    /**
     * Same type as expertRecipe; storing an article in the wrong one of the two leaves the other
     * null with no error.
     */
    private TalentArticle expertImage;//干货信息流
    private TalentArticle expertRecipe;//干货图文流
    private Video video;//视频
    private Topic topic;//话题
    private Works work;//晒图
    private Dish dish;//好食尚
    private Recipe recipe;//推荐菜谱
    private TopicActivity topicActivity;//推荐话题图片
    /**
     * Dish, like dish and subject; if only one of the three is set, reading either of the others
     * returns null.
     */
    private Dish subjectActivity;//推荐好食尚图片
    private Dish subject;//主题pk
    private Goods goods;//商品推荐
    /**
     * An ad entry reaches the Baidu native responses through getAd().getNativeResponses(), and
     * either step can be null.
     */
    private Ad ad;//广告数据

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public TalentArticle getExpertImage() {
        return expertImage;
    }

    public void setExpertImage(TalentArticle expertImage) {
        this.expertImage = expertImage;
    }

    public TalentArticle getExpertRecipe() {
        return expertRecipe;
    }

    public void setExpertRecipe(TalentArticle expertRecipe) {
        this.expertRecipe = expertRecipe;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public Works getWork() {
        return work;
    }

    public void setWork(Works work) {
        this.work = work;
    }

    public Dish getDish() {
        return dish;
    }

    public void setDish(Dish dish) {
        this.dish = dish;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public TopicActivity getTopicActivity() {
        return topicActivity;
    }

    public void setTopicActivity(TopicActivity topicActivity) {
        this.topicActivity = topicActivity;
    }

    public Dish getSubjectActivity() {
        return subjectActivity;
    }

    public void setSubjectActivity(Dish subjectActivity) {
        this.subjectActivity = subjectActivity;
    }

    public Dish getSubject() {
        return subject;
    }

    public void setSubject(Dish subject) {
        this.subject = subject;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }
}

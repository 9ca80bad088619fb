/*
 * Represents one item of a recommendation feed: a type string and a tag, plus one slot per kind of
 * content, namely talent articles, video, topic, topic activity, work, dish, recipe, goods and ad.
 * The class never checks that type agrees with the filled slot or that only one slot is set, and
 * any slot never assigned stays null, so a reader picks the getter from type and guards against
 * null. DRecommendListModel holds pages of these.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;
import com.caltarel.meishi.domain.entity.topic.TopicActivityModel;
import com.caltarel.meishi.domain.entity.topic.TopicModel;
import com.caltarel.meishi.domain.entity.topic.WorksModel;

public class DRecommendModel {

    /**
     * A free string rather than an enum, so no set of allowed values is enforced here.
     */
    private String type;
    private String tag;

    /**
     * Both expert fields share TalentArticleModel, so only the field an article sits in tells the
     * two kinds apart.
     */
    private TalentArticleModel expertImage;
    private TalentArticleModel expertRecipe;

    private VideoModel video;

    private TopicModel topic;

    private TopicActivityModel topicActivity;

    private WorksModel work;

    /**
     * dish, subjectActivity and subject are all DishModel; the same type is read from three
     * different fields depending on the item.
     */
    private DishModel dish;

    private DishModel subjectActivity;

    private DishModel subject;

    private RecipeModel recipe;

    /**
     * goods and ad each hold a single object, not a list, so one feed item carries at most one of
     * each.
     */
    private GoodsModel goods;

    private AdModel ad;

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

    public TalentArticleModel getExpertImage() {
        return expertImage;
    }

    public void setExpertImage(TalentArticleModel expertImage) {
        this.expertImage = expertImage;
    }

    public TalentArticleModel getExpertRecipe() {
        return expertRecipe;
    }

    public void setExpertRecipe(TalentArticleModel expertRecipe) {
        this.expertRecipe = expertRecipe;
    }

    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

    public TopicModel getTopic() {
        return topic;
    }

    public void setTopic(TopicModel topic) {
        this.topic = topic;
    }

    public WorksModel getWork() {
        return work;
    }

    public void setWork(WorksModel work) {
        this.work = work;
    }

    public DishModel getDish() {
        return dish;
    }

    public void setDish(DishModel dish) {
        this.dish = dish;
    }

    public RecipeModel getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeModel recipe) {
        this.recipe = recipe;
    }

    public TopicActivityModel getTopicActivity() {
        return topicActivity;
    }

    public void setTopicActivity(TopicActivityModel topicActivity) {
        this.topicActivity = topicActivity;
    }

    public DishModel getSubjectActivity() {
        return subjectActivity;
    }

    public void setSubjectActivity(DishModel subjectActivity) {
        this.subjectActivity = subjectActivity;
    }

    public DishModel getSubject() {
        return subject;
    }

    public void setSubject(DishModel subject) {
        this.subject = subject;
    }

    public GoodsModel getGoods() {
        return goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public AdModel getAd() {
        return ad;
    }

    public void setAd(AdModel ad) {
        this.ad = ad;
    }
}

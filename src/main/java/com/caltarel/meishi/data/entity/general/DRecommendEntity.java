/*
 * Represents one item of a mixed recommendation feed as decoded by fastjson: a type and tag string
 * plus one slot for each kind of payload, such as ad, video recipe, topic, works, dish, recipe,
 * activity, subject or goods. The class does not link type to which slot is filled, and each slot
 * whose key is missing stays null, so consumers must check the slot they expect. Field
 * declarations are interleaved with accessors, which is harmless because binding follows the
 * @JSONField names, not declaration order.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleEntity;
import com.caltarel.meishi.data.entity.topic.TopicActivityEntity;
import com.caltarel.meishi.data.entity.topic.TopicEntity;
import com.caltarel.meishi.data.entity.topic.WorksEntity;

public class DRecommendEntity {
    /**
     * Free-form string. Any mapping from its values to payload slots lives in calling code, not
     * here.
     */
    @JSONField(name = "type")
    private String type;
    @JSONField(name = "tag")
    private String tag;
    @JSONField(name = "ad")
    private AdEntity ad;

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

    /**
     * expert_image and expert_recipe both decode into TalentArticleEntity, so the key, not the
     * type, tells them apart.
     */
    @JSONField(name = "expert_image")
    private TalentArticleEntity expertImage;

    public TalentArticleEntity getExpertImage() {
        return expertImage;
    }

    public void setExpertImage(TalentArticleEntity expertImage) {
        this.expertImage = expertImage;
    }
    public TalentArticleEntity getExpertRecipe() {
        return expertRecipe;
    }

    public void setExpertRecipe(TalentArticleEntity expertRecipe) {
        this.expertRecipe = expertRecipe;
    }

    @JSONField(name = "expert_recipe")
    private TalentArticleEntity expertRecipe;

    public VideoEntity getVideo() {
        return video;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public TopicEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

    public WorksEntity getWork() {
        return work;
    }

    public void setWork(WorksEntity work) {
        this.work = work;
    }

    /**
     * The getters above return these fields, and the JSON key video_recipe maps to the field named
     * video.
     */
    @JSONField(name = "video_recipe")
    private VideoEntity video;
    @JSONField(name = "topic")
    private TopicEntity topic;
    @JSONField(name = "works")
    private WorksEntity work;

    @JSONField(name = "dish")
    private DishEntity dish;
    @JSONField(name = "recipe")
    private RecipeEntity recipe;
    @JSONField(name = "topic_activity")
    private TopicActivityEntity topicActivity;
    /**
     * subject_activity and subject share DishEntity with dish, so three keys feed the same type
     * into separate slots.
     */
    @JSONField(name = "subject_activity")
    private DishEntity subjectActivity;
    @JSONField(name = "subject")
    private DishEntity subject;
    /**
     * Goods come from the store package. Like every slot here, it is null unless the goods key is
     * present.
     */
    @JSONField(name = "goods")
    private GoodsEntity goods;


    public DishEntity getDish() {
        return dish;
    }

    public void setDish(DishEntity dish) {
        this.dish = dish;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    public TopicActivityEntity getTopicActivity() {
        return topicActivity;
    }

    public void setTopicActivity(TopicActivityEntity topicActivity) {
        this.topicActivity = topicActivity;
    }

    public DishEntity getSubjectActivity() {
        return subjectActivity;
    }

    public void setSubjectActivity(DishEntity subjectActivity) {
        this.subjectActivity = subjectActivity;
    }

    public DishEntity getSubject() {
        return subject;
    }

    public void setSubject(DishEntity subject) {
        this.subject = subject;
    }

    public GoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public AdEntity getAd() {
        return ad;
    }

    public void setAd(AdEntity ad) {
        this.ad = ad;
    }
}

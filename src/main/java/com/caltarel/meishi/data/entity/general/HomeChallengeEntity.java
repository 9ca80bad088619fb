/*
 * Gathers one home challenge section as fastjson decodes it: heading text, a refresh time, a
 * ranking link and count, then lists of banners, three groups of tasks, ranks, activity dynamics
 * and famous entries. It reuses the sibling feed types BannerEntity, DynamicEntity and
 * HallOfFameEntity's nested entry, so the same JSON shapes parse the same way inside this section.
 * Every list is left null when its key is missing, so readers must null-check before iterating.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.talent.RankEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;

import java.util.List;

public class HomeChallengeEntity {
    @JSONField(name = "type")
    private String type;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "desc")
    private String desc;
    /**
     * refresh_time is stored as the raw string; no parsing or scheduling happens in this class.
     */
    @JSONField(name = "refresh_time")
    private String refresh_time;
    @JSONField(name = "rank_list_url")
    private String ranklisturl;
    /**
     * Stored as a String, like the other _num values in these entities, so callers must parse it
     * before any arithmetic.
     */
    @JSONField(name = "tarento_num")
    private String tarentonum;
    @JSONField(name = "banner")
    private List<BannerEntity> banner;
    /**
     * recommend_task, primary_task and tarento_task all hold TalentTaskEntity, so only the key
     * decides which of the three lists an item lands in.
     */
    @JSONField(name = "recommend_task")
    private List<TalentTaskEntity> recommendtask;
    @JSONField(name = "primary_task")
    private List<TalentTaskEntity> primarytask;
    @JSONField(name = "tarento_task")
    private List<TalentTaskEntity> tarentotask;
    /**
     * Ranks keep the order of the JSON array; no sorting happens here.
     */
    @JSONField(name = "rank_list")
    private List<RankEntity> ranklist;
    @JSONField(name = "dynamics")
    private List<DynamicEntity> dynamics;

    public String getRanklisturl() {
        return ranklisturl;
    }

    public void setRanklisturl(String ranklisturl) {
        this.ranklisturl = ranklisturl;
    }

    public String getTarentonum() {
        return tarentonum;
    }

    public void setTarentonum(String tarentonum) {
        this.tarentonum = tarentonum;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public List<TalentTaskEntity> getRecommendtask() {
        return recommendtask;
    }

    public void setRecommendtask(List<TalentTaskEntity> recommendtask) {
        this.recommendtask = recommendtask;
    }

    public List<TalentTaskEntity> getPrimarytask() {
        return primarytask;
    }

    public void setPrimarytask(List<TalentTaskEntity> primarytask) {
        this.primarytask = primarytask;
    }

    public List<TalentTaskEntity> getTarentotask() {
        return tarentotask;
    }

    public void setTarentotask(List<TalentTaskEntity> tarentotask) {
        this.tarentotask = tarentotask;
    }

    public List<RankEntity> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<RankEntity> ranklist) {
        this.ranklist = ranklist;
    }

    public List<DynamicEntity> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicEntity> dynamics) {
        this.dynamics = dynamics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HallOfFameEntity.HallOfFameEntitys> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFameEntity.HallOfFameEntitys> famous) {
        this.famous = famous;
    }

    /**
     * Reuses HallOfFameEntity's static nested entry, so any change to that class's keys also
     * changes how this section parses.
     */
    @JSONField(name = "famous")
    private List<HallOfFameEntity.HallOfFameEntitys> famous;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }


}

/*
 * Gathers in one object banners, a title, type and description, three task lists, a ranking with
 * its link, hall-of-fame entries, recent dynamics and a talent count. Each field is read and
 * written on its own through a getter and setter, with no logic connecting them. Entries reuse
 * models defined elsewhere, such as BannerModel, HallOfFameModel.HallOfFameeModels,
 * TalentTaskModel and RankModel.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.talent.RankModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;

import java.util.List;

public class HomeChallengeModel {
    private List<BannerModel> banner;         // 达人挑战banner

    public String getRanklisturl() {
        return ranklisturl;
    }

    public void setRanklisturl(String ranklisturl) {
        this.ranklisturl = ranklisturl;
    }

    /**
     * Holds a link as a string next to the ranklist entries; nothing here ties the two together.
     */
    private String ranklisturl;

    /**
     * A String, so the count has to be parsed before any arithmetic.
     */
    private String tarentonum;                  // 达人总数
    private String          title;
    /**
     * A list field left unset stays null, so callers check it before iterating.
     */
    private List<DynamicModel>       dynamics;


    /**
     * The three task lists share TalentTaskModel, so which list an item sits in is what marks its
     * kind.
     */
    private List<TalentTaskModel>    primarytask;        // 新手任务
    private String           type;
    private List<TalentTaskModel>    tarentotask;        // 达人任务

    private String           desc;
    /**
     * Kept as text with no parsing, so its format is whatever the data supplies.
     */
    private String refresh_time;
    private List<TalentTaskModel>    recommendtask;      // 推荐任务
    /**
     * Uses the nested entry type of HallOfFameModel directly, without a surrounding title.
     */
    private List<HallOfFameModel.HallOfFameeModels> famous;

    private List<RankModel> ranklist;


    public List<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerModel> banner) {
        this.banner = banner;
    }

    public List<TalentTaskModel> getRecommendtask() {
        return recommendtask;
    }

    public void setRecommendtask(List<TalentTaskModel> recommendtask) {
        this.recommendtask = recommendtask;
    }

    public List<TalentTaskModel> getPrimarytask() {
        return primarytask;
    }

    public void setPrimarytask(List<TalentTaskModel> primarytask) {
        this.primarytask = primarytask;
    }

    public List<TalentTaskModel> getTarentotask() {
        return tarentotask;
    }

    public void setTarentotask(List<TalentTaskModel> tarentotask) {
        this.tarentotask = tarentotask;
    }

    public List<RankModel> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<RankModel> ranklist) {
        this.ranklist = ranklist;
    }

    public String getTarentonum() {
        return tarentonum;
    }

    public void setTarentonum(String tarentonum) {
        this.tarentonum = tarentonum;
    }

    public List<DynamicModel> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicModel> dynamics) {
        this.dynamics = dynamics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HallOfFameModel.HallOfFameeModels> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFameModel.HallOfFameeModels> famous) {
        this.famous = famous;
    }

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

/*
 * Holds the data for the home-page challenge section: banners, three TalentTask lists, a rank list
 * with its entry link, a count, dynamics, star entries, and title, type and desc display fields.
 * It is a passive container: every field starts null and is set and read only through getters and
 * setters, with no checks linking one field to another. The count and the refresh_time are kept as
 * strings, so any arithmetic or time comparison needs parsing by the caller first.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.talent.Rank;
import com.caltarel.meishi.presentation.model.talent.TalentTask;

import java.util.List;

/** 首页挑战赛*/

public class HomeChallenge {

    private List<Banner> banner;//banner数据
    /**
     * recommendtask, primarytask and tarentotask share one element type, so only the field chosen
     * keeps the three groups apart.
     */
    private List<TalentTask> recommendtask;//推荐主题
    private List<TalentTask> primarytask;//初级主题
    private List<TalentTask> tarentotask;//才艺秀主题
    private List<Rank> ranklist;//排行榜数据
    /**
     * Stored apart from ranklist; setting or clearing one does not touch the other.
     */
    private String ranklisturl;//排行榜入口
    /**
     * A String, so a value like "120" must be parsed before use as a number, and a non-numeric
     * value is stored unchanged.
     */
    private String tarentonum;//当前挑战赛人数
    private List<Dynamic> dynamics;//个人动态数据列表
    private String title;//标题
    /**
     * Elements are the nested HallOfFame.HallOfFames type, not HallOfFame itself, so code that
     * builds this list must create that inner type.
     */
    private List<HallOfFame.HallOfFames> famous;//明星数据
    private String type; //展示类型
    private String desc; //简介
    /**
     * Nothing in this class reads this value or clears famous when it passes; it is only stored.
     */
    private String refresh_time;//明星数据缓存时间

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

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<TalentTask> getRecommendtask() {
        return recommendtask;
    }

    public void setRecommendtask(List<TalentTask> recommendtask) {
        this.recommendtask = recommendtask;
    }

    public List<TalentTask> getPrimarytask() {
        return primarytask;
    }

    public void setPrimarytask(List<TalentTask> primarytask) {
        this.primarytask = primarytask;
    }

    public List<TalentTask> getTarentotask() {
        return tarentotask;
    }

    public void setTarentotask(List<TalentTask> tarentotask) {
        this.tarentotask = tarentotask;
    }

    public List<Rank> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<Rank> ranklist) {
        this.ranklist = ranklist;
    }

    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<Dynamic> dynamics) {
        this.dynamics = dynamics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the held list reference, so edits by the caller show up in this object.
     */
    public List<HallOfFame.HallOfFames> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFame.HallOfFames> famous) {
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

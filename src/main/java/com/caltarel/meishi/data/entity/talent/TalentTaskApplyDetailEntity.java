/*
 * Bean bundling the parts of one task application: the address, the task, and a small
 * ArticleDetail with the article's id, url and status. Each part is an independent reference and
 * may be null on its own.
 */
package com.caltarel.meishi.data.entity.talent;

public class TalentTaskApplyDetailEntity {
    private TalentAddressEntity address;
    private TalentTaskEntity task;
    private ArticleDetail article;

    public TalentAddressEntity getAddress() {
        return address;
    }

    public void setAddress(TalentAddressEntity address) {
        this.address = address;
    }

    public TalentTaskEntity getTask() {
        return task;
    }

    public void setTask(TalentTaskEntity task) {
        this.task = task;
    }

    public ArticleDetail getArticle() {
        return article;
    }

    public void setArticle(ArticleDetail article) {
        this.article = article;
    }

    /**
     * A static nested summary of the submitted article, lighter than TalentArticleEntity, with
     * status kept as text.
     */
    public static class ArticleDetail {
        private String id;
        private String url;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

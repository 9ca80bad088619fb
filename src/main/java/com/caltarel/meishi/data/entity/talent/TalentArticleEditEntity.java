/*
 * Bean pairing an article being edited with the task it belongs to. ArticleInfo holds the id,
 * title, cover image and an ordered list of ContentData blocks, each a type string tagging a
 * content string. TaskInfo holds a task id and name. Both nested classes are static, so either can
 * be created without an outer instance.
 */
package com.caltarel.meishi.data.entity.talent;

import java.util.List;

public class TalentArticleEditEntity {
    private ArticleInfo articleInfo;
    private TaskInfo taskInfo;

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleInfo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public static class ArticleInfo {
        private String id;
        private String title;
        private String coverImg;
        /**
         * The list order is the order of the blocks; nothing here sorts them or removes
         * duplicates.
         */
        private List<ContentData> contents;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public List<ContentData> getContents() {
            return contents;
        }

        public void setContents(List<ContentData> contents) {
            this.contents = contents;
        }

        /**
         * One block of the body: type tells the reader how to read content. The pair is stored
         * exactly as given, with no rule applied to either value.
         */
        public static class ContentData {
            private String type;
            private String content;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Kept apart from ArticleInfo, so getTaskInfo returns null when no task was set and callers
     * must check before reading taskId.
     */
    public static class TaskInfo {
        private String taskId;
        private String taskName;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}

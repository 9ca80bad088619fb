/*
 * Carries an update notice: its text, an int count and a list of buttons, each button with a
 * title, a link and a type string. All fields start null or 0 and are filled through setters.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

public class UpdateNotify {

    private String content;
    /**
     * Primitive int, so it reads 0 unless setCount is called.
     */
    private int count;
    private List<Button> buttons;

    public UpdateNotify() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    /**
     * One button of the notice; type is free text rather than an enum, so callers must compare
     * strings.
     */
    public static class Button {

        private String title;
        private String link;
        private String type;

        public Button() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

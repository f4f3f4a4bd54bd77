/*
 * A list of question-and-answer items; the selected flag is the only field an item lets callers
 * change.
 */
package com.alribex.RealEstate.ui.mine.entity;

import java.util.List;

public class QuestionEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String question;
        private String answer;
        private boolean selected;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * The boolean getter is named getSelected, not isSelected.
         */
        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

/*
 * Models the question response as a nested tree. data holds game info and dialog info. Game info
 * holds the question id, the correct count, and the current and next questions. The current
 * question holds its media URLs, subject, play count, and the question text with its answers.
 * Callers walk the getters down this chain, and any level the data leaves unset is null, so each
 * step can return null.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of game/get_question, in the game and in the review screen (which also reads the
 * counters total_correct and total_game_count).
 */
public class GetQuestionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private GameInfoBean game_info;
        private DialogInfoBean dialog_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public static class DialogInfoBean implements Serializable {

            /**
             * The red-packet hint is shown on the right answer.
             */
            private boolean show_force_video;

            /**
             * False when unset.
             */
            public boolean getShow_force_video() {
                return show_force_video;
            }
        }

        public static class GameInfoBean implements Serializable {

            private String question_id;
            /**
             * total_correct sits on game info, while total_game_count sits on the current
             * question, so the two counters come from different levels of the tree.
             */
            private int total_correct;
            private ThisQuestionBean this_question;
            private NextQuestionBean next_question;

            public String getQuestion_id() {
                return question_id;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            public static class ThisQuestionBean implements Serializable {

                private String play_url;
                private String cover_url;
                private String subject_id;
                private int total_game_count;
                private GameDataBean game_data;

                public String getPlay_url() {
                    return play_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public int getTotal_game_count() {
                    return total_game_count;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public static class GameDataBean implements Serializable {

                    private String question;
                    /**
                     * A list in data order. Nothing here sorts it or marks an index as right;
                     * is_right on each AnswerBean does that.
                     */
                    private List<AnswerBean> answer;

                    public String getQuestion() {
                        return question;
                    }

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public static class AnswerBean implements Serializable {

                        private String answer_name;
                        /**
                         * 1 for the right answer, 0 otherwise.
                         */
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        /**
                         * Returns the int, not a boolean, so callers compare it with 1; an unset
                         * value reads 0.
                         */
                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }

            /**
             * Only the next question's play URL is kept; its text and answers are not part of this
             * class.
             */
            public static class NextQuestionBean implements Serializable {

                private String play_url;

                public String getPlay_url() {
                    return play_url;
                }
            }
        }
    }
}

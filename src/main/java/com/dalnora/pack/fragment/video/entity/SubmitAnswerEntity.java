/*
 * SubmitAnswerEntity is a plain mutable holder for one result. It has a top-level code, ecp and
 * message, plus a DataBean that nests the reward, level, game and bubble details. Each getter and
 * setter only reads or writes its own field, with no checks or derived values. Nothing is shared
 * between instances. The fields can be set in any order, and any field left unset keeps its Java
 * default.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable, because Java serialization writes the whole
 * object graph under a SubmitAnswerEntity. The List held by BubbleInfoBean must also be a
 * serializable implementation, such as ArrayList, or writing fails with NotSerializableException.
 */
public class SubmitAnswerEntity implements Serializable {

    /**
     * code and ecp are primitives, so when never set they read as 0, which can't be told apart
     * from a real 0.
     */
    private int code;
    /**
     * Starts null and stays null until setData is called, so callers must check it before reaching
     * any nested bean.
     */
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the nested info beans with scalar results. The object fields (the beans and the
     * Boolean flags) are null until set, while the int and double fields default to 0 and 0.0.
     */
    public static class DataBean implements Serializable {

        private BubbleInfoBean bubble_info;
        private CashExtractUpInfoBean cash_extract_up_info;
        private int finish_fund;
        /**
         * finish_game, force_video and pop_lucky are boxed Boolean, so each can be null as well as
         * true or false. Unboxing a null one in an if throws NullPointerException, while
         * Boolean.TRUE.equals(value) reads null as false.
         */
        private Boolean finish_game;
        private FinishRewardInfoBean finish_reward_info;
        private Boolean force_video;
        private GameInfoBean game_info;
        /**
         * game_level, game_score and finish_fund are ints with no range enforced, so negative
         * values are stored as given.
         */
        private int game_level;
        private int game_score;
        private LuckyRewardInfoBean lucky_reward_info;
        private NoticeMsgBean notice_msg;
        private Boolean pop_lucky;
        private double question_reward;
        private UserLevelInfoBean user_level_info;

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public void setFinish_reward_info(FinishRewardInfoBean finish_reward_info) {
            this.finish_reward_info = finish_reward_info;
        }

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public void setCash_extract_up_info(CashExtractUpInfoBean cash_extract_up_info) {
            this.cash_extract_up_info = cash_extract_up_info;
        }

        public int getFinish_fund() {
            return finish_fund;
        }

        public void setFinish_fund(int finish_fund) {
            this.finish_fund = finish_fund;
        }

        public Boolean getFinish_game() {
            return finish_game;
        }

        public void setFinish_game(Boolean finish_game) {
            this.finish_game = finish_game;
        }

        public Boolean getForce_video() {
            return force_video;
        }

        public void setForce_video(Boolean force_video) {
            this.force_video = force_video;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGame_score() {
            return game_score;
        }

        public void setGame_score(int game_score) {
            this.game_score = game_score;
        }

        public NoticeMsgBean getNotice_msg() {
            return notice_msg;
        }

        public void setNotice_msg(NoticeMsgBean notice_msg) {
            this.notice_msg = notice_msg;
        }

        public Boolean getPop_lucky() {
            return pop_lucky;
        }

        public void setPop_lucky(Boolean pop_lucky) {
            this.pop_lucky = pop_lucky;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public void setQuestion_reward(double question_reward) {
            this.question_reward = question_reward;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public void setLucky_reward_info(LuckyRewardInfoBean lucky_reward_info) {
            this.lucky_reward_info = lucky_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public void setUser_level_info(UserLevelInfoBean user_level_info) {
            this.user_level_info = user_level_info;
        }

        /**
         * level and schedule are kept exactly as set; nothing bounds schedule or ties it to level.
         */
        public static class UserLevelInfoBean implements Serializable {

            private int level;
            private double schedule;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getSchedule() {
                return schedule;
            }

            public void setSchedule(double schedule) {
                this.schedule = schedule;
            }
        }

        /**
         * FinishRewardInfoBean and LuckyRewardInfoBean have the same cash and fund doubles but are
         * separate types. Code written for one cannot take the other without copying the fields
         * across.
         */
        public static class FinishRewardInfoBean implements Serializable {

            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        public static class LuckyRewardInfoBean implements Serializable {

            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        /**
         * Declares no fields, so an instance carries nothing beyond whether notice_msg is null or
         * not.
         */
        public static class NoticeMsgBean implements Serializable{
        }

        /**
         * is_right is a primitive boolean, so an unset one reads false. total_correct reads 0 when
         * unset.
         */
        public static class GameInfoBean implements Serializable {

            private boolean is_right;
            private int total_correct;

            public boolean is_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }

        /**
         * Holds two title and rate pairs, old and new, as independent fields. Nothing checks that
         * they differ or that the titles are non-null.
         */
        public static class CashExtractUpInfoBean implements Serializable {

            private double new_rate;
            private String new_title;
            private double old_rate;
            private String old_title;

            public String getOld_title() {
                return old_title;
            }

            public void setOld_title(String old_title) {
                this.old_title = old_title;
            }

            public String getNew_title() {
                return new_title;
            }

            public void setNew_title(String new_title) {
                this.new_title = new_title;
            }

            public double getOld_rate() {
                return old_rate;
            }

            public void setOld_rate(double old_rate) {
                this.old_rate = old_rate;
            }

            public double getNew_rate() {
                return new_rate;
            }

            public void setNew_rate(double new_rate) {
                this.new_rate = new_rate;
            }
        }

        public static class BubbleInfoBean implements Serializable {
            /**
             * Null until set. A list that is set may itself hold null elements, since nothing
             * filters them.
             */
            private List<ExtractBean> extract;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            /**
             * Both strings are null until set and are stored without trimming or validation.
             */
            public static class ExtractBean implements Serializable {

                private String dec;
                private String dec_type;

                public String getDec() {
                    return dec;
                }

                public void setDec(String dec) {
                    this.dec = dec;
                }

                public String getDec_type() {
                    return dec_type;
                }

                public void setDec_type(String dec_type) {
                    this.dec_type = dec_type;
                }
            }
        }
    }
}

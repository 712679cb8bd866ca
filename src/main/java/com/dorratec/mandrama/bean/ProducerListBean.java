/*
 * Describes one producer: user id, worker name, avatar, nickname, introduction, strengths,
 * experience, status and cause. It also holds a list of works as nested Opuses and an optional
 * CheckLog for a profile change under review. Both nested classes are static and Serializable, so
 * they can be built and passed on their own. OrderSameRecordListBean reuses Opuses for the work an
 * order copies. CheckLog keeps its changed profile as a JSON string, not as a typed object.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A producer (worker) with profile and works. checkLog holds the pending profile change.
 */
public class ProducerListBean implements Serializable {
    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long userId;
    private String worker;
    private String header;
    private String nickname;
    private String introduce;
    private String adv;
    private String exp;
    /**
     * A primitive int, so an unset status reads as 0; its values are not defined in this class.
     */
    private int status;
    /**
     * Text given with the status; it is not cleared here when the status changes.
     */
    private String cause;
    /**
     * May be null when the producer has no works in the data, so callers check it before
     * iterating.
     */
    private List<Opuses> opuses;
    /**
     * Null when no change is pending; the profile fields above are the current ones, not the
     * pending ones.
     */
    private CheckLog checkLog;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public List<Opuses> getOpuses() {
        return opuses;
    }

    public void setOpuses(List<Opuses> opuses) {
        this.opuses = opuses;
    }

    public CheckLog getCheckLog() {
        return checkLog;
    }

    public void setCheckLog(CheckLog checkLog) {
        this.checkLog = checkLog;
    }

    /**
     * A work of a producer.
     */
    public static class Opuses implements Serializable {
        /**
         * A primitive long, so an unset work id reads as 0.
         */
        private long id;
        private String title;
        private String author;
        private String cover;
        private String video;
        /**
         * The time is kept as text and not parsed.
         */
        private String time;
        /**
         * The aspect ratio is kept as text, so callers parse it before using it to size a view.
         */
        private String ratio;
        /**
         * The price is kept as text, like the quote of an order.
         */
        private String quote;
        private String remark;
        private String notice;
        /**
         * A primitive int per work, separate from the producer's own status; an unset value reads
         * as 0.
         */
        private int status;
        /**
         * Text paired with this work's status.
         */
        private String cause;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getQuote() {
            return quote;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }
    }

    /**
     * A profile change under review; data is the changed profile as JSON of this bean.
     */
    public static class CheckLog implements Serializable {
        /**
         * Holds a JSON string, so the pending profile must be parsed into a ProducerListBean
         * before its fields can be read.
         */
        private String data;
        /**
         * A primitive int, so an unset review status reads as 0.
         */
        private int status;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

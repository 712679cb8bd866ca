/*
 * Models the user as a flat record, plus a nested Member holding membership and coin balances and
 * a nested Coupon holding only an id. Every field is set and read through plain accessors with no
 * validation. All three classes are Serializable, which Java serialization needs for the Member
 * held in a field here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The logged-in user.
 */
public class UserInfoBean implements Serializable {
    /**
     * id and userId are separate longs that this class never links or compares; each reads 0 until
     * set.
     */
    private long id;
    private long userId;
    private String nickname;
    private String avatar;
    /**
     * A primitive boolean, so it is false unless a setter or deserializer sets it.
     */
    private boolean worker;
    /**
     * Plain int with no bounds check; a negative value is stored as given.
     */
    private int integral;
    /**
     * Null until set, so code that calls getMember().isVip() must check for null first.
     */
    private Member member;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isWorker() {
        return worker;
    }

    public void setWorker(boolean worker) {
        this.worker = worker;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * Membership: points are the coins, thailPoints the package coins; vipDate "-" means no expiry.
     */
    public static class Member implements Serializable {
        private boolean vip;
        private String memberName;
        private int points;
        private int thailPoints;
        /**
         * Kept as text, so a caller comparing dates must parse it, and must test for the no-expiry
         * marker first because it would not parse as a date.
         */
        private String vipDate;

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getThailPoints() {
            return thailPoints;
        }

        public void setThailPoints(int thailPoints) {
            this.thailPoints = thailPoints;
        }

        public String getVipDate() {
            return vipDate;
        }

        public void setVipDate(String vipDate) {
            this.vipDate = vipDate;
        }
    }

    /**
     * A coupon of the user.
     */
    public static class Coupon implements Serializable {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}

/*
 * A response envelope whose data holds the user's profile: identity strings, image and background
 * settings, a theme, and two nested records for VIP status and the monthly subscription. Every
 * field is private and reached only through its getter and setter pair. fastjson fills the fields
 * by bean property name through those pairs. Object fields stay null when their key is missing.
 * The primitive fields in the nested records fall back to false and 0.
 */
package com.fenreren.jwjskandriod.model;

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse;

/**
 * Answer to getUserProfile (the update request body is model.bean.UserProfileRequest). A Java
 * bean, as its callers read it: vipInfo.isIsVip() is the JSON key "isVip", and mobile or
 * monthSubscribeInfo are read after a null check or none.
 */
public class UserProfileRequest extends BaseResponse<UserProfileRequest.DataBean> {

    /**
     * Strings are null when absent and are never defaulted to empty text, so a caller that
     * compares or displays one must allow for null.
     */
    public static class DataBean {
        /**
         * Ids and user numbers are kept as strings, so leading zeros and non-numeric values pass
         * through unchanged.
         */
        private String principalId;
        private String nickname;
        private String userNumber;
        private String mobile;
        private String profileImgUrl;
        private String backgroundBox;
        private String background;
        private String background2;
        private String background3;
        private String background4;
        private String bgParagraphComment;
        /**
         * Kept as a plain string; nothing here parses it into another type.
         */
        private String theme;
        /**
         * Null when the answer carries no vipInfo object, so it needs a check before isIsVip is
         * read.
         */
        private VipInfoBean vipInfo;
        private MonthSubscribeInfoBean monthSubscribeInfo;

        public String getPrincipalId() {
            return principalId;
        }

        public void setPrincipalId(String principalId) {
            this.principalId = principalId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProfileImgUrl() {
            return profileImgUrl;
        }

        public void setProfileImgUrl(String profileImgUrl) {
            this.profileImgUrl = profileImgUrl;
        }

        public String getBackgroundBox() {
            return backgroundBox;
        }

        public void setBackgroundBox(String backgroundBox) {
            this.backgroundBox = backgroundBox;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBackground2() {
            return background2;
        }

        public void setBackground2(String background2) {
            this.background2 = background2;
        }

        public String getBackground3() {
            return background3;
        }

        public void setBackground3(String background3) {
            this.background3 = background3;
        }

        public String getBackground4() {
            return background4;
        }

        public void setBackground4(String background4) {
            this.background4 = background4;
        }

        public String getBgParagraphComment() {
            return bgParagraphComment;
        }

        public void setBgParagraphComment(String bgParagraphComment) {
            this.bgParagraphComment = bgParagraphComment;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public VipInfoBean getVipInfo() {
            return vipInfo;
        }

        public void setVipInfo(VipInfoBean vipInfo) {
            this.vipInfo = vipInfo;
        }

        public MonthSubscribeInfoBean getMonthSubscribeInfo() {
            return monthSubscribeInfo;
        }

        public void setMonthSubscribeInfo(MonthSubscribeInfoBean monthSubscribeInfo) {
            this.monthSubscribeInfo = monthSubscribeInfo;
        }

        /**
         * All fields are primitive. A missing isVip reads false, and a missing expiredTime or
         * remainingDays reads 0, so a zero expiry cannot be told apart from an absent one.
         */
        public static class VipInfoBean {
            private boolean isVip;
            private long expiredTime; //毫秒
            /**
             * Taken as sent; nothing here computes it from expiredTime or checks the two against
             * each other.
             */
            private int remainingDays;

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            public int getRemainingDays() {
                return remainingDays;
            }

            public void setRemainingDays(int remainingDays) {
                this.remainingDays = remainingDays;
            }
        }

        /**
         * Holds only an expiry, which is 0 when the key is absent inside a present object.
         */
        public static class MonthSubscribeInfoBean {
            private long expiredTime; //毫秒

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }
        }
    }
}

/*
 * Carries a full-body photo status and description, plus a list of key and value entries that each
 * have a check flag. The outer fields can only be read here, while each entry's key, value and
 * check can all be set.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class CustomerLikeEntity {
    private String fullBodyPhotoStatus;
    private String fullBodyPhotoDes;
    private List<LikeWorkNamesDTO> likeWorkNames;

    public String getFullBodyPhotoStatus() {
        return fullBodyPhotoStatus;
    }

    public String getFullBodyPhotoDes() {
        return fullBodyPhotoDes;
    }

    public List<LikeWorkNamesDTO> getLikeWorkNames() {
        return likeWorkNames;
    }

    public static class LikeWorkNamesDTO {
        private String key;
        /**
         * value is a primitive int, so an entry never given one reads 0.
         */
        private int value;
        private boolean check;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

/*
 * Models a banner response as a list of image entries, each with an image address, separate
 * Android and iOS link addresses, an event string, a parameter and a sort value. Gson fills the
 * public fields under the annotated keys, and the accessors just read and write those fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike GroupDataSingle and HouseEventBean it does not implement Serializable, so it cannot go
 * through Java object serialization as it stands.
 */
public class HomeBannerBean {
    @SerializedName("images")
    public List<ImagesDTO> images;

    public static class ImagesDTO {
        @SerializedName("androidLinkUrl")
        public String androidLinkUrl;
        @SerializedName("event")
        public String event;
        @SerializedName("id")
        public int id;
        @SerializedName("imageManageId")
        public int imageManageId;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("iosLinkUrl")
        public String iosLinkUrl;
        @SerializedName("param")
        public String param;
        /**
         * Stored as received; nothing in this class orders the list by sort, so entries keep the
         * JSON order unless a caller sorts them.
         */
        @SerializedName("sort")
        public int sort;

        public String getAndroidLinkUrl() {
            return this.androidLinkUrl;
        }

        public String getEvent() {
            return this.event;
        }

        public int getId() {
            return this.id;
        }

        public int getImageManageId() {
            return this.imageManageId;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getIosLinkUrl() {
            return this.iosLinkUrl;
        }

        public String getParam() {
            return this.param;
        }

        public int getSort() {
            return this.sort;
        }

        public void setAndroidLinkUrl(String androidLinkUrl) {
            this.androidLinkUrl = androidLinkUrl;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageManageId(int imageManageId) {
            this.imageManageId = imageManageId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIosLinkUrl(String iosLinkUrl) {
            this.iosLinkUrl = iosLinkUrl;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    public List<ImagesDTO> getImages() {
        return this.images;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }
}

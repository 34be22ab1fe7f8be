/*
 * Holds a JSON object whose only member, "images", is one record of link, event, id, ordering and
 * type fields, read and written by Gson. Gson sets the public fields directly by their
 * @SerializedName keys, so the getters and setters are plain accessors over the same fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class StorageVideoBean {

    /**
     * The annotation ties this field to the JSON key, so the Java field can be renamed but the key
     * text cannot. A missing "images" key leaves the field null.
     */
    @SerializedName("images")
    public ImagesDTO images;

    public ImagesDTO getImages() {
        return this.images;
    }

    public void setImages(ImagesDTO imagesDTO) {
        this.images = imagesDTO;
    }

    /**
     * Declared static so Gson can build it without an enclosing StorageVideoBean.
     */
    public static class ImagesDTO {

        @SerializedName("androidLinkUrl")
        public String androidLinkUrl;
        @SerializedName("event")
        public String event;
        /**
         * Each int field here stays 0 when its key is absent, so 0 cannot be told apart from a
         * missing value.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("imageManageId")
        public int imageManageId;
        @SerializedName("iosLinkUrl")
        public String iosLinkUrl;
        @SerializedName("sort")
        public int sort;
        @SerializedName("type")
        public String type;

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

        public String getIosLinkUrl() {
            return this.iosLinkUrl;
        }

        public int getSort() {
            return this.sort;
        }

        public String getType() {
            return this.type;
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

        public void setIosLinkUrl(String iosLinkUrl) {
            this.iosLinkUrl = iosLinkUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

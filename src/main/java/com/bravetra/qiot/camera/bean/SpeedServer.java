/*
 * Holds playback region settings decoded by Gson. For both cloud storage playback and SD card
 * playback there is a list of region names and a boolean switch, each bound to its snake_case JSON
 * key through @SerializedName. A missing list key leaves its field null rather than empty, so
 * readers must check before iterating. A missing switch reads false.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedServer {


    /**
     * cloud_storage_playback : ["eu-frankfurt-1", "ap-singapore-1", "us-valley-1", "me-east-1"]
     * sd_card_playback : ["cn-shanghai", "ap-singapore", "ap-mumbai", "us-east-1"]
     * cloud_storage_playback_switch : false
     * sd_card_playback_switch : false
     */
    @SerializedName("cloud_storage_playback")
    public List<String> cloudStoragePlayback;
    @SerializedName("sd_card_playback")
    public List<String> sdCardPlayback;
    @SerializedName("cloud_storage_playback_switch")
    public boolean cloudStoragePlaybackSwitch;
    @SerializedName("sd_card_playback_switch")
    public boolean sdCardPlaybackSwitch;

    public List<String> getCloudStoragePlayback() {
        return cloudStoragePlayback;
    }

    public List<String> getSdCardPlayback() {
        return sdCardPlayback;
    }

    public boolean isCloudStoragePlaybackSwitch() {
        return cloudStoragePlaybackSwitch;
    }

    public boolean isSdCardPlaybackSwitch() {
        return sdCardPlaybackSwitch;
    }

    public void setCloudStoragePlayback(List<String> cloudStoragePlayback) {
        this.cloudStoragePlayback = cloudStoragePlayback;
    }

    public void setCloudStoragePlaybackSwitch(boolean cloudStoragePlaybackSwitch) {
        this.cloudStoragePlaybackSwitch = cloudStoragePlaybackSwitch;
    }

    public void setSdCardPlayback(List<String> sdCardPlayback) {
        this.sdCardPlayback = sdCardPlayback;
    }

    public void setSdCardPlaybackSwitch(boolean sdCardPlaybackSwitch) {
        this.sdCardPlaybackSwitch = sdCardPlaybackSwitch;
    }
}

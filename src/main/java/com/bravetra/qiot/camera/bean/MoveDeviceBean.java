/*
 * Maps a JSON entry with an id, an iot string, a name, a uid and a default marker through Gson's
 * @SerializedName keys, and exposes them as public fields and accessors.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class MoveDeviceBean {

    @SerializedName("id")
    public int id;
    @SerializedName("iot")
    public String iot;
    /**
     * isDefault is an int, so a JSON boolean here fails the parse; callers compare the number.
     */
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("name")
    public String name;
    @SerializedName("uid")
    public int uid;

    public int getId() {
        return id;
    }

    public String getIot() {
        return iot;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIot(String iot) {
        this.iot = iot;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}

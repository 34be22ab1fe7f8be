package com.bravetra.qiot.camera.bean;

/**
 * One cloud-storage benefit from chinaActivity/findPackagePermissions: an icon URL, a label (key)
 * and a value shown beside it. Parsed by Gson, so JSON keys must equal the field names.
 */
public class CloudStorageRights {
    public String image;
    public String key;
    public String val;

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}

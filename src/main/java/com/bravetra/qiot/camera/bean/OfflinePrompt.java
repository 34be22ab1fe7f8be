package com.bravetra.qiot.camera.bean;

/**
 * Texts and picture of the "device offline" help dialog for one product
 * (device/getOfflinePrompt). title, prompt and button are HTML, shown through Html.fromHtml.
 */
public class OfflinePrompt {
    public String title;
    public String prompt;
    public String button;
    public String image;
    /**
     * The Android variant of the help content.
     */
    public String contentAndroid;

    public String getButton() {
        return button;
    }

    public String getContentAndroid() {
        return contentAndroid;
    }

    public String getImage() {
        return image;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getTitle() {
        return title;
    }
}

package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * A feedback category from userFeedback/getFeedbackTypeList. id is sent back as the feedback
 * "type" when submitting. Serializable because the type picker receives the list as an Intent extra
 * ("questionTypeList").
 */
public class QuestionTypeBean implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

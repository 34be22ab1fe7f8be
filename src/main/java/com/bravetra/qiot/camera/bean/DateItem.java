package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Calendar;

/**
 * One cell of a date list for a multi-type adapter, holding either a Calendar or a text string,
 * plus a selection flag. The constructors fix spanSize at IMG_SPAN_SIZE and pick the type. The
 * single-argument forms always use TEXT; the forms that take a type set it as given.
 */
public class DateItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int DATE_LAND = 2;
    public static final int IMG_SPAN_SIZE = 1;


    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Null in items built from a string only, and content is null in items built from a Calendar
     * only, so the view code must branch on which one is set.
     */
    public Calendar mCalendar;
    public String content;

    /**
     * False unless a Calendar constructor passes true.
     */
    public boolean isSelected;


    public DateItem(String content) {
        this.itemType = TEXT;
        spanSize = IMG_SPAN_SIZE;
        this.content = content;
    }

    /**
     * Gives itemType TEXT even though it carries a Calendar; a DATE_LAND cell needs the
     * three-argument form below.
     */
    public DateItem(Calendar calendar, boolean isSelected) {
        this.itemType = TEXT;
        this.mCalendar = calendar;
        spanSize = IMG_SPAN_SIZE;
        this.isSelected = isSelected;
    }

    public DateItem(int type, Calendar calendar, boolean isSelected) {
        this.itemType = type;
        this.mCalendar = calendar;
        spanSize = IMG_SPAN_SIZE;
        this.isSelected = isSelected;
    }

    /**
     * Leaves mCalendar null and isSelected false.
     */
    public DateItem(int type, String content) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.content = content;

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}

/*
 * Stand-in (stubs/) for the LinkVisual SDK's TimeSection: one period of a record or event plan,
 * a day of the week (0 = Sunday) and a begin and end in seconds from that day's midnight. Not the
 * vendor's code. The getters are for the plan stand-in, which stores the sections.
 */
package com.aliyun.iotx.linkvisual.linkvisualapi.bean;

public class TimeSection {
  private Integer dayOfWeek;
  private int begin;
  private int end;

  public TimeSection() {}

  public TimeSection(Integer dayOfWeek, int begin, int end) {
    this.dayOfWeek = dayOfWeek;
    this.begin = begin;
    this.end = end;
  }

  public Integer getDayOfWeek() {
    return dayOfWeek;
  }

  public void setDayOfWeek(Integer dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
  }

  public int getBegin() {
    return begin;
  }

  public void setBegin(int begin) {
    this.begin = begin;
  }

  public int getEnd() {
    return end;
  }

  public void setEnd(int end) {
    this.end = end;
  }
}

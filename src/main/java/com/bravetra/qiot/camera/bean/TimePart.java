/*
 * Holds a start and an end time as plain ints, both starting at zero.
 */
package com.bravetra.qiot.camera.bean;

public class TimePart {
    public int startTime = 0;
    public int endTime = 0;
}

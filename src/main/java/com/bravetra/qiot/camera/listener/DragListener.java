/*
 * Listener notified through separate boolean flags for drag state and delete state.
 */
package com.bravetra.qiot.camera.listener;

public interface DragListener {
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}

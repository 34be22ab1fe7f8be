package com.aliyun.iot.demo.ipcview.enums;

/**
 * 云台控制指令。 The code is the cmd passed to PTZActionControl: 0 to 3 move the head left, right,
 * up and down; STOP ends a movement and RESET sends the head back to its start position.
 */
public enum ActionTypeEnum {
    LEFT(0),
    RIGHT(1),
    UP(2),
    DOWN(3),
    STOP(10),
    RESET(11);

    private final int code;

    ActionTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Carries one notification: an int id tells what it is, and a String, int, long, boolean, Object
 * or JSONObject holds the payload. Instances come only from Builder, whose build() hands itself to
 * the private constructor. After that, the public fields and setters let receivers change the bean
 * freely. Builder fields left unset keep Java defaults, so a bean built with only id(3) has msg
 * null, intMsg 0, longMsg 0 and booleanMsg false.
 */
package com.dortano.common.eventbus;

import org.json.JSONObject;

public class EventBusBean {

    public int id;                   //通知内容标识
    public String msg;               //通知内容
    public int intMsg;               //通知内容
    public long longMsg;             //通知内容
    public boolean booleanMsg;         //通知内容
    /**
     * The payload is kept by reference, and a receiver must cast it to whatever type the sender
     * stored.
     */
    public Object object;
    public JSONObject params;

    /**
     * Copies the builder's current values, so changing the Builder after build() does not alter a
     * bean already built.
     */
    private EventBusBean(Builder builder) {
        this.id = builder.id;
        this.msg = builder.msg;
        this.intMsg = builder.intMsg;
        this.longMsg = builder.longMsg;
        this.booleanMsg = builder.booleanMsg;
        this.object = builder.object;
        this.params = builder.params;
    }

    public int getId() {
        return id;
    }

    public int getIntMsg() {
        return intMsg;
    }

    public long getLongMsg() {
        return longMsg;
    }

    public String getMsg() {
        return msg;
    }


    public Object getObject() {
        return object;
    }


    public JSONObject getParams() {
        return params;
    }

    public boolean isBooleanMsg() {
        return booleanMsg;
    }

    public void setBooleanMsg(boolean booleanMsg) {
        this.booleanMsg = booleanMsg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntMsg(int intMsg) {
        this.intMsg = intMsg;
    }

    public void setLongMsg(long longMsg) {
        this.longMsg = longMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained. The same Builder can
     * call build() again to make more beans with the same values.
     */
    public static class Builder {

        public int id;                   //通知内容标识
        public String msg;               //通知内容
        public int intMsg;               //通知内容
        public long longMsg;             //通知内容
        public boolean booleanMsg;         //通知内容
        public Object object;
        public JSONObject params;

        public Builder() {

        }

        public Builder booleanMsg(boolean booleanMsg) {
            this.booleanMsg = booleanMsg;
            return this;
        }

        public EventBusBean build() {
            return new EventBusBean(this);
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder intMsg(int intMsg) {
            this.intMsg = intMsg;
            return this;
        }

        public Builder longMsg(long longMsg) {
            this.longMsg = longMsg;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder object(Object object) {
            this.object = object;
            return this;
        }

        public Builder params(JSONObject params) {
            this.params = params;
            return this;
        }

    }


}

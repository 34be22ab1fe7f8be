package com.bravetra.qiot.camera.bean;

/**
 * Description: 国内版的基础套餐
 */
public interface CloudChinaBase {
}

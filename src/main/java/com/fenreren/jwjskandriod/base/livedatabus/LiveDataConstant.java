package com.fenreren.jwjskandriod.base.livedatabus;

/**
 * 说明：liveData 的   key
 */
public class LiveDataConstant {

    //修改阅读设置背景
    public static final String DATA_BUS_KEY_BACKGROUND="data_bus_key_background";
}

package com.fenreren.jwjskandriod.readActivity.view;

/**
 * These are the page-turn modes, and the trailing comments give each one's display name.
 */
public enum PageMode {
    SIMULATION, //仿真
    COVER, //覆盖
    SLIDE, //滑动
    NONE, //无
    SCROLL, //滚动
    LEFT_HAND, //左手模式
    UP_DOWN //上下滑动
}

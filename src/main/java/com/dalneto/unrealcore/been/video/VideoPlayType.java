package com.dalneto.unrealcore.been.video;

/**
 * 播放视频：
 * 1.播放
 * 2.暂停
 * 3.关闭
 * */
public enum VideoPlayType {

    /**
     * NONE is the default a new player holder starts with, before any play, pause or stop is
     * requested.
     */
    NONE,

    PLAY,

    PAUSE,

    STOP;


}

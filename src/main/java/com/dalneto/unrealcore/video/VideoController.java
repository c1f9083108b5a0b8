package com.dalneto.unrealcore.video;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.video.VideoPlayerBeen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * 视频控制类，用于控制视频的播放和停止
 */
public class VideoController {
    /**
     * The range is kept but never sent with any packet from this class.
     */
    private final Player player;
    private final int range;

    /**
     * 构造函数
     *
     * @param player 播放视频的玩家
     * @param range 玩家可视范围
     */
    public VideoController(Player player, int range){
        this.player = player;
        this.range = range;
    }

    /**
     * 设置玩家视频
     * @param videoPlayerBeen VideoPlayer Been
     */
    public void setVideo(VideoPlayerBeen videoPlayerBeen){
        sendPack(player, "Set", ObjectUtil.toJson(videoPlayerBeen));
    }

    /**
     * 删除玩家视频
     * @param videoPlayer 视频播放器名字 可以 是视频的名字
     */
    public void removeVideo(String videoPlayer){
        sendPack(player, "Remove", videoPlayer);
    }

    /**
     * 发包
     * @param player 玩家
     * @param type 类型
     */
    public static void sendPack(Player player, String type){
        // The literal text "null" is sent as the data, not a Java null.
        sendPack(player, type, "null");
    }

    /**
     * 发包
     * @param player 玩家
     * @param type 类型
     * @param message 数据
     */
    public static void sendPack(Player player, String type, String message){
        // A null player sends the packet to every online player instead of one.
        if(player != null){
            // The channel name is "Video:" followed by the type, e.g. "Video:Set" or
            // "Video:Remove".
            UnrealCore.sendPack(player, "Video:"+type, message);
        }else {
            Bukkit.getOnlinePlayers().forEach(p -> {
                UnrealCore.sendPack(p, "Video:"+type, message);
            });
        }
    }

}

/*
 * Mutable request for a video player, naming the player and a path or link. It also holds a play
 * type, time, volume, base volume and a loop flag. Field initializers set the play type to NONE,
 * the three numeric-looking fields to the string "-1", and loop to false. The two-argument and
 * no-argument constructors keep these defaults, while the seven-argument one replaces all of them.
 */
package com.dalneto.unrealcore.been.video;

public class VideoPlayerBeen {

    private String videoPlayer;

    private String videoPathOrLink;

    /**
     * The seven-argument constructor and setVideoPlayType can replace this NONE default with null.
     */
    private VideoPlayType videoPlayType = VideoPlayType.NONE;

    /**
     * Time and both volumes are stored as text, so nothing here parses them or checks their range.
     */
    private String time = "-1";
    private String volume = "-1";
    private String baseVolume = "-1";
    private boolean loop;

    /**
     * Every argument overrides its initializer, so passing null for the play type or a volume
     * discards the defaults.
     */
    public VideoPlayerBeen(String videoPlayer, String videoPathOrLink, VideoPlayType videoPlayType, String time, String volume, String baseVolume, boolean loop) {
        this.videoPlayer = videoPlayer;
        this.videoPathOrLink = videoPathOrLink;
        this.videoPlayType = videoPlayType;
        this.time = time;
        this.volume = volume;
        this.baseVolume = baseVolume;
        this.loop = loop;
    }

    /**
     * Sets only the player and the path or link, leaving play type NONE, the three strings "-1"
     * and loop false.
     */
    public VideoPlayerBeen(String videoPlayer, String videoPathOrLink) {
        this.videoPlayer = videoPlayer;
        this.videoPathOrLink = videoPathOrLink;
    }

    public String getVideoPlayer() {
        return this.videoPlayer;
    }

    public String getVideoPathOrLink() {
        return this.videoPathOrLink;
    }

    public VideoPlayType getVideoPlayType() {
        return this.videoPlayType;
    }

    public String getTime() {
        return this.time;
    }

    public String getVolume() {
        return this.volume;
    }

    public String getBaseVolume() {
        return this.baseVolume;
    }

    public boolean isLoop() {
        return this.loop;
    }

    public void setVideoPlayer(String videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setVideoPathOrLink(String videoPathOrLink) {
        this.videoPathOrLink = videoPathOrLink;
    }

    public void setVideoPlayType(VideoPlayType videoPlayType) {
        this.videoPlayType = videoPlayType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setBaseVolume(String baseVolume) {
        this.baseVolume = baseVolume;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public String toString() {
        return "VideoPlayerBeen(videoPlayer=" + this.getVideoPlayer() + ", videoPathOrLink=" + this.getVideoPathOrLink() + ", videoPlayType=" + this.getVideoPlayType() + ", time=" + this.getTime() + ", volume=" + this.getVolume() + ", baseVolume=" + this.getBaseVolume() + ", loop=" + this.isLoop() + ")";
    }

    /**
     * Keeps the field defaults but leaves videoPlayer and videoPathOrLink null.
     */
    public VideoPlayerBeen() {

    }
}

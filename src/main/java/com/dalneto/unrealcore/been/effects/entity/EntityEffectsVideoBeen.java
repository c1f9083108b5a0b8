/*
 * Holds the data for a video effect attached to an entity: a video player string plus width and
 * height kept as text. The constructors take the identifier either as a string or from an entity's
 * UUID, and the size either as strings or as floats that are converted to text.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class EntityEffectsVideoBeen extends EffectsEntityBeen {

    /**
     * 视频播放器
     */
    private String videoPlayer = "";

    /**
     * 宽度
     */
    private String width;
    /**
     * 高度
     */
    private String height;

    public EntityEffectsVideoBeen(String uuidString, String tag, String videoPlayer, String width, String height, LocationBeen locationBeen) {

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.videoPlayer = videoPlayer;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);

    }
    /**
     * Floats are stored in Java's float string form, so 1.5f becomes "1.5" and 2f becomes "2.0".
     */
    public EntityEffectsVideoBeen(String uuidString, String tag, String videoPlayer, float width, float height, LocationBeen locationBeen) {

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.videoPlayer = videoPlayer;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);

    }

    public EntityEffectsVideoBeen(Entity entity, String tag, String videoPlayer, String width, String height, LocationBeen locationBeen) {

        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(tag);
        this.videoPlayer = videoPlayer;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);

    }

    /**
     * The entity supplies only its UUID as text, and the float sizes are converted the same way as
     * in the string-identifier form.
     */
    public EntityEffectsVideoBeen(Entity entity, String tag, String videoPlayer, float width, float height, LocationBeen locationBeen) {

        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(tag);
        this.videoPlayer = videoPlayer;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);

    }

    /**
     * Width and height are copied as they are, so a null size in the source stays null in the
     * copy, and the no-argument constructor leaves both null.
     */
    public EntityEffectsVideoBeen(EntityEffectsVideoBeen entityEffectsVideoBeen) {
        super(entityEffectsVideoBeen);
        this.videoPlayer = entityEffectsVideoBeen.getVideoPlayer();
        this.width = entityEffectsVideoBeen.getWidth();
        this.height = entityEffectsVideoBeen.getHeight();

    }

    @Override
    public EntityEffectsVideoBeen copy() {
        return new EntityEffectsVideoBeen(this);
    }

}

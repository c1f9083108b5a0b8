/*
 * Holds a video effect shown in the world: a player string, a width and a height kept as strings,
 * and the superclass mark and location. The two value constructors differ only in how the size is
 * given. copy() goes through the copy constructor.
 */
package com.dalneto.unrealcore.been.effects.world;

import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class WorldEffectsVideoBeen extends EffectsWorldBeen {

    private String videoPlayer = "";
    /**
     * Width and height have no default, so they stay null after the no-argument constructor.
     */
    private String width;
    private String height;

    public WorldEffectsVideoBeen(String mark, String videoPlayer, String width, String height, LocationBeen locationBeen){
        this.setMark(mark);
        this.videoPlayer = videoPlayer;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);
    }

    public WorldEffectsVideoBeen(String mark, String videoPlayer, float width, float height, LocationBeen locationBeen){
        this.setMark(mark);
        this.videoPlayer = videoPlayer;
        // Floats become text with String.valueOf, so 1.5f gives "1.5" and 2f gives "2.0".
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);
    }

    public WorldEffectsVideoBeen(WorldEffectsVideoBeen worldEffectsVideoBeen){
        super(worldEffectsVideoBeen);
        // Fields are read directly rather than through getters, after the superclass copy
        // constructor has copied the inherited state.
        this.videoPlayer = worldEffectsVideoBeen.videoPlayer;
        this.width = worldEffectsVideoBeen.width;
        this.height = worldEffectsVideoBeen.height;
    }

    @Override
    public WorldEffectsVideoBeen copy() {
        return new WorldEffectsVideoBeen(this);
    }

}

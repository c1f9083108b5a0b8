/*
 * Holds the data for a block effect placed in a world: an image string, a list of integers named
 * surface, and length, width and height kept as text. The constructors set the mark, image, sizes
 * and location, and surface stays empty until it is set through its setter. copy() builds a new
 * object whose surface list is a fresh ArrayList.
 */
package com.dalneto.unrealcore.been.effects.world;

import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class WorldEffectsBlockBeen extends EffectsWorldBeen {

    /**
     * 网址
     */
    private String image = "";

    /**
     * Surface
     */
    private List<Integer> surface = new ArrayList<>();

    /**
     * 长度
     */
    private String length;

    /**
     * 宽度
     */
    private String width;

    /**
     * 高度
     */
    private String height;

    public WorldEffectsBlockBeen(String world, String tag, String image, String length, String width, String height, LocationBeen locationBeen) {

        this.setMark(tag);
        this.image = image;
        this.length = length;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);

    }

    /**
     * Float sizes are kept in Java's float string form, e.g. 0.5f becomes "0.5" and 3f becomes
     * "3.0".
     */
    public WorldEffectsBlockBeen(String world, String tag, String image, float length, float width, float height, LocationBeen locationBeen) {

        this.setMark(tag);
        this.image = image;
        this.length = String.valueOf(length);
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);

    }

    public WorldEffectsBlockBeen(WorldEffectsBlockBeen worldEffectsBlockBeen) {
        super(worldEffectsBlockBeen);
        this.image = worldEffectsBlockBeen.getImage();
        // A new list is made, so adding or removing surface entries on the copy does not change
        // the source's list.
        this.surface = new ArrayList<>(worldEffectsBlockBeen.getSurface());
        this.length = worldEffectsBlockBeen.getLength();
        this.width = worldEffectsBlockBeen.getWidth();
        this.height = worldEffectsBlockBeen.getHeight();
    }

    @Override
    public WorldEffectsBlockBeen copy() {
        return new WorldEffectsBlockBeen(this);
    }
}

/*
 * Holds the data for an image effect placed in a world: an image string, a width and height kept
 * as text, and four UV bounds also kept as text. Width and height default to "1", while the UV
 * fields stay null until one of the setUV overloads fills all four at once. copy() builds a new
 * object through the copy constructor, carrying every field over.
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
public class WorldEffectsImageBeen extends EffectsWorldBeen {

    /**
     * 图片网址
     */
    private String image = "";

    /**
     * 宽度
     */
    private String width = "1";
    /**
     * 高度
     */
    private String height = "1";

    /**
     * UV起始x
     */
    private String uvStartX;
    /**
     * UV起始y
     */
    private String uvStartY;
    /**
     * UV终点x
     */
    private String uvEndX;
    /**
     * UV终点Y
     */
    private String uvEndY;

    public WorldEffectsImageBeen(String tag, String image, String width, String height, LocationBeen locationBeen) {

        this.setMark(tag);
        this.image = image;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);

    }

    /**
     * Doubles are kept in Java's double string form, e.g. 0.5 becomes "0.5" and 2 becomes "2.0".
     */
    public WorldEffectsImageBeen(String tag, String image, double width, double height, LocationBeen locationBeen) {

        this.setMark(tag);
        this.image = image;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);

    }

    /**
     * Converts each int to decimal text, so (0, 0, 16, 16) stores "0", "0", "16" and "16".
     */
    public void setUV(int startX, int startY, int endX, int endY){
        this.uvStartX = String.valueOf(startX);
        this.uvStartY = String.valueOf(startY);
        this.uvEndX = String.valueOf(endX);
        this.uvEndY = String.valueOf(endY);
    }

    /**
     * Stores the four strings as given, with no parsing or range check.
     */
    public void setUV(String startX, String startY, String endX, String endY){
        this.uvStartX = startX;
        this.uvStartY = startY;
        this.uvEndX = endX;
        this.uvEndY = endY;
    }

    /**
     * A source with no UV set gives a copy whose UV fields are null as well.
     */
    public WorldEffectsImageBeen(WorldEffectsImageBeen worldEffectsImageBeen) {
        super(worldEffectsImageBeen);
        this.image = worldEffectsImageBeen.getImage();
        this.width = worldEffectsImageBeen.getWidth();
        this.height = worldEffectsImageBeen.getHeight();
        this.uvStartX = worldEffectsImageBeen.getUvStartX();
        this.uvStartY = worldEffectsImageBeen.getUvStartY();
        this.uvEndX = worldEffectsImageBeen.getUvEndX();
        this.uvEndY = worldEffectsImageBeen.getUvEndY();
    }

    @Override
    public WorldEffectsImageBeen copy() {
        return new WorldEffectsImageBeen(this);
    }

}

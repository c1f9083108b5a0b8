/*
 * Entity-attached image effect with a path, a width and height, and four UV bounds, with all sizes
 * held as strings. Constructors set the path and size in string or float form but never the UV
 * bounds. Those come only from one of the two setUV overloads or from copying.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

/**
 * 實體、玩家或NPC的特效訊息
 */
@ToString(callSuper = true)
@Setter
public class EntityEffectsImageBeen extends EffectsEntityBeen {

    @Getter//圖片的路徑
    private String image = "";
    @Getter//圖片的寬度
    private String width;
    @Getter//圖片的高度
    private String height;
    //UV參數
    @Getter//圖片的UV x起點
    private String uvStartX;
    @Getter//圖片的UV y起點
    private String uvStartY;
    @Getter//圖片的UV x終點
    private String uvEndX;
    @Getter//圖片的UV y終點
    private String uvEndY;

    public EntityEffectsImageBeen(){

    }

    /**
     * Width and height strings are stored unchanged; the location is kept by reference.
     */
    public EntityEffectsImageBeen(String uuidString, String mark, String image, String width, String height, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Floats become text through String.valueOf, e.g. 0.5f and 2f give "0.5" and "2.0".
     */
    public EntityEffectsImageBeen(String uuidString, String mark, String image, float width, float height, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);
    }

    /**
     * The UUID comes from entity.getUniqueId(); a null entity throws NullPointerException.
     */
    public EntityEffectsImageBeen(Entity entity, String mark, String image, String width, String height, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.image = image;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);
    }

    public EntityEffectsImageBeen(Entity entity, String mark, String image, float width, float height, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.image = image;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);
    }

    /**
     * Copies the base and entity fields first, then the image path, width, height and UV bounds.
     */
    public EntityEffectsImageBeen(EntityEffectsImageBeen entityEffectsImageBeen){
        super(entityEffectsImageBeen);
        this.image = entityEffectsImageBeen.getImage();
        this.width = entityEffectsImageBeen.getWidth();
        this.height = entityEffectsImageBeen.getHeight();
        this.uvStartX = entityEffectsImageBeen.getUvStartX();
        this.uvStartY = entityEffectsImageBeen.getUvStartY();
        this.uvEndX = entityEffectsImageBeen.getUvEndX();
        this.uvEndY = entityEffectsImageBeen.getUvEndY();
    }

    /**
     * Writes each int as its decimal string, e.g. setUV(0, 16, 32, 48) sets "0", "16", "32", "48".
     * The third and fourth arguments go into uvEndX and uvEndY as given, with nothing added to the
     * start values.
     */
    public void setUV(int uvX, int uvY, int uvWidth, int uvHeight){
        this.uvStartX = String.valueOf(uvX);
        this.uvStartY = String.valueOf(uvY);
        this.uvEndX = String.valueOf(uvWidth);
        this.uvEndY = String.valueOf(uvHeight);
    }

    /**
     * The string form stores the four values unchanged, in the same order as the int form.
     */
    public void setUV(String uvX, String uvY, String uvWidth, String uvHeight){
        this.uvStartX = uvX;
        this.uvStartY = uvY;
        this.uvEndX = uvWidth;
        this.uvEndY = uvHeight;
    }

    @Override
    public EntityEffectsImageBeen copy(){
        return new EntityEffectsImageBeen(this);
    }

}

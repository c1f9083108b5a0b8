/*
 * Entity-attached block effect holding a texture, a per-face list and three dimensions kept as
 * strings. Constructors come in string and float forms, and in cube forms that reuse one size for
 * all three dimensions. The copy constructor duplicates the face list so the two objects do not
 * share it.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

/**
 * 實體、玩家或NPC的特效訊息
 */
@ToString(callSuper = true)
@Setter
public class EntityEffectsBlockBeen extends EffectsEntityBeen {

    @Getter//方塊的材質
    private String image = "";
    /**
     * Starts empty, and no constructor except the copy constructor fills it, so per-face data
     * comes only through setSurface or copying.
     */
    @Getter//方塊每個面的材質
    private List<Integer> surface = new ArrayList<>();
    //方塊的長寬高
    @Getter
    private String length;
    @Getter
    private String width;
    @Getter
    private String height;

    public EntityEffectsBlockBeen(){

    }

    /**
     * Dimension strings are stored as given, with no parsing or checks.
     */
    public EntityEffectsBlockBeen(String uuidString, String mark, String image, String length, String width, String height, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.length = length;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);
    }


    /**
     * Cube form: the single length string is used for width and height too, e.g. "2" gives 2 × 2 ×
     * 2.
     */
    public EntityEffectsBlockBeen(String uuidString, String mark, String image, String length, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.length = length;
        this.width = length;
        this.height = length;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Float dimensions are turned into text with String.valueOf, so 1.5f becomes "1.5" and 2f
     * becomes "2.0".
     */
    public EntityEffectsBlockBeen(String uuidString, String mark, String image, float length, float width, float height, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.length = String.valueOf(length);
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);
    }

    /**
     * Float cube form: a length of 0.5f yields "0.5" for all three dimensions.
     */
    public EntityEffectsBlockBeen(String uuidString, String mark, String image, float length, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.image = image;
        this.length = String.valueOf(length);
        this.width = String.valueOf(length);
        this.height = String.valueOf(length);
        this.setLocationBeen(locationBeen);
    }

    /**
     * Takes the UUID from entity.getUniqueId(); a null entity throws NullPointerException.
     */
    public EntityEffectsBlockBeen(Entity entity, String mark, String image, String length, String width, String height, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.image = image;
        this.length = length;
        this.width = width;
        this.height = height;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Entity variant of the float constructor; there is no Entity-based cube form.
     */
    public EntityEffectsBlockBeen(Entity entity, String mark, String image, float length, float width, float height, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.image = image;
        this.length = String.valueOf(length);
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.setLocationBeen(locationBeen);
    }

    public EntityEffectsBlockBeen(EntityEffectsBlockBeen entityEffectsBlockBeen){
        super(entityEffectsBlockBeen);
        this.image = entityEffectsBlockBeen.getImage();
        // A new ArrayList is made from the source's list, so adding or removing faces on the copy
        // leaves the source unchanged.
        this.surface = new ArrayList<>(entityEffectsBlockBeen.getSurface());
        this.length = entityEffectsBlockBeen.getLength();
        this.width = entityEffectsBlockBeen.getWidth();
        this.height = entityEffectsBlockBeen.getHeight();
    }

    @Override
    public EntityEffectsBlockBeen copy(){
        return new EntityEffectsBlockBeen(this);
    }

}

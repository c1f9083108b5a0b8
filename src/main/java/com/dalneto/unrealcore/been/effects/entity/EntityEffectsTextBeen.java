/*
 * Holds the lines of a text effect attached to an entity, with a spacing value kept as text and a
 * camera-orientation flag passed to the inherited setter. Lines are read and written by index, and
 * placeholder() rewrites every stored line in place. copy() builds a new object whose line list is
 * a fresh ArrayList, so edits to the copy's lines leave the source's list alone.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@ToString(callSuper = true)
@NoArgsConstructor
public class EntityEffectsTextBeen extends EffectsEntityBeen {

    /**
     * 文字列表
     */
    private List<String> text = new LinkedList<>();

    /**
     * 每行空格
     */
    private String space = "0.2";

    public List<String> getText() {
        return text;
    }

    public String getSpace() {
        return space;
    }

    /**
     * Stores the given list itself, so later edits through this object and through the caller's
     * reference affect the same list.
     */
    public void setText(List<String> text) {
        this.text = text;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public EntityEffectsTextBeen(String uuidString, String tag, List<String> text, String space, boolean cameraOrientation, LocationBeen locationBeen) {

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.text = text;
        this.space = space;
        this.setCameraOrientation(cameraOrientation);
        this.setLocationBeen(locationBeen);

    }

    /**
     * Appends the single line to the default empty LinkedList, giving a one-line text.
     */
    public EntityEffectsTextBeen(String uuidString, String tag, String text, String space, boolean cameraOrientation, LocationBeen locationBeen){

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.text.add(text);
        this.space = space;
        this.setCameraOrientation(cameraOrientation);
        this.setLocationBeen(locationBeen);

    }

    /**
     * The double spacing is kept as its decimal string, e.g. 0.25 becomes "0.25" and 1 becomes
     * "1.0".
     */
    public EntityEffectsTextBeen(String uuidString, String tag, List<String> text, double space, boolean cameraOrientation, LocationBeen locationBeen){

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.text = text;
        this.space = String.valueOf(space);
        this.setCameraOrientation(cameraOrientation);
        this.setLocationBeen(locationBeen);

    }

    /**
     * Spacing is not passed here, so it stays at the default "0.2".
     */
    public EntityEffectsTextBeen(String uuidString, String tag, String text, boolean cameraOrientation, LocationBeen locationBeen){

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.text.add(text);
        this.setCameraOrientation(cameraOrientation);
        this.setLocationBeen(locationBeen);

    }

    /**
     * Out-of-range indexes return an empty string instead of throwing; with two lines, index 1
     * returns the second line and index 2 or -1 returns "".
     */
    public String getText(int index){
        if(index >= 0 && index <= text.size()-1){
            return text.get(index);
        }
        return "";
    }

    public void setText(int index, String text){
        this.text.set(index, text);
    }

    /**
     * 把每行文字中的 key 換成 value; value 為 null 時文字不變
     */
    public void placeholder(String key, String value){
        if(value == null){
            return;
        }
        this.text.replaceAll(line -> line.replace(key, value));
    }

    public EntityEffectsTextBeen(EntityEffectsTextBeen entityEffectsTextBeen) {
        super(entityEffectsTextBeen);
        this.text = new ArrayList<>(entityEffectsTextBeen.getText());
        this.space = entityEffectsTextBeen.getSpace();
    }

    @Override
    public EntityEffectsTextBeen copy() {
        return new EntityEffectsTextBeen(this);
    }

}

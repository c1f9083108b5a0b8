/*
 * Holds a multi-line text effect in the world: a list of lines and a spacing value kept as a
 * string, alongside the superclass mark and location. Single lines are read and replaced by index
 * through the overloads below, and copy() yields an instance with its own list.
 */
package com.dalneto.unrealcore.been.effects.world;

import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class WorldEffectsTextBeen extends EffectsWorldBeen {

    private List<String> text = new LinkedList<>();
    /**
     * Spacing is stored as text; the double constructor converts it with String.valueOf, so 0.25
     * becomes "0.25" and 1 becomes "1.0".
     */
    private String space = "0.2";

    public WorldEffectsTextBeen(String mark, List<String> text, String space, LocationBeen locationBeen){
        this.setMark(mark);
        // The caller's list is stored as is, so changes made through either reference show in
        // both.
        this.text = text;
        this.space = space;
        this.setLocationBeen(locationBeen);
    }

    public WorldEffectsTextBeen(String mark, List<String> text, double space, LocationBeen locationBeen){
        this.setMark(mark);
        this.text = text;
        this.space = String.valueOf(space);
        this.setLocationBeen(locationBeen);
    }

    public String getText(int index){
        // Any index outside 0 to size-1, for example 3 on a three-line list, returns an empty
        // string instead of throwing.
        if(index >= 0 && index <= text.size() - 1){
            return text.get(index);
        }
        return "";
    }

    public void setText(int index, String text){
        // Unlike getText(int), this has no range check, so a bad index throws
        // IndexOutOfBoundsException from List.set.
        this.text.set(index, text);
    }

    public WorldEffectsTextBeen(WorldEffectsTextBeen worldEffectsTextBeen){
        super(worldEffectsTextBeen);

        // A fresh ArrayList lets the copy's lines change without touching the source; the copy
        // holds an ArrayList even when the source held a LinkedList.
        this.text = new ArrayList<>(worldEffectsTextBeen.getText());
        this.space = worldEffectsTextBeen.getSpace();
    }

    @Override
    public WorldEffectsTextBeen copy() {
        return new WorldEffectsTextBeen(this);
    }
}

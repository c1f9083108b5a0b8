/*
 * Holds an item effect placed in the world: an item NBT string, plus the mark and location kept
 * through the superclass. Lombok supplies accessors, a no-argument constructor and a toString that
 * includes superclass fields. copy() builds a new instance through the copy constructor.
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
public class WorldEffectsItemBeen extends EffectsWorldBeen {

    private String itemNBT = "";

    public WorldEffectsItemBeen(String mark, String itemNBT, LocationBeen locationBeen) {
        this.setMark(mark);
        this.itemNBT = itemNBT;
        this.setLocationBeen(locationBeen);
    }

    public WorldEffectsItemBeen(WorldEffectsItemBeen worldEffectsItemBeen){
        super(worldEffectsItemBeen);

        this.itemNBT = worldEffectsItemBeen.getItemNBT();

    }

    @Override
    public WorldEffectsItemBeen copy() {
        return new WorldEffectsItemBeen(this);
    }

}

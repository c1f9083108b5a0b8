/*
 * Holds a TEXT item model: lines of text plus a spacing value kept as a string, on top of the
 * shared ItemDefaultModelBeen fields. Lines can be appended one at a time or replaced as a whole
 * list, and copy() produces a duplicate with its own list.
 */
package com.dalneto.unrealcore.been.item.model.module;

import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemTextModelBeen extends ItemDefaultModelBeen {

    private List<String> text = new ArrayList<>();
    private String space = "0.2";

    public ItemTextModelBeen(String material, int customModelData){
        setModelType(ModelType.TEXT);
        setMaterial(material);
        setCustomModelData(customModelData);
    }

    public ItemTextModelBeen(String material, int customModelData, LocationBeen locationBeen){
        setModelType(ModelType.TEXT);
        setMaterial(material);
        setCustomModelData(customModelData);
        setLocationBeen(locationBeen);
    }

    /**
     * Appends rather than replaces, so calling it with "a" and then with "b" gives [a, b].
     */
    public void setModel(String text){
        this.text.add(text);
    }

    /**
     * Keeps the given list itself, so later single-line calls add into the caller's list. A null
     * here makes those calls and copying throw NullPointerException.
     */
    public void setModel(List<String> text){
        this.text = text;
    }

    public void setSpace(String space){
        this.space = space;
    }

    /**
     * Converts with String.valueOf, so 0.5f is stored as "0.5".
     */
    public void setSpace(float space){
        this.space = String.valueOf(space);
    }

    /**
     * The copy gets its own list, so adding a line to one object leaves the other unchanged.
     */
    protected ItemTextModelBeen(@NotNull ItemTextModelBeen itemTextModelBeen) {
        super(itemTextModelBeen);
        this.text = new ArrayList<>(itemTextModelBeen.getText());
        this.space = itemTextModelBeen.getSpace();
    }

    @Override
    public ItemTextModelBeen copy() {
        return new ItemTextModelBeen(this);
    }
}

/*
 * Represents a VIDEO item model that names a video player and gives its width and height, on top
 * of the shared ItemDefaultModelBeen fields. setModel sets all three together, and copy() builds a
 * new instance that carries the parent's data and these three values.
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

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemVideoModelBeen extends ItemDefaultModelBeen {

    private String videoPlayer = "";

    public ItemVideoModelBeen(String material, int customModelData){
        setModelType(ModelType.VIDEO);
        setMaterial(material);
        setCustomModelData(customModelData);
    }

    public ItemVideoModelBeen(String material, int customModelData, LocationBeen locationBeen){
        setModelType(ModelType.VIDEO);
        setMaterial(material);
        setCustomModelData(customModelData);
        setLocationBeen(locationBeen);
    }

    /**
     * Sets the player and the size in one call. Width and height stay at 1 if it is never called,
     * and no range is checked, so zero or negative sizes are accepted.
     */
    public void setModel(String videoPlayer, float width, float height){
        this.videoPlayer = videoPlayer;
        this.width = width;
        this.height = height;
    }

    // 原始的宽度和高度
    private float width = 1;
    private float height = 1;



    protected ItemVideoModelBeen(@NotNull ItemVideoModelBeen itemVideoModelBeen) {
        super(itemVideoModelBeen);
        this.videoPlayer = itemVideoModelBeen.getVideoPlayer();
        this.width = itemVideoModelBeen.getWidth();
        this.height = itemVideoModelBeen.getHeight();
    }

    @Override
    public ItemVideoModelBeen copy() {
        return new ItemVideoModelBeen(this);
    }
}

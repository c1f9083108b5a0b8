/*
 * Describes an image model on top of the base record: an image location, a width and height, and
 * UV bounds kept as four strings. Both argument-taking constructors set the kind to IMAGE before
 * the material and custom model data. The no-argument constructor keeps DEFAULT. copy() takes the
 * base fields and a separate location from the base copy constructor, then copies the path, size
 * and UV strings.
 */
package com.dalneto.unrealcore.been.item.model.module;

import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemImageModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    /**
     * The image size defaults to 1 by 1 until setModel gives a width and height.
     */
    private float width = 1;
    private float height = 1;

    /**
     * The UV bounds stay null until one of the setUV overloads runs, and a copy carries the nulls
     * over as they are.
     */
    private String uvStartX;
    private String uvStartY;

    private String uvEndX;
    private String uvEndY;

    public ItemImageModelBeen(String material, int customModelData){
        this.setModelType(ModelType.IMAGE);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    public ItemImageModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.IMAGE);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
        this.setLocationBeen(locationBeen);
    }

    /**
     * Turns each number into its decimal string, so setUV(0, 0, 16, 16) stores "0", "0", "16" and
     * "16". The third and fourth values go into the end fields exactly as given.
     */
    public void setUV(int x, int y, int w, int h){
        this.setUvStartX(String.valueOf(x));
        this.setUvStartY(String.valueOf(y));

        this.setUvEndX(String.valueOf(w));
        this.setUvEndY(String.valueOf(h));
    }

    /**
     * Stores the four strings unchanged, with no parsing or range check, so they reach the UV
     * fields exactly as passed.
     */
    public void setUV(String sx, String sy, String ex, String ey){
        this.setUvStartX(sx);
        this.setUvStartY(sy);

        this.setUvEndX(ex);
        this.setUvEndY(ey);
    }

    public void setModel(String imageLocation, float width, float height){
        this.resourcePath = imageLocation;
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the base-class fields through super, then the path, size and UV bounds.
     */
    protected ItemImageModelBeen(ItemImageModelBeen itemImageModelBeen){
        super(itemImageModelBeen);
        this.resourcePath = itemImageModelBeen.getResourcePath();
        this.width = itemImageModelBeen.getWidth();
        this.height = itemImageModelBeen.getHeight();
        this.uvStartX = itemImageModelBeen.getUvStartX();
        this.uvStartY = itemImageModelBeen.getUvStartY();
        this.uvEndX = itemImageModelBeen.getUvEndX();
        this.uvEndY = itemImageModelBeen.getUvEndY();
    }

    @Override
    public ItemImageModelBeen copy(){
        return new ItemImageModelBeen(this);
    }














}

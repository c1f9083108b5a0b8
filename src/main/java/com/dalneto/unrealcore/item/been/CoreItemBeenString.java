/*
 * String-only copy of an item model keyed by a UUID string, in which each part is reduced to the
 * text its CoreItemParts.toString produces. The first constructor flattens a loaded CoreItemBeen,
 * the second records just a UUID and a place, and the third takes the values one by one. Fields a
 * constructor does not set keep their initializers: empty strings, an empty part list and display
 * true.
 */
package com.dalneto.unrealcore.item.been;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreItemBeenString {

    private String uuidString = "";
    private String place = "";
    private String follow_part = "";
    private String position_x = "";
    private String position_y = "";
    private String position_z = "";
    private String rotate_x = "";
    private String rotate_y = "";
    private String rotate_z = "";
    private String module_name = "";
    private List<String> parts = new ArrayList<>();
    private boolean display = true;

    /**
     * Copies every field of the loaded model and takes the given uuidString instead of the model's
     * own. A part named blade on Head with default transforms becomes "blade . Head . {v} . {v} .
     * {v} . {v} . {v} . {v} . false . false".
     */
    public CoreItemBeenString(String uuidString, CoreItemBeen coreItemBeen){
        this.uuidString = uuidString;
        this.place = coreItemBeen.getPlace();
        this.follow_part = coreItemBeen.getFollow_part();
        this.position_x = coreItemBeen.getPosition_x();
        this.position_y = coreItemBeen.getPosition_y();
        this.position_z = coreItemBeen.getPosition_z();
        this.rotate_x = coreItemBeen.getRotate_x();
        this.rotate_y = coreItemBeen.getRotate_y();
        this.rotate_z = coreItemBeen.getRotate_z();
        this.module_name = coreItemBeen.getModule_name();
        coreItemBeen.getParts().forEach( coreItemParts -> {
            parts.add(coreItemParts.toString());
        });
        this.display = coreItemBeen.isDisplay();
    }

    /**
     * Only identity and place are set; all transforms, the model name and the parts stay empty,
     * and display stays true.
     */
    public CoreItemBeenString(String uuidString, String place){
        this.uuidString = uuidString;
        this.place = place;
    }

    /**
     * Takes no rotation arguments, so rotate_x, rotate_y and rotate_z remain empty strings. Parts
     * are converted to text in list order.
     */
    public CoreItemBeenString(String uuidString,
                              String place,
                              String follow_part,
                              String position_x,
                              String position_y,
                              String position_z,
                              String module_name,
                              List<CoreItemParts> parts,
                              boolean display){
        this.uuidString = uuidString;
        this.place = place;
        this.follow_part = follow_part;
        this.position_x = position_x;
        this.position_y = position_y;
        this.position_z = position_z;
        this.module_name = module_name;
        parts.forEach( coreItemParts -> {
            this.parts.add(coreItemParts.toString());
        });
        this.display = display;
    }

}

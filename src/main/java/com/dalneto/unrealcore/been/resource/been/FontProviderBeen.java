/*
 * Holds one font provider entry: a key, character strings, an image reference, and height and
 * ascent kept as strings; Lombok adds accessors, toString and an empty constructor.
 */
package com.dalneto.unrealcore.been.resource.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class FontProviderBeen {

    private String key;
    private List<String> chars;
    private String image;
    private String height;
    private String ascent;


    public FontProviderBeen(String key, List<String> chars, String image, String height, String ascent){
        this.key = key;
        this.chars = chars;
        this.image = image;
        this.height = height;
        this.ascent = ascent;
    }

}

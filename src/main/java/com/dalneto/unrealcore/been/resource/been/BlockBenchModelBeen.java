/*
 * Loads a Blockbench model file into a geometry JSON string, an animations JSON string and a list
 * of ImageBeen textures, then reads hitbox and eye-height sizes from the geometry. The constructor
 * converts the file once; getUV supplies the geometry's texture size to each ImageBeen, and
 * setHitBox fills the hit box and eye height fields. setHead and setPartAnimation later parse the
 * stored animations string, insert fixed keyframes at time 0.0 for one bone in each animation
 * through updateAnimation, and write the string back. Both need usable() to be true first, since
 * they parse that string.
 */
package com.dalneto.unrealcore.been.resource.been;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.api.blockbench.BlockbenchConverter;
import com.dalneto.unrealcore.api.blockbench.Tuple;
import com.dalneto.unrealcore.api.blockbench.been.BBTexture;
import com.dalneto.unrealcore.application.base.FileUtil;
import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.been.model.been.BBModelPartAnimationBeen;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class BlockBenchModelBeen {

    //模型名稱
    private String name;

    //Geo 模型
    private String geoModel;

    //動畫
    private String animations;

    //圖片
    private List<ImageBeen> imageBeenList = new LinkedList<>();

    /**
     * Becomes true only when setHitBox finds a hitbox bone whose first cube has a size; the
     * extents keep their previous values otherwise.
     */
    private boolean hit_box = false;

    /**
     * Hit box extents in blocks, the hitbox cube size divided by 16; a size of [8, 32, 8] gives x,
     * y and z of 0.5, 2.0 and 0.5.
     */
    private double x = 0;

    private double y = 0;

    private double z = 0;

    /**
     * Y size of the eye_height bone's first cube divided by 16, so a height of 24 gives 1.5.
     */
    private float eyeHeight = 0;

    /**
     * Every failure, from reading the file to parsing the geometry, is caught and only its message
     * logged, so the object may be partly filled. geoModel and animations are assigned first, so a
     * failure before both are set leaves usable() false, while one in getUV or later leaves
     * usable() true with missing textures or default hit box values.
     */
    public BlockBenchModelBeen(File file) {
        // Drops the extension for the model name, so dragon.bbmodel gives dragon; every occurrence
        // of the text is removed, not only a trailing one.
        this.name = file.getName().replace(".bbmodel","");
        try {
            InputStream inputStream = FileUtil.fileToInputStream(file);

            //獲取 geo 模型和動畫
            Tuple<String, String, List<BBTexture>> converter = BlockbenchConverter.converter(inputStream);

            // Parts A and B of the tuple become the geometry and animations strings; part C
            // supplies the textures below.
            this.geoModel = new String(converter.getA().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            this.animations = new String(converter.getB().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);

            // Read once and handed to every texture; ImageBeen uses it only for textures whose
            // width is reported as 0.
            int[] uv = getUV();

            for(BBTexture bbTexture : converter.getC()){

                // An IOException while measuring such a texture is rethrown unchecked by ImageBeen
                // and lands in the catch below, skipping the remaining textures and setHitBox.
                ImageBeen imageBeen = new ImageBeen(bbTexture, uv);

                this.imageBeenList.add(imageBeen);

            }

            setHitBox(this.geoModel);

        } catch (Exception e) {
            UnrealCore.sendErrorLogger(e.getMessage());
        }


    }

    /**
     * Gives the named bone a rotation of [allHeadX, allHeadY, 0] at time 0.0 in every animation
     * without cover, so animations that already key this bone keep their own entries; X and Y are
     * stored as JSON strings, not numbers.
     */
    public void setHead(String headName, String allHeadX, String allHeadY){
        JsonParser jsonParser = new JsonParser();

        JsonObject json = jsonParser.parse(this.animations).getAsJsonObject();

        JsonObject allHeadRotation = new JsonObject();

        JsonArray rotationArray = new JsonArray();
        rotationArray.add(allHeadX);
        rotationArray.add(allHeadY);
        rotationArray.add(0d);

        allHeadRotation.add("0.0", rotationArray);

        // The animations JSON must have a top-level animations object; the loop changes only
        // nested bones objects, so iterating the animation entries is not disturbed.
        JsonObject animations = json.getAsJsonObject("animations");
        animations.entrySet().forEach(stringJsonElementEntry -> {

            String animationName  = stringJsonElementEntry.getKey();

            updateAnimation(json, animationName,headName, "rotation", allHeadRotation, false);

        });
        // The parsed tree is separate from the string, so the edits take effect only through this
        // reassignment.
        this.animations = json.toString();

    }

    /**
     * Applies the bean's rotation, position and scale as time 0.0 keyframes to one bone in every
     * animation; with cover true all three channels replace existing ones on a present bone.
     */
    public void setPartAnimation(BBModelPartAnimationBeen bbModelPartAnimationBeen){
        JsonParser jsonParser = new JsonParser();

        JsonObject json = jsonParser.parse(this.animations).getAsJsonObject();

        JsonObject rotation = new JsonObject();

        JsonArray rotationArray = new JsonArray();
        rotationArray.add(bbModelPartAnimationBeen.getRotateX());
        rotationArray.add(bbModelPartAnimationBeen.getRotateY());
        rotationArray.add(bbModelPartAnimationBeen.getRotateZ());
        rotation.add("0.0", rotationArray);

        JsonObject position = new JsonObject();

        JsonArray positionArray = new JsonArray();
        positionArray.add(bbModelPartAnimationBeen.getPositionX());
        positionArray.add(bbModelPartAnimationBeen.getPositionY());
        positionArray.add(bbModelPartAnimationBeen.getPositionZ());
        position.add("0.0", positionArray);

        JsonObject scale = new JsonObject();

        JsonArray scaleArray = new JsonArray();
        scaleArray.add(bbModelPartAnimationBeen.getScaleX());
        scaleArray.add(bbModelPartAnimationBeen.getScaleY());
        scaleArray.add(bbModelPartAnimationBeen.getScaleZ());
        scale.add("0.0", scaleArray);

        JsonObject animations = json.getAsJsonObject("animations");
        animations.entrySet().forEach(stringJsonElementEntry -> {

            String animationName  = stringJsonElementEntry.getKey();

            // With cover false and the bone absent, the rotation call creates the bone, so the
            // position and scale calls that follow find it present and add nothing; if the bone
            // was already present, nothing is added at all.
            updateAnimation(json, animationName,bbModelPartAnimationBeen.getPart(), "rotation", rotation, bbModelPartAnimationBeen.isCover());
            updateAnimation(json, animationName,bbModelPartAnimationBeen.getPart(), "position", position, bbModelPartAnimationBeen.isCover());
            updateAnimation(json, animationName,bbModelPartAnimationBeen.getPart(), "scale", scale, bbModelPartAnimationBeen.isCover());

        });
        this.animations = json.toString();
    }

    /**
     * Sets one channel of a bone entry to the given keyframes. An animation
     * without a "bones" object is left alone, and the same keyframe object is shared by every
     * animation it is put into.
     */
    private void updateAnimation(JsonObject json, String animationName, String boneName, String channel, JsonObject keyframes, boolean cover){
        // Each level is checked with has, so a missing animations object or animation name does
        // nothing; only an existing bones object is edited.
        if (json.has("animations")) {
            JsonObject animations = json.getAsJsonObject("animations");
            if (animations.has(animationName)) {
                JsonObject animation = animations.getAsJsonObject(animationName);
                if (animation.has("bones")) {
                    JsonObject bones = animation.getAsJsonObject("bones");
                    if (bones.has(boneName)) {
                        // Cover true replaces just this channel on the existing bone and keeps its
                        // other channels; cover false leaves the bone untouched.
                        if(cover){
                            JsonObject bone = bones.getAsJsonObject(boneName);
                            bone.add(channel, keyframes);
                        }
                    }else {
                        // A missing bone is created holding only this one channel.
                        JsonObject bone = new JsonObject();
                        bone.add(channel, keyframes);
                        bones.add(boneName, bone);
                    }

                }
            }
        }
    }

    /**
     * 獲取圖片寬高
     * @return : int[0]:寬 int[1]:高
     */
    private int[] getUV(){
        // Reads only the first geometry's description; a missing key ends in an exception, which
        // the constructor catches.
        JsonObject jsonObject = JsonUtil.toJsonObject(this.geoModel);
        JsonArray geometryArray = jsonObject.getAsJsonArray("minecraft:geometry");
        JsonObject geometryObject = geometryArray.get(0).getAsJsonObject();
        JsonObject descriptionObject = geometryObject.getAsJsonObject("description");
        int textureWidth = descriptionObject.get("texture_width").getAsInt();
        int textureHeight = descriptionObject.get("texture_height").getAsInt();
        return new int[]{textureWidth, textureHeight};
    }

    /**
     * Scans every bone of the first geometry, converting model units to blocks at 16 per block;
     * only the first cube of a hitbox or eye_height bone is read, and a later bone with the same
     * name overwrites earlier values. Nothing is reset first, so a geometry without these bones
     * keeps whatever was set before.
     */
    public void setHitBox(String jsonString){

        JsonParser jsonParser = new JsonParser();

        JsonObject json = jsonParser.parse(jsonString).getAsJsonObject();

        JsonArray geometryArray = json.getAsJsonArray("minecraft:geometry");
        JsonObject geometryObject = geometryArray.get(0).getAsJsonObject();
        JsonArray bonesArray = geometryObject.getAsJsonArray("bones");
        for (int i = 0; i < bonesArray.size(); i++) {
            JsonObject boneObject = bonesArray.get(i).getAsJsonObject();
            String boneName = boneObject.get("name").getAsString();
            if(boneName.equals("hitbox")){
                JsonObject cubesObject = boneObject.getAsJsonArray("cubes").get(0).getAsJsonObject();
                JsonArray sizeArray = cubesObject.getAsJsonArray("size");
                // A cube without a size leaves hit_box and the extents unchanged.
                if(sizeArray!=null){
                    this.hit_box = true;
                    this.x =  sizeArray.get(0).getAsDouble()/16;
                    this.y = sizeArray.get(1).getAsDouble()/16;
                    this.z = sizeArray.get(2).getAsDouble()/16;
                }
            }
            if(boneName.equals("eye_height")){
                JsonObject cubesObject = boneObject.getAsJsonArray("cubes").get(0).getAsJsonObject();
                JsonArray sizeArray = cubesObject.getAsJsonArray("size");
                if(sizeArray!=null){
                    this.eyeHeight = sizeArray.get(1).getAsFloat()/16;
                }
            }
        }


    }

    /**
     * True once the constructor stored both strings; it says nothing about textures or hit box
     * values.
     */
    public boolean usable(){
        return this.geoModel != null && this.animations != null;
    }

}

/*
 * Converts a Blockbench model JSON document into two Minecraft-style JSON strings: a
 * "minecraft:geometry" description in format 1.12.0 and an animation set in format 1.8.0. Gson,
 * set up with BlockbenchDeserializer, parses the input into a BlockbenchModel. model() then
 * flattens the element tree into a bone list through addBone and createBone, and animation()
 * writes each bone's keyframe channels in time order. The shared helpers negate X coordinates and
 * X/Y rotations through replaceCloseToZero and turn numeric strings into numbers through setValue.
 */
package com.dalneto.unrealcore.api.blockbench;

import com.dalneto.unrealcore.api.blockbench.been.Animation;
import com.dalneto.unrealcore.api.blockbench.been.AnimationBone;
import com.dalneto.unrealcore.api.blockbench.been.BBChild;
import com.dalneto.unrealcore.api.blockbench.been.BBCube;
import com.dalneto.unrealcore.api.blockbench.been.BBFace;
import com.dalneto.unrealcore.api.blockbench.been.BBOutliner;
import com.dalneto.unrealcore.api.blockbench.been.BBTexture;
import com.dalneto.unrealcore.api.blockbench.been.BlockbenchDeserializer;
import com.dalneto.unrealcore.api.blockbench.been.BlockbenchModel;
import com.dalneto.unrealcore.api.blockbench.been.Keyframe;
import com.dalneto.unrealcore.application.base.NumberUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BlockbenchConverter {

    /**
     * Shared by both converter overloads and getBlockbenchModel, so every entry point parses
     * through the same custom deserializer. Pretty printing has no effect on the output here,
     * because results are built with JsonObject.toString rather than gson.toJson.
     */
    static Gson gson = new GsonBuilder()
            .registerTypeAdapter(BlockbenchModel.class, new BlockbenchDeserializer())
            .setPrettyPrinting()
            .create();

    /**
     * The result holds the geometry JSON, the animation JSON and the parsed texture list, in that
     * order. The stream is read as UTF-8 and is not closed here.
     */
    public static Tuple<String, String, List<BBTexture>> converter(final InputStream inputStream) {
        final BlockbenchModel blockbenchModel = gson.fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), BlockbenchModel.class);
        return new Tuple<>(model(blockbenchModel), animation(blockbenchModel), blockbenchModel.textures);
    }

    public static Tuple<String, String, List<BBTexture>> converter(final String jsonString) {
        final BlockbenchModel blockbenchModel = gson.fromJson(jsonString, BlockbenchModel.class);
        return new Tuple<>(model(blockbenchModel), animation(blockbenchModel), blockbenchModel.textures);
    }

    public static BlockbenchModel getBlockbenchModel(final String jsonString) {
        return gson.fromJson(jsonString, BlockbenchModel.class);
    }

    /**
     * Bones come out in a fixed order: first a synthetic "bb_main" bone holding every top-level
     * cube, then each top-level outliner with its descendants.
     */
    private static String model(final BlockbenchModel blockbenchModel){
        final JsonArray bones = new JsonArray();
        List<BBCube> bbCubes = new ArrayList<>();
        for (BBChild element : blockbenchModel.elements) {
            if (element instanceof BBCube){
                bbCubes.add((BBCube) element);
            }

        }
        // The "bb_main" bone is written only when at least one loose cube exists, so no empty bone
        // appears in the output.
        if(!bbCubes.isEmpty()){
            bones.add(createBone(new BBOutliner("bb_main"), null, bbCubes));
        }
        // A second pass over the same elements is needed so that "bb_main" stays first in the
        // array. Top-level outliners get a null parent.
        for (BBChild element : blockbenchModel.elements) {
            if (element instanceof BBOutliner){
                addBone(bones,  (BBOutliner) element, null);
            }
        }
        final JsonObject main = new JsonObject();
        final JsonArray geos = new JsonArray();
        final JsonObject geo = new JsonObject();
        final JsonObject description = new JsonObject();

        // The array, geometry and description objects are linked before they are filled. Later
        // additions still show up because the same object instances are shared.
        geos.add(geo);
        main.addProperty("format_version", "1.12.0");
        main.add("minecraft:geometry", geos);

        geo.add("description", description);
        description.addProperty("texture_width", blockbenchModel.width);
        description.addProperty("texture_height", blockbenchModel.height);
        description.addProperty("identifier", "geometry.unknown");
        geo.add("bones", bones);
        return main.toString();
    }

    /**
     * Each animation keeps its loop flag and length. For each bone, the rotation, position and
     * scale maps are copied into TreeMaps so keyframes come out in ascending time order. Times
     * become keys through String.valueOf(Float), so a time of 1f turns into "1.0".
     */
    private static String animation(final BlockbenchModel blockbenchModel){
        final JsonObject animations = new JsonObject();
        for (Map.Entry<String, Animation> animationEntry : blockbenchModel.animations.getAnimations().entrySet()) {
            final JsonObject animation = new JsonObject();
            final JsonObject bones = new JsonObject();
            animations.add(animationEntry.getKey(), animation);
            animation.addProperty("loop", animationEntry.getValue().getLoop());
            animation.addProperty("animation_length", animationEntry.getValue().getAnimationLength());
            animation.add("bones", bones);
            for (Map.Entry<String, AnimationBone> boneEntry : animationEntry.getValue().getBones().entrySet()) {
                final JsonObject bone = new JsonObject();
                bones.add(boneEntry.getKey(), bone);

                AnimationBone animationBone = boneEntry.getValue();

                JsonObject rotation = new JsonObject();
                JsonObject position = new JsonObject();
                JsonObject scale = new JsonObject();

                Map<Float, Keyframe> rotationMap = new TreeMap<>(animationBone.getRotation());



                for (Map.Entry<Float, Keyframe> rotationEntry : rotationMap.entrySet()){

                    // Every keyframe must have a non-null lerp mode, or equals throws. A linear
                    // rotation is written as a bare three-value array; any other mode becomes an
                    // object holding "post" and "lerp_mode".
                    if(rotationEntry.getValue().getLerp_mode().equals("linear")){
                        JsonArray rotationJSon = new JsonArray();
                        setValue(rotationJSon, rotationEntry.getValue().getPost()[0], rotationEntry.getValue().getPost()[1], rotationEntry.getValue().getPost()[2]);

                        rotation.add(String.valueOf(rotationEntry.getKey()), rotationJSon);
                    } else  {
                        JsonObject rotationJSon = new JsonObject();
                        JsonArray postArray = new JsonArray();
                        setValue(postArray, rotationEntry.getValue().getPost()[0], rotationEntry.getValue().getPost()[1], rotationEntry.getValue().getPost()[2]);

                        rotationJSon.add("post", postArray);
                        rotationJSon.addProperty("lerp_mode", rotationEntry.getValue().getLerp_mode());
                        rotation.add(String.valueOf(rotationEntry.getKey()), rotationJSon);
                    }
                }

                Map<Float, Keyframe> positionMap = new TreeMap<>(animationBone.getPosition());
                for (Map.Entry<Float, Keyframe> positionEntry : positionMap.entrySet()){
                    // A linear position keyframe is an object with "vector", plus "easing" when
                    // set. "easingArgs" is added only when the value is non-zero, so an argument
                    // of exactly 0 is never written.
                    if(positionEntry.getValue().getLerp_mode().equals("linear")){
                        JsonObject positionObject = new JsonObject();
                        JsonArray postArray = new JsonArray();
                        setValue(postArray, positionEntry.getValue().getPost()[0], positionEntry.getValue().getPost()[1], positionEntry.getValue().getPost()[2]);
                        positionObject.add("vector", postArray);

                        if(positionEntry.getValue().getEasing() != null){
                            positionObject.addProperty("easing", positionEntry.getValue().getEasing());
                        }
                        if(positionEntry.getValue().getEasingArgs() != 0.0f){
                            JsonArray easingArray = new JsonArray();
                            easingArray.add(positionEntry.getValue().getEasingArgs());
                            positionObject.add("easingArgs", easingArray);

                        }

                        position.add(String.valueOf(positionEntry.getKey()), positionObject);

                    } else {
                        JsonObject positionObject = new JsonObject();
                        JsonArray postArray = new JsonArray();
                        setValue(postArray, positionEntry.getValue().getPost()[0], positionEntry.getValue().getPost()[1], positionEntry.getValue().getPost()[2]);

                        positionObject.add("post", postArray);
                        positionObject.addProperty("lerp_mode", positionEntry.getValue().getLerp_mode());
                        position.add(String.valueOf(positionEntry.getKey()), positionObject);
                    }
                }
                Map<Float, Keyframe> scaleMap = new TreeMap<>(animationBone.getScale());
                for (Map.Entry<Float, Keyframe> scaleEntry : scaleMap.entrySet()){

                    // A linear scale keyframe is a bare array. When postPost exists, a second
                    // keyframe is written 0.04 later. For example, a key of 1.0 gives a second key
                    // "1.04".
                    if(scaleEntry.getValue().getLerp_mode().equals("linear")){
                        Keyframe keyframe = scaleEntry.getValue();

                        String time = String.valueOf(scaleEntry.getKey());

                        JsonArray postArray = new JsonArray();
                        setValue(postArray, keyframe.getPost()[0], keyframe.getPost()[1], keyframe.getPost()[2]);
                        scale.add(time, postArray);
                        if(keyframe.getPostPost() != null){
                            JsonArray postPostArray = new JsonArray();
                            setValue(postPostArray, keyframe.getPostPost()[0], keyframe.getPostPost()[1], keyframe.getPostPost()[2]);
                            float timeNumber = Float.parseFloat(time) + 0.04f;
                            scale.add(String.valueOf(timeNumber), postPostArray);
                        }

                    } else {
                        JsonObject scaleObject = new JsonObject();
                        JsonArray postArray = new JsonArray();
                        setValue(postArray, scaleEntry.getValue().getPost()[0], scaleEntry.getValue().getPost()[1], scaleEntry.getValue().getPost()[2]);
                        scaleObject.add("post", postArray);
                        scaleObject.addProperty("lerp_mode", scaleEntry.getValue().getLerp_mode());
                        scale.add(String.valueOf(scaleEntry.getKey()), scaleObject);
                    }
                }
                // Only channels that have keyframes are attached. A bone with none still appears
                // as an empty object under "bones".
                if(rotation.size() > 0){
                    bone.add("rotation", rotation);
                }
                if(position.size() > 0){
                    bone.add("position", position);
                }
                if(scale.size() > 0){
                    bone.add("scale", scale);
                }
            }
        }

        JsonObject main = new JsonObject();
        main.addProperty("format_version", "1.8.0");
        main.add("animations", animations);

        return main.toString();
    }

    public static void setValue(JsonArray jsonArray, String a, String b, String c){

        if(NumberUtil.isNumeric(a)){
            jsonArray.add(NumberUtil.toDouble(a, 3));
        } else {
            jsonArray.add(a);
        }

        if(NumberUtil.isNumeric(b)){
            jsonArray.add(NumberUtil.toDouble(b, 3));
        } else {
            jsonArray.add(b);
        }

        if(NumberUtil.isNumeric(c)){
            jsonArray.add(NumberUtil.toDouble(c, 3));
        } else {
            jsonArray.add(c);
        }
    }

    /**
     * The walk is depth-first and post-order: each child outliner's bone, and its descendants, are
     * added before this outliner's own bone, and each child names this outliner as its parent. Any
     * child that is not an outliner is cast to BBCube, so children must be one of those two types.
     */
    private static void addBone(final JsonArray bones, final BBOutliner outliner, final BBOutliner parent) {
        List<BBCube> bbcubes = new ArrayList<>();
        for (BBChild child : outliner.children) {
            if (child instanceof BBOutliner) {
                addBone(bones, (BBOutliner) child, outliner);
            } else {
                bbcubes.add((BBCube) child);
            }
        }
        bones.add(createBone(outliner, parent, bbcubes));
    }

    /**
     * The bone gets its name, its parent's name when one exists, a pivot with X negated, and a
     * rotation only when that rotation is non-zero. In the rotation, X and Y are negated and Z is
     * kept.
     */
    private static JsonObject createBone(final BBOutliner main, final BBOutliner parent, final List<BBCube> bbcubes) {
        final JsonObject bone = new JsonObject();
        bone.addProperty("name", main.name);

        if (parent != null) {
            bone.addProperty("parent", parent.name);
        }

        JsonArray pivot = new JsonArray();
        pivot.add(replaceCloseToZero(main.origin[0]));
        pivot.add(main.origin[1]);
        pivot.add(main.origin[2]);
        bone.add("pivot", pivot);

        if (!checkArrayEmpty(main.rotation)) {
            JsonArray rotation = new JsonArray();
            rotation.add(replaceCloseToZero(main.rotation[0]));
            rotation.add(replaceCloseToZero(main.rotation[1]));
            rotation.add(main.rotation[2]);
            bone.add("rotation", rotation);
        }

        final JsonArray cubes = new JsonArray();
        // The cubes array is attached only when it will have entries. Because it is the same
        // instance, cubes added below still appear.
        if (!bbcubes.isEmpty()) {
            bone.add("cubes", cubes);
        }
        for (final BBCube bbcube : bbcubes) {
            final JsonObject cube = new JsonObject();
            // The cube object goes into the array before the null check, so a cube without "from"
            // stays there as an empty object.
            cubes.add(cube);
            if(bbcube.from == null){
                continue;
            }
            // Sizes are to minus from on each axis. For example, from (2,0,0) to (6,2,6) gives
            // sizes 4, 2 and 6.
            final float sizeX = bbcube.to[0] - bbcube.from[0];
            final float sizeY = bbcube.to[1] - bbcube.from[1];
            final float sizeZ = bbcube.to[2] - bbcube.from[2];
            JsonArray cube_origin = new JsonArray();

            // Only when all three sizes are negative is "from" used for y and z; x is "to" negated,
            // so that origin plus the negative size spans the same mirrored box.
            if(sizeX < 0 && sizeY < 0 && sizeZ < 0){
                cube_origin.add(replaceCloseToZero(bbcube.to[0]));
                cube_origin.add(bbcube.from[1]);
                cube_origin.add(bbcube.from[2]);
            } else {
                // X is mirrored: origin X is the negated larger bound. In the example, max(2,6) =
                // 6 becomes -6, so the box spans -6 to -2, the mirror of 2 to 6. Y and Z take the
                // smaller bound.
                cube_origin.add(replaceCloseToZero(Math.max(bbcube.from[0], bbcube.to[0])));
                cube_origin.add(Math.min(bbcube.from[1], bbcube.to[1]));
                cube_origin.add(Math.min(bbcube.from[2], bbcube.to[2]));
            }

            cube.add("origin", cube_origin);

            JsonArray cube_size = new JsonArray();
            cube_size.add(NumberUtil.getDecimal(sizeX, 4));
            cube_size.add(NumberUtil.getDecimal(sizeY, 4));
            cube_size.add(NumberUtil.getDecimal(sizeZ, 4));
            cube.add("size", cube_size);
            if(bbcube.inflate != 0){
                cube.addProperty("inflate", bbcube.inflate);
            }
            // The cube pivot uses the same X negation as the bone pivot, keeping both in the
            // mirrored space.
            JsonArray cube_pivot = new JsonArray();
            cube_pivot.add(replaceCloseToZero(bbcube.origin[0]));
            cube_pivot.add(bbcube.origin[1]);
            cube_pivot.add(bbcube.origin[2]);
            cube.add("pivot", cube_pivot);
            if (!checkArrayEmpty(bbcube.rotation)) {
                JsonArray cube_rotation = new JsonArray();
                cube_rotation.add(replaceCloseToZero(bbcube.rotation[0]));
                cube_rotation.add(replaceCloseToZero(bbcube.rotation[1]));
                cube_rotation.add(bbcube.rotation[2]);
                cube.add("rotation", cube_rotation);
            }
            // Every cube needs a "north" face entry, since the texture is read from it.
            cube.addProperty("texture", bbcube.faces.get("north").texture);
            if(bbcube.inflate > 0) {
                cube.addProperty("inflate", bbcube.inflate);
            }
            // A box-UV cube gets a single UV offset. U comes from the west face's uv[2] when
            // mirrored, otherwise from the east face's uv[0]; V is always the up face's uv[3].
            if (bbcube.box_uv) {
                if(bbcube.mirror_uv){
                    cube.addProperty("mirror", bbcube.mirror_uv);
                }
                JsonArray cube_uv = new JsonArray();
                if(bbcube.mirror_uv){
                    cube_uv.add(bbcube.faces.get("west").uv[2]);
                    cube_uv.add(bbcube.faces.get("up").uv[3]);
                } else {
                    cube_uv.add(bbcube.faces.get("east").uv[0]);
                    cube_uv.add(bbcube.faces.get("up").uv[3]);
                }
                cube.add("uv", cube_uv);
            } else {
                JsonObject uv = new JsonObject();

                // Per-face UVs: up and down faces start at (u2,v2) and take size (u0-u2, v1-v3);
                // other faces start at (u0,v0) and take size (u2-u0, v3-v1). For example, north
                // [0,0,4,8] gives uv [0,0] with size [4,8], while up [4,0,8,4] gives uv [8,4] with
                // size [-4,-4].
                for (Map.Entry<String, BBFace> entry : bbcube.faces.entrySet()) {
                    String key = entry.getKey();
                    float[] face_uv = entry.getValue().uv;

                    JsonObject uv_direction = new JsonObject();
                    uv.add(key, uv_direction);

                    JsonArray uv_array = new JsonArray();
                    if(key.equals("up") || key.equals("down")){
                        uv_array.add(face_uv[2]);
                        uv_array.add(face_uv[3]);
                    } else {
                        uv_array.add(face_uv[0]);
                        uv_array.add(face_uv[1]);
                    }

                    uv_direction.add("uv", uv_array);

                    JsonArray uv_size_array = new JsonArray();
                    if(key.equals("up") || key.equals("down")){
                        uv_size_array.add(face_uv[0] - face_uv[2]);
                        uv_size_array.add(face_uv[1] - face_uv[3]);
                    } else {
                        uv_size_array.add(face_uv[2] - face_uv[0]);
                        uv_size_array.add(face_uv[3] - face_uv[1]);
                    }
                    uv_direction.add("uv_size", uv_size_array);
                }
                cube.add("uv", uv);
            }
        }
        return bone;
    }

    /**
     * Callers use this to flip an X coordinate or an X/Y rotation into the output's axis
     * direction. Returning 0.0f early keeps zero from becoming -0.0, which would be written as
     * "-0.0".
     */
    public static float replaceCloseToZero(float num){
        float epsilon = 0.000001f;

        // 如果数字的绝对值小于阈值，则认为它接近于0，返回0
        if (Math.abs(num) < epsilon) {
            return 0.0f;
        }

        // 否则返回取反后的数字
        return num * -1f;
    }

    /**
     * The array must have at least three entries. True only when all three are zero, which lets
     * createBone skip writing a no-op rotation.
     */
    private static boolean checkArrayEmpty(final float[] f) {
        return f[0] == 0.0f && f[1] == 0.0f && f[2] == 0.0f;
    }

    private static boolean checkArrayEmpty(final int[] f) {
        return f[0] == 0 && f[1] == 0 && f[2] == 0;
    }

}

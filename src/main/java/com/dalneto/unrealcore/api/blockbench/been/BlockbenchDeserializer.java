/*
 * Turns a Blockbench model JSON tree into a BlockbenchModel. deserialize reads sections in a fixed
 * order whatever the key order in the JSON: elements first, filling the cubes map by uuid; then
 * the outliner, whose entries resolve against cubes and whose groups record uuid-to-name pairs in
 * uuidPart; then textures and their mcmeta animation data; and last animations, whose per-bone
 * tracks are looked up through uuidPart. The two maps are scratch state shared with the inner
 * deserializers and are cleared before deserialize returns.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import com.dalneto.unrealcore.api.blockbench.Base64Image;
import com.dalneto.unrealcore.application.base.FileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BlockbenchDeserializer implements JsonDeserializer<BlockbenchModel> {
    /**
     * The inner Gson routes groups, textures and animations to the custom deserializers below;
     * cubes, faces and uuids use Gson's default handling.
     */
    private final Gson gson = (new GsonBuilder())
            .registerTypeAdapter(BBOutliner.class, new BBOutlinerDeserializer())
            .registerTypeAdapter(BBTexture.class, new BBTextureDeserializer())
            .registerTypeAdapter(Animation.class, new BBAnimationDeserializer()).create();

    /**
     * Cube uuid to cube, filled from elements so outliner entries can be resolved.
     */
    private final Map<UUID, BBCube> cubes = new ConcurrentHashMap<>();
    /**
     * Group uuid to group name, filled while walking the outliner; animations turn animator keys
     * into bone names with it.
     */
    private final Map<UUID, String> uuidPart = new ConcurrentHashMap<>();

    @Override
    public BlockbenchModel deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        BlockbenchModel model = new BlockbenchModel();
        JsonObject root = jsonElement.getAsJsonObject();
        // When meta or resolution is present, the inner keys box_uv, width and height are read
        // without a has check, so they must exist.
        if (root.has("meta"))
            model.boxUV = root.get("meta").getAsJsonObject().get("box_uv").getAsBoolean();
        if (root.has("name"))
            model.name = root.get("name").getAsString();
        if (root.has("resolution")) {
            JsonObject resolution = root.get("resolution").getAsJsonObject();
            model.width = resolution.get("width").getAsInt();
            model.height = resolution.get("height").getAsInt();
        }
        if (root.has("elements")) {
            JsonElement elements = root.get("elements");
            if (elements.isJsonArray())
                for (BBCube bbCube : gson.fromJson(elements, BBCube[].class)) {
                    model.cubes.add(bbCube);
                    cubes.put(bbCube.uuid, bbCube);
                }
        }
        if (root.has("outliner")) {
            JsonElement outliner = root.get("outliner");
            if (outliner.isJsonArray())
                for (JsonElement outlinerEntry : outliner.getAsJsonArray()) {
                    // Parses as UUID first: a string succeeds and is resolved through cubes, while
                    // an object makes Gson throw JsonSyntaxException, which switches to parsing a
                    // BBOutliner.
                    try {
                        model.elements.add(cubes.get(gson.fromJson(outlinerEntry, UUID.class)));
                    } catch (JsonSyntaxException e) {
                        BBOutliner bbOutliner = gson.fromJson(outlinerEntry, BBOutliner.class);
                        // Top-level groups are recorded here; nested ones are recorded inside
                        // BBOutlinerDeserializer.
                        uuidPart.put(bbOutliner.uuid, bbOutliner.name);
                        model.elements.add(bbOutliner);
                    }
                }
        }
        if (root.has("textures")) {
            JsonElement textures = root.get("textures");
            if (textures.isJsonArray())
                for (JsonElement textureElement : textures.getAsJsonArray()) {
                    // Textures keep array order, which deserializeMcMeta searches in.
                    BBTexture bbTexture = gson.fromJson(textureElement, BBTexture.class);
                    model.textures.add(bbTexture);
                }
        }
        // Runs after textures so each mcmeta key, a texture uuid, can find its texture.
        if (root.has("mcmetas")) {
            JsonObject mcmetas = root.getAsJsonObject("mcmetas");
            for (Map.Entry<String, JsonElement> mcmetaEntry : mcmetas.entrySet()) {
                deserializeMcMeta(mcmetaEntry, model);
            }
        }

        if (root.has("animations")) {
            JsonElement animationsElement = root.get("animations");
            // Animations come last because BBAnimationDeserializer reads uuidPart, which the
            // outliner step filled.
            if (animationsElement.isJsonArray())
                for (JsonElement animationElement : animationsElement.getAsJsonArray()) {
                    Animation animation = gson.fromJson(animationElement, Animation.class);
                    JsonObject animationObject = animationElement.getAsJsonObject();
                    // An animation without a name is parsed but not stored; a repeated name
                    // replaces the earlier one.
                    if (animationObject.has("name"))
                        model.animations.getAnimations().put(animationObject.get("name").getAsString(), animation);
                }
        }
        // Clearing the scratch maps keeps uuids from one model out of the next call on this
        // instance.
        this.cubes.clear();
        this.uuidPart.clear();
        return model;
    }
    /**
     * Non-static so it can use the outer gson, cubes and uuidPart; it recurses through gson for
     * nested groups.
     */
    private class BBOutlinerDeserializer implements JsonDeserializer<BBOutliner> {
        @Override
        public BBOutliner deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            BBOutliner out = new BBOutliner();
            JsonObject root = jsonElement.getAsJsonObject();
            if (root.has("name"))
                out.name = root.get("name").getAsString();
            // origin and rotation replace the zero defaults only when present.
            if (root.has("origin"))
                out.origin = gson.fromJson(root.get("origin"), float[].class);
            if (root.has("rotation"))
                out.rotation = gson.fromJson(root.get("rotation"), float[].class);
            if (root.has("uuid"))
                out.uuid = UUID.fromString(root.get("uuid").getAsString());
            if (root.has("children")) {
                JsonElement children = root.get("children");
                if (children.isJsonArray())
                    for (JsonElement child : children.getAsJsonArray()) {
                        // Same uuid-or-object test as the top-level outliner loop; children keep
                        // their JSON order.
                        try {
                            out.children.add(cubes.get(gson.fromJson(child, UUID.class)));
                        } catch (JsonSyntaxException e) {
                            BBOutliner outliner = gson.fromJson(child, BBOutliner.class);
                            uuidPart.put(outliner.uuid, outliner.name);
                            out.children.add(outliner);
                        }
                    }
            }
            return out;
        }
    }

    /**
     * Copies one mcmeta entry's animation data onto the texture whose uuid equals the entry key,
     * stopping at the first match; with no match nothing changes. A matched entry must hold an
     * animation object with frametime.
     */
    public void deserializeMcMeta(Map.Entry<String, JsonElement> mcmetaEntry, BlockbenchModel model) {
        String texture = mcmetaEntry.getKey();
        for (BBTexture bbTexture : model.textures) {
            if (!bbTexture.uuid.equals(texture))
                continue;
            JsonObject mcmeta = mcmetaEntry.getValue().getAsJsonObject();
            JsonObject animation = mcmeta.get("animation").getAsJsonObject();
            int frametime = animation.get("frametime").getAsInt();
            bbTexture.frameTime = frametime;
            if (animation.has("frames")) {
                JsonElement frames = animation.get("frames");
                if (frames.isJsonArray()) {
                    // Each element is either a bare frame index or an object with optional index
                    // and time; a missing index means 0 and a missing time means frametime. For
                    // frametime 3 and frames [1, {"index": 2, "time": 5}], the texture gets
                    // Frame(1, 3) then Frame(2, 5).
                    for (JsonElement frameElement : frames.getAsJsonArray()) {
                        int index = 0, time = frametime;
                        if (frameElement.isJsonObject()) {
                            JsonObject frameObj = frameElement.getAsJsonObject();
                            if (frameObj.has("index"))
                                index = frameObj.get("index").getAsInt();
                            if (frameObj.has("time"))
                                time = frameObj.get("time").getAsInt();
                        } else
                            index = frameElement.getAsInt();
                        Frame frame = new Frame(index, time);
                        bbTexture.addFrame(frame);
                    }
                }
            }
            break;
        }
    }

    /**
     * Static because, unlike the other two, it needs none of the outer state.
     */
    private static class BBTextureDeserializer implements JsonDeserializer<BBTexture> {
        @Override
        public BBTexture deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            BBTexture texture = new BBTexture();
            JsonObject root = jsonElement.getAsJsonObject();
            // Each field is set only when its key is present, otherwise keeping its Java default
            // of null, 0 or false.
            if (root.has("name"))
                texture.name = FileUtil.removeExtension(root.get("name").getAsString()).toLowerCase();
            if (root.has("folder"))
                texture.folder = root.get("folder").getAsString();
            if (root.has("namespace"))
                texture.namespace = root.get("namespace").getAsString();
            if (root.has("render_mode"))
                texture.render_mode = root.get("render_mode").getAsString();
            if (root.has("uuid"))
                texture.uuid = root.get("uuid").getAsString();
            if (root.has("source"))
                texture.texture = Base64Image.toImage(root.get("source").getAsString());
            if (root.has("frame_interpolate"))
                texture.frame_interpolate = root.get("frame_interpolate").getAsBoolean();
            if (root.has("width"))
                texture.width = root.get("width").getAsInt();
            if (root.has("height"))
                texture.height = root.get("height").getAsInt();
            if (root.has("uv_width"))
                texture.uv_width = root.get("uv_width").getAsInt();
            if (root.has("uv_height"))
                texture.uv_height = root.get("uv_height").getAsInt();
            return texture;
        }
    }

    /**
     * Non-static because it reads uuidPart, so it yields bones only once the outliner has been
     * parsed in the same call.
     */
    private class BBAnimationDeserializer implements JsonDeserializer<Animation> {
        @Override
        public Animation deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            Animation animation = new Animation();
            JsonObject root = jsonElement.getAsJsonObject();
            if (root.has("loop"))
                animation.setLoop(root.get("loop").getAsString());
            if (root.has("override"))
                animation.setOverride(root.get("override").getAsBoolean());
            if (root.has("length"))
                animation.setLength(root.get("length").getAsFloat());
            if (root.has("animators")) {
                JsonObject animators = root.get("animators").getAsJsonObject();
                // Walks the known group uuids and keeps only those with an animator; animators
                // under any other key, such as a cube uuid, are skipped. Each bone is stored under
                // its group name, so groups sharing a name overwrite each other.
                for (UUID uuid : uuidPart.keySet()) {
                    if (!animators.has(uuid.toString()))
                        continue;
                    AnimationBone animationBone = getTimeline(animators.get(uuid.toString()).getAsJsonObject());
                    animation.getBones().put(uuidPart.get(uuid), animationBone);
                }
            }
            return animation;
        }

        /**
         * Collects one animator's keyframes into an AnimationBone; keyframes missing channel,
         * data_points or time are skipped.
         */
        private AnimationBone getTimeline(JsonObject jsonObject) {
            AnimationBone animationBone = new AnimationBone();
            if (jsonObject.has("keyframes")) {
                JsonElement keyframes = jsonObject.get("keyframes");
                if (keyframes.isJsonArray())
                    for (JsonElement keyframeElement : keyframes.getAsJsonArray()) {
                        JsonObject keyframeObject = keyframeElement.getAsJsonObject();
                        if (keyframeObject.has("channel") && keyframeObject.has("data_points") && keyframeObject.has("time")) {
                            // The first data point's x, y and z are read as strings; getAsString
                            // also accepts numeric JSON values.
                            JsonObject data_point = keyframeObject.get("data_points").getAsJsonArray().get(0).getAsJsonObject();
                            String[] postData = {data_point.get("x").getAsString(), data_point.get("y").getAsString(), data_point.get("z").getAsString()};
                            float time = keyframeObject.get("time").getAsFloat();
                            String channel = keyframeObject.get("channel").getAsString();
                            String[] prePostData = null;
                            // A second data point, when present, becomes postPost; otherwise it
                            // stays null.
                            if (keyframeObject.get("data_points").getAsJsonArray().size() > 1) {
                                JsonObject prePost = keyframeObject.get("data_points").getAsJsonArray().get(1).getAsJsonObject();
                                prePostData = new String[]{prePost.get("x").getAsString(), prePost.get("y").getAsString(), prePost.get("z").getAsString()};
                            }
                            // The whole keyframe object is passed on so Keyframe can read
                            // interpolation and easing itself.
                            animationBone.add(channel, postData, prePostData, time, keyframeObject);
                        }
                    }
            }
            return animationBone;
        }
    }
}

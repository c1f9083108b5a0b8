/*
 * Checks that a .bbmodel file converts into geometry JSON under minecraft:geometry, animation
 * JSON, textures with frame lists, a hit box size and an eye height. It also checks that a loose
 * PNG is read together with its .mcmeta animation. The first test builds the model text with the
 * cube, key, uuid and png helpers, writes it to a temporary folder, loads it with
 * BlockBenchModelBeen and parses the outputs with Gson to check chosen values. Elements, outliner
 * groups and animators are linked by the ids from uuid, so the same number must be used in each
 * place. The second test writes an image and its .mcmeta side by side and reads them with
 * ImageBeen.
 */
package com.dalneto.unrealcore.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.base.StringUtil;
import com.dalneto.unrealcore.been.resource.been.BlockBenchModelBeen;
import com.dalneto.unrealcore.been.resource.been.ImageBeen;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelImageTest extends PluginTestBase {

    /**
     * A face covering pixels 0 to 2 in both directions of texture 0.
     */
    private static final String FACE = "{\"uv\":[0,0,2,2],\"texture\":0}";

    @Test
    void blockbenchModelConvertsToGeoModelAnimationsTexturesHitBoxAndEyeHeight(@TempDir Path dir) throws Exception {
        String faces = "{\"north\":" + FACE + ",\"up\":" + FACE + "}";
        String boxFaces = "{\"north\":" + FACE + ",\"east\":{\"uv\":[8,4,10,10]},\"up\":{\"uv\":[10,4,12,2]}}";
        // The loose cube sits at the top level of the outliner, the arm under body, the box under
        // hitbox inside body, and the eye cube under eye_height. The model-level box_uv is false,
        // but the arm cube sets its own to true.
        String model = "{\"meta\":{\"box_uv\":false},\"name\":\"golem\",\"resolution\":{\"width\":32,\"height\":32},"
                + "\"elements\":["
                + cube("loose", "[-1,0,-1]", "[1,2,1]", "[0,0,0]", "[0,0,0]", 1, faces, false)
                + "," + cube("arm", "[2,4,0]", "[4,10,2]", "[3,10,1]", "[0,0,22.5]", 2, boxFaces, true)
                + "," + cube("box", "[-8,0,-8]", "[8,32,8]", "[0,0,0]", "[0,0,0]", 3, faces, false)
                + "," + cube("eye", "[0,0,0]", "[1,24,1]", "[0,0,0]", "[0,0,0]", 4, faces, false) + "],"
                + "\"outliner\":[\"" + uuid(1) + "\","
                + "{\"name\":\"body\",\"origin\":[2,8,0],\"rotation\":[10,0,0],\"uuid\":\"" + uuid(11) + "\",\"children\":[\"" + uuid(2) + "\","
                + "{\"name\":\"hitbox\",\"uuid\":\"" + uuid(12) + "\",\"children\":[\"" + uuid(3) + "\"]}]},"
                + "{\"name\":\"eye_height\",\"uuid\":\"" + uuid(13) + "\",\"children\":[\"" + uuid(4) + "\"]}],"
                + "\"textures\":[{\"name\":\"Skin.png\",\"uuid\":\"t1\",\"source\":\"data:image/png;base64," + png(16, 32) + "\"}],"
                + "\"animations\":[{\"name\":\"walk\",\"loop\":\"loop\",\"length\":1.0,\"animators\":{\"" + uuid(11) + "\":{\"keyframes\":["
                + key("rotation", "[{\"x\":\"math.sin(q.anim_time*90)*10\",\"y\":\"0\",\"z\":\"0\"}]", 0.5, "\"interpolation\":\"catmullrom\"")
                + "," + key("rotation", "[{\"x\":\"5\",\"y\":\"0\",\"z\":\"0\"}]", 0, "\"interpolation\":\"linear\"")
                + "," + key("position", "[{\"x\":\"1\",\"y\":\"2\",\"z\":\"3\"}]", 0, "\"interpolation\":\"linear\",\"easing\":\"easeInQuad\",\"easingArgs\":2")
                + "," + key("scale", "[{\"x\":\"1\",\"y\":\"1\",\"z\":\"1\"},{\"x\":\"2\",\"y\":\"2\",\"z\":\"2\"}]", 1, "\"interpolation\":\"linear\"")
                + "]}}}]}";
        // The file goes in a JUnit temporary folder, which is removed after the test.
        File file = dir.resolve("golem.bbmodel").toFile();
        Files.writeString(file.toPath(), model);

        BlockBenchModelBeen been = new BlockBenchModelBeen(file);
        assertTrue(been.usable());
        assertEquals("golem", been.getName());

        // getGeoModel returns text, so it is parsed and the first geometry entry is taken.
        JsonObject geo = JsonParser.parseString(been.getGeoModel()).getAsJsonObject()
                .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        // texture_width comes from the model resolution width 32.
        assertEquals(32, geo.getAsJsonObject("description").get("texture_width").getAsInt());
        List<String> names = new ArrayList<>();
        geo.getAsJsonArray("bones").forEach(bone -> names.add(bone.getAsJsonObject().get("name").getAsString()));
        // Top-level cubes go into a bone named bb_main, listed first, and the expected order puts
        // hitbox ahead of its parent body.
        assertEquals(List.of("bb_main", "hitbox", "body", "eye_height"), names);

        JsonObject main = bone(geo, 0);
        JsonObject loose = main.getAsJsonArray("cubes").get(0).getAsJsonObject();
        // Origin x is minus the cube's to x: from x -1 to x 1 gives -1, with y and z taken from
        // from.
        assertEquals("[-1.0,0.0,-1.0]", loose.get("origin").toString());
        // Size is to minus from on each axis: 1 - (-1) = 2 for x and z, and 2 - 0 = 2 for y.
        assertEquals("[2.0,2.0,2.0]", loose.get("size").toString());
        assertEquals("{\"uv\":[0.0,0.0],\"uv_size\":[2.0,2.0]}", loose.getAsJsonObject("uv").get("north").toString());
        // The north face keeps its corner [0,0] and size [2,2]. The up face starts at the far
        // corner [2,2] with size [-2,-2], which turns it around.
        assertEquals("{\"uv\":[2.0,2.0],\"uv_size\":[-2.0,-2.0]}", loose.getAsJsonObject("uv").get("up").toString());

        // hitbox, nested in body in the outliner, names body as its parent.
        assertEquals("body", bone(geo, 1).get("parent").getAsString());
        JsonObject body = bone(geo, 2);
        // The group origin [2,8,0] becomes pivot [-2,8,0] and rotation [10,0,0] becomes [-10,0,0],
        // so x is negated in both.
        assertEquals("[-2.0,8.0,0.0]", body.get("pivot").toString());
        assertEquals("[-10.0,0.0,0.0]", body.get("rotation").toString());
        JsonObject arm = body.getAsJsonArray("cubes").get(0).getAsJsonObject();
        // Going from [2,4,0] to [4,10,2] gives origin x -4, again minus the to x.
        assertEquals("[-4.0,4.0,0.0]", arm.get("origin").toString());
        // The cube pivot has its x negated, [3,10,1] to [-3,10,1], while its z rotation of 22.5 is
        // kept as is.
        assertEquals("[-3.0,10.0,1.0]", arm.get("pivot").toString());
        assertEquals("[0.0,0.0,22.5]", arm.get("rotation").toString());
        // The box-UV cube gets one corner [8,2] instead of per-face entries: u matches the east
        // face's start 8, and v matches the up face's edge at 2.
        assertEquals("[8.0,2.0]", arm.get("uv").toString());

        JsonObject walk = JsonParser.parseString(been.getAnimations()).getAsJsonObject()
                .getAsJsonObject("animations").getAsJsonObject("walk");
        assertEquals("loop", walk.get("loop").getAsString());
        JsonObject animBody = walk.getAsJsonObject("bones").getAsJsonObject("body");
        // Keyframes are keyed by time, with 0.0 ahead of 0.5 though they were given in the other
        // order. A number string such as 5 becomes a number, an expression stays a string under
        // post, and catmullrom interpolation adds lerp_mode.
        assertEquals("{\"0.0\":[5.0,0.0,0.0],\"0.5\":{\"post\":[\"math.sin(q.anim_time*90)*10\",0.0,0.0],\"lerp_mode\":\"catmullrom\"}}",
                animBody.get("rotation").toString());
        // An easing keyframe turns into an object with vector, easing and easingArgs, with the
        // single argument 2 wrapped in a list; position x 1 is not negated.
        assertEquals("{\"0.0\":{\"vector\":[1.0,2.0,3.0],\"easing\":\"easeInQuad\",\"easingArgs\":[2.0]}}", animBody.get("position").toString());
        // The second data point of the keyframe at 1.0 gets its own key 0.04 later, at 1.04.
        assertEquals("{\"1.0\":[1.0,1.0,1.0],\"1.04\":[2.0,2.0,2.0]}", animBody.get("scale").toString());

        ImageBeen texture = been.getImageBeenList().get(0);
        // Skin.png becomes skin, with the extension dropped and the name lower-cased.
        assertEquals("skin", texture.getName());
        // Width and height are the image's pixels, 16 by 32; the UV size is the model resolution,
        // 32 by 32; the frame time is 2.
        assertEquals(List.of(16, 32, 32, 32, 2), List.of(texture.getWidth(), texture.getHeight(), texture.getUvWidth(), texture.getUvHeight(), texture.getFrameTime()));
        // A 16 wide, 32 high image is read as two square frames, 32 / 16 = 2, each with the frame
        // time 2.
        assertEquals("[Frame(index=0, time=2), Frame(index=1, time=2)]", texture.getFrameList().toString());
        // The whole image, both frames included, stays in the texture, so the decoded height is
        // 32.
        assertEquals(32, StringUtil.toBufferedImage(texture.getTexture()).getHeight());

        assertTrue(been.isHit_box());
        // The hitbox cube spans 16, 32 and 16 pixels; divided by 16 that gives 1, 2 and 1.
        assertEquals(List.of(1.0, 2.0, 1.0), List.of(been.getX(), been.getY(), been.getZ()));
        // The eye_height cube is 24 high, and 24 / 16 = 1.5.
        assertEquals(1.5f, been.getEyeHeight());
    }

    @Test
    void looseImageReadsItsMcmetaFrames(@TempDir Path dir) throws Exception {
        File image = dir.resolve("Flame.png").toFile();
        Files.write(image.toPath(), Base64.getDecoder().decode(png(16, 48)));
        // frametime 3 applies to bare entries, while an object entry keeps its own time.
        Files.writeString(dir.resolve("Flame.png.mcmeta"), "{\"animation\":{\"frametime\":3,\"frames\":[2,{\"index\":0,\"time\":5}]}}");

        ImageBeen been = new ImageBeen(image);
        // Here the name keeps its case, Flame, unlike the lower-cased model texture.
        assertEquals("Flame", been.getName());
        // UV width and height are one square frame, 16 by 16, out of the 16 by 48 strip.
        assertEquals(List.of(16, 48, 16, 16), List.of(been.getWidth(), been.getHeight(), been.getUvWidth(), been.getUvHeight()));
        // The bare 2 takes frametime 3 and the object keeps index 0 and time 5, so the list
        // follows the mcmeta rather than the strip's three frames.
        assertEquals("[Frame(index=2, time=3), Frame(index=0, time=5)]", been.getFrameList().toString());
        BufferedImage decoded = StringUtil.toBufferedImage(been.getTexture());
        // The texture keeps the full 48-pixel strip.
        assertEquals(48, decoded.getHeight());

        // With null as the second argument, the image is read without the .mcmeta beside it,
        // giving one frame as tall as the image and no frame list.
        ImageBeen still = new ImageBeen(image, null);
        assertEquals(48, still.getUvHeight());
        assertTrue(still.getFrameList().isEmpty());
    }

    private static JsonObject bone(JsonObject geo, int index) {
        // Picks a bone by its position in the output array, the order that the names check above
        // pins.
        return geo.getAsJsonArray("bones").get(index).getAsJsonObject();
    }

    private static String uuid(int n) {
        // Pads n to twelve digits, so 11 gives 00000000-0000-0000-0000-000000000011, and each
        // number yields its own id.
        return String.format("00000000-0000-0000-0000-%012d", n);
    }

    private static String cube(String name, String from, String to, String origin, String rotation, int n, String faces, boolean boxUv) {
        // from, to, origin, rotation and faces are pasted in as raw text, so they must already be
        // valid JSON.
        return "{\"name\":\"" + name + "\",\"from\":" + from + ",\"to\":" + to + ",\"origin\":" + origin + ",\"rotation\":" + rotation
                + ",\"uuid\":\"" + uuid(n) + "\",\"box_uv\":" + boxUv + ",\"faces\":" + faces + "}";
    }

    private static String key(String channel, String points, double time, String rest) {
        // time is a double, so 0 is written as 0.0. rest is pasted in raw and must be JSON members
        // with no leading comma.
        return "{\"channel\":\"" + channel + "\",\"data_points\":" + points + ",\"time\":" + time + "," + rest + "}";
    }

    private static String png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_ARGB image is fully transparent; the tests check only its size.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}

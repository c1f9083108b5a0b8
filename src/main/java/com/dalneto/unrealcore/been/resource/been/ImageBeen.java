/*
 * Turns one texture into a string-encoded image with its size, UV size and animation frames. The
 * file constructors read an image and an optional Minecraft .mcmeta file, whose animation block
 * sets the frames and makes UV frames square. The BBTexture constructor copies a Blockbench
 * texture's values, measures the image when its width is 0, and splits tall images without frames
 * into square frames. getFrame turns each mcmeta frames entry into a Frame.
 */
package com.dalneto.unrealcore.been.resource.been;

import com.dalneto.unrealcore.api.blockbench.been.BBTexture;
import com.dalneto.unrealcore.api.blockbench.been.Frame;
import com.dalneto.unrealcore.application.base.BufferedImageUtil;
import com.dalneto.unrealcore.application.base.FileUtil;
import com.dalneto.unrealcore.application.base.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Setter
@Getter
@ToString
public class ImageBeen {

    private String name;
    private String texture;
    private String renderType = "default";
    private int frameTime;
    private boolean interpolate;
    /**
     * Starts empty; the BBTexture constructor replaces it with that texture's own list object, so
     * frames added there also show up in the BBTexture.
     */
    public List<Frame> frameList = new LinkedList<>();

    private int width;
    private int height;

    private int uvWidth;
    private int uvHeight;

    public ImageBeen(File imageFile) throws IOException {
        // Looks for the metadata beside the image, so fire.png pairs with fire.png.mcmeta.
        this(imageFile, new File(imageFile.getPath() + ".mcmeta"));
    }

    public ImageBeen(File imageFile, File mcmetaFile) throws IOException {

        this.name = FileUtil.getFileName(imageFile, false);

        BufferedImage bufferedImage = FileUtil.convertFileToBufferedImage(imageFile);

        this.texture = BufferedImageUtil.toString(bufferedImage);

        this.width = bufferedImage.getWidth();
        this.height = bufferedImage.getHeight();

        // Full image size until an animation block narrows the UV height.
        this.uvWidth = bufferedImage.getWidth();
        this.uvHeight = bufferedImage.getHeight();

        // Without metadata the image stays unanimated, with an empty frame list and UV equal to
        // its size.
        if(mcmetaFile == null || !mcmetaFile.exists()) return;

        String mcmetaString = FileUtil.readFileToString(mcmetaFile);

        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(mcmetaString, JsonObject.class);
        if (jsonObject.has("animation")) {
            JsonObject animation = jsonObject.getAsJsonObject("animation");

            // Defaults to 0 when absent; on this path the value goes only into each Frame, and the
            // frameTime field stays 0.
            int frametime = 0;

            if (animation.has("frametime") && animation.get("frametime").isJsonPrimitive()) {
                // 提取 frametime 属性值
                frametime = animation.get("frametime").getAsInt();

            }
            // An animation block without a frames array leaves frameList empty, yet the UV height
            // is still made square, so a 16x64 strip gets a 16x16 UV.
            if (animation.has("frames")) {
                if (animation.get("frames").isJsonArray()) {
                    // 提取 frames 属性值
                    JsonArray frames = animation.getAsJsonArray("frames");

                    for (JsonElement frameElement : frames) {
                        Frame frame = getFrame(frameElement, frametime);
                        this.frameList.add(frame);
                    }
                }
            }

            // 動畫圖片的每一幀為正方形
            this.uvHeight = bufferedImage.getWidth();
        }

    }

    /**
     * Accepts an object with optional index and time, or a bare integer index; {"index":2} with
     * frametime 3 gives Frame(2, 3), and 5 gives Frame(5, frametime). Any other form, such as an
     * array, yields index 0 at the default time.
     */
    @NotNull
    private static Frame getFrame(JsonElement frameElement, int frametime) {
        int index = 0;
        int time = frametime;
        if (frameElement.isJsonObject()) {
            // 处理 frames 属性为对象的情况
            JsonObject frameObject = frameElement.getAsJsonObject();
            if (frameObject.has("index")) {
                JsonElement indexElement = frameObject.get("index");
                if (indexElement.isJsonPrimitive()) {
                    // 提取索引属性值
                    index = indexElement.getAsInt();
                }
            }
            if (frameObject.has("time")) {
                JsonElement timeElement = frameObject.get("time");
                if (timeElement.isJsonPrimitive()) {
                    // 提取时间属性值
                    time = timeElement.getAsInt();
                }
            }
        } else if (frameElement.isJsonPrimitive()) {
            // 处理 frames 属性为整数的情况
            index = frameElement.getAsInt();
        }
        return new Frame(index, time);
    }





    /**
     * uv holds the geometry's texture width and height and is used only when the texture reports a
     * width of 0.
     */
    public ImageBeen(BBTexture bbTexture, int[] uv){

        this.name = bbTexture.name;

        try{
            this.texture = BufferedImageUtil.toString(bbTexture.texture);
        }catch (IOException ioException){
            // A failed encoding leaves an empty texture string instead of failing the constructor.
            this.texture = "";
        }

        this.renderType = bbTexture.render_mode;
        this.frameTime = bbTexture.frameTime;
        this.interpolate = bbTexture.frame_interpolate;
        this.frameList = bbTexture.frameList;
        this.width = bbTexture.width;
        this.height = bbTexture.height;

        this.uvWidth = bbTexture.uv_width;
        this.uvHeight = bbTexture.uv_height;

        // Non-positive frame times fall back to 2, so 0 and -1 both become 2.
        if(this.frameTime<=0){
            this.frameTime = 2;
        }

        // When width is 0, the decoded image is measured instead and UV comes from the model
        // geometry; a decoding failure escapes as an unchecked exception.
        if(this.width==0){
            try{
                BufferedImage bufferedImage = StringUtil.toBufferedImage(this.texture);
                int width = bufferedImage.getWidth();
                int height = bufferedImage.getHeight();
                this.width = width;
                this.height = height;

                this.uvWidth = uv[0];
                this.uvHeight = uv[1];

            }catch (IOException e){
                throw new RuntimeException(e);
            }

        }

        // 圖片高度大於寬度且沒有幀資料時, 按正方形切分為多幀
        if(this.height>this.width && this.frameList.isEmpty()){

            // Integer division, so a 16x48 image gives 3 frames with indices 0 to 2, and a 16x40
            // image gives 2, leaving the extra rows unused.
            int frameCount = this.height / this.width;

            for(int frame = 0; frame<frameCount; frame++){
                // Each frame gets frameTime, which is already positive after the fallback above.
                this.frameList.add(new Frame(frame, frameTime));
            }

        }



    }

}

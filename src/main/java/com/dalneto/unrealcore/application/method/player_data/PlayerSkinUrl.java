/*
 * Pulls a skin URL out of a JSON string. Gson fills a three-level tree (Data, then Textures, then
 * Skin), and getURL reads down it.
 */
package com.dalneto.unrealcore.application.method.player_data;

import com.google.gson.Gson;

public class PlayerSkinUrl {
    /**
     * Gson matches JSON keys to field names, so the input must have the shape
     * {"textures":{"SKIN":{"url":...}}}. A missing level leaves a null field, and the getter chain
     * then throws NullPointerException.
     */
    public static String getURL(String json_str) {
        Gson gson = new Gson();
        Data data = gson.fromJson(json_str, PlayerSkinUrl.Data.class);
        return data.getTextures().getSkin().getUrl();
    }
    class Data {
        private PlayerSkinUrl.Textures textures;

        public PlayerSkinUrl.Textures getTextures() {
            return textures;
        }

        public void setTextures(PlayerSkinUrl.Textures textures) {
            this.textures = textures;
        }
    }
    class Textures {
        /**
         * This field must stay named SKIN, because Gson binds it to the JSON key of exactly that
         * name.
         */
        private PlayerSkinUrl.Skin SKIN;

        public PlayerSkinUrl.Skin getSkin() {
            return SKIN;
        }

        public void setSkin(PlayerSkinUrl.Skin SKIN) {
            this.SKIN = SKIN;
        }
    }
    class Skin {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Builds a Bukkit event from a JSON string received for a player, describing text entered in an
 * input module. The constructor parses the string into an InputPack and copies the GUI name,
 * module path, module ID, key, text and finish flag. The channel is not read from the pack.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.display.net.module.InputPack;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerInputEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * The constructor replaces this with the pack's list, which is stored without a copy.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private String key;

    private String text;

    private boolean finish;

    /**
     * The constructor never assigns this field. Every instance therefore starts with "default",
     * and only setChannel changes it.
     */
    private String channel = "default";

    /**
     * Static and shared, so the static getHandlerList that Bukkit uses and getHandlers on any
     * instance return the same list.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerInputEvent(Player player, String received){
        this.player = player;
        // JsonUtil fills the fresh InputPack passed in. The pack is dropped once its values are
        // copied into the fields below.
        InputPack inputPack = JsonUtil.toObject(received, new InputPack());
        this.guiName = inputPack.getGuiName();
        this.path = inputPack.getPath();
        this.moduleID = inputPack.getModuleID();
        this.key = inputPack.getKey();
        this.text = inputPack.getText();
        this.finish = inputPack.isFinish();

    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @NotNull
    public HandlerList getHandlers() {
        return handlers;
    }

    public Player getPlayer() {
        return player;
    }

    public String getGuiName() {
        return guiName;
    }

    public List<String> getPath() {
        return path;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getChannel() {
        return channel;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

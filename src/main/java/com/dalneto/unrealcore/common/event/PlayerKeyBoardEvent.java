/*
 * Carries one keyboard action reported by a client as a cancellable Bukkit event. The string
 * constructor parses the client's payload into key id, action, key name and an input flag, while
 * the field constructor sets the first three directly. One static HandlerList is shared by all
 * instances, as Bukkit requires for custom events.
 */
package com.dalneto.unrealcore.common.event;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家輸入的監聽
 */
@NonNull
@Setter@Getter
@ToString
@NoArgsConstructor
public class PlayerKeyBoardEvent extends Event implements Cancellable {

    // 监听器
    private static final HandlerList handlers = new HandlerList();

    // 撤销事件
    private boolean cancel = false;

    private Player player;
    private int keyID;
    private int keyAction;
    private String keyName;
    private boolean inputNow;

    /**
     * inputNow is not set here, so it stays false.
     */
    public PlayerKeyBoardEvent(Player player, int keyID, int keyAction, String keyName) {
        this.player = player;
        this.keyID = keyID;
        this.keyAction = keyAction;
        this.keyName = keyName;
    }

    public PlayerKeyBoardEvent(Player player, String received) {
        this.player = player;
        String[] strings = received.split(" . ");
        // Any part count other than four leaves keyID and keyAction at 0, keyName null and
        // inputNow false. A non-numeric first or second part makes Integer.parseInt throw
        // NumberFormatException out of the constructor.
        if(strings.length == 4){
            this.keyID = Integer.parseInt(strings[0]);
            this.keyAction = Integer.parseInt(strings[1]);
            this.keyName = strings[2];
            // Boolean.parseBoolean gives true only for "true", ignoring case; any other text gives
            // false.
            this.inputNow = Boolean.parseBoolean(strings[3]);
        }

    }
    /**
     * 獲得自定義註冊監聽器對象
     *
     * @return {@link HandlerList}
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * 獲得自定義註冊監聽器對象
     *
     * @return {@link HandlerList}
     */
    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }

    /**
     * 获取事件是否被撤销
     *
     * @return boolean
     */
    @Override
    public boolean isCancelled() {
        return this.cancel;
    }

    /**
     * 撤销事件
     *
     * @param cancelled cancel
     */
    @Override
    public void setCancelled(boolean cancelled) {
        this.cancel = cancelled;
    }
}

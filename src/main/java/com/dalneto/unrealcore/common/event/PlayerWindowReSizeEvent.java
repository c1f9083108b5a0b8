/*
 * Holds a client's window size report as a Bukkit event that cannot be cancelled. It is parsed
 * from the received string into raw size, scaled size and scale factor, with one static
 * HandlerList shared by all instances.
 */
package com.dalneto.unrealcore.common.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

@Setter
@Getter
@ToString
public class PlayerWindowReSizeEvent extends Event {

    /**
     * 寬
     * 高
     * 有效的寬
     * 有效的高
     * 縮放因子
     */
    private Player player;
    private int width;
    private int height;
    private int scaledWidth;
    private int scaledHeight;
    private int scale;

    private static final HandlerList handlers = new HandlerList();

    public PlayerWindowReSizeEvent(Player player, String received) {
        this.player = player;
        String[] strings = received.split(" . ");
        // Needs exactly five integer parts in the order width, height, scaledWidth, scaledHeight,
        // scale. Another count keeps all five at 0, and a non-integer part throws
        // NumberFormatException.
        if(strings.length == 5){
            this.width = Integer.parseInt(strings[0]);
            this.height = Integer.parseInt(strings[1]);
            this.scaledWidth = Integer.parseInt(strings[2]);
            this.scaledHeight = Integer.parseInt(strings[3]);
            this.scale = Integer.parseInt(strings[4]);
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
}

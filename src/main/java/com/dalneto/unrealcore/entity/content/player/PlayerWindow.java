/*
 * Holds one player's window title. setTitle stores the title and sends it to the client as a
 * "WindowTitle" packet; the Lombok setter setWindowTitle only stores it.
 */
package com.dalneto.unrealcore.entity.content.player;

import com.dalneto.unrealcore.been.common.been.WindowTitle;
import com.dalneto.unrealcore.common.CommonController;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Player;

@ToString
@Getter
@Setter
@NoArgsConstructor
public class PlayerWindow {

    private Player player;

    /**
     * An empty WindowTitle until setTitle replaces it.
     */
    private WindowTitle windowTitle = new WindowTitle();

    public PlayerWindow(Player player) {
        this.player = player;
    }

    public void setTitle(WindowTitle windowTitle){
        this.windowTitle = windowTitle;
        CommonController.sendPack(player, "WindowTitle", windowTitle);
    }

}

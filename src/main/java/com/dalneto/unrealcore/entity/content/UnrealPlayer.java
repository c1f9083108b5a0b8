/*
 * Player wrapper whose constructor creates a PlayerWindow and a PlayerResourcePack bound to the
 * same player; the no-arg constructor leaves both null. Lombok adds getters, setters and a
 * toString including parent fields.
 */
package com.dalneto.unrealcore.entity.content;

import com.dalneto.unrealcore.entity.content.player.PlayerResourcePack;
import com.dalneto.unrealcore.entity.content.player.PlayerWindow;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Player;

@ToString(callSuper = true)
@Getter
@NoArgsConstructor
@Setter
public class UnrealPlayer extends UnrealLivingEntity {

    private PlayerWindow playerWindow;

    private PlayerResourcePack playerResourcePack;

    public UnrealPlayer(Player player){
        super(player);
        this.playerWindow = new PlayerWindow(player);
        this.playerResourcePack = new PlayerResourcePack(player);

    }

}

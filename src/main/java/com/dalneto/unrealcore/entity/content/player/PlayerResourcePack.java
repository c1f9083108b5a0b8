/*
 * Tracks the resource packs sent to one player in a map keyed by pack ID and mirrors each add or
 * remove to the client through ResourceController.sendPack. Adding a pack whose ID is already
 * present replaces its entry, resetting its status to NONE. Status is set later by name through
 * Pack.setStatus.
 */
package com.dalneto.unrealcore.entity.content.player;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.resource.resource_pack.ResourcePackBeen;
import com.dalneto.unrealcore.resource.controller.ResourceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.bukkit.entity.Player;

@ToString
@Getter
@NoArgsConstructor
public class PlayerResourcePack {

    private Player player;

    private final Map<String, Pack> packMap = new HashMap<>();

    public PlayerResourcePack(Player player) {
        this.player = player;

    }

    /**
     * The single form sends the bean itself; the list form sends each bean already serialized to
     * JSON.
     */
    public void add(ResourcePackBeen resourcePackBeen){
        Pack pack = new Pack(resourcePackBeen);
        packMap.put(pack.getId(), pack);
        ResourceController.sendPack(player, "AddResourcePack", resourcePackBeen);
    }

    /**
     * The packet is sent even for an empty list; within one list a repeated ID keeps the last
     * entry.
     */
    public void add(List<ResourcePackBeen> resourcePackBeenList){
        List<String> dataStringList = new ArrayList<>();
        for(ResourcePackBeen resourcePackBeen : resourcePackBeenList){
            Pack pack = new Pack(resourcePackBeen);
            packMap.put(pack.getId(), pack);
            dataStringList.add(ObjectUtil.toJson(resourcePackBeen));
        }
        ResourceController.sendPack(player, "AddResourcePackList", dataStringList);
    }

    /**
     * An ID not in the map sends no packet.
     */
    public void remove(ResourcePackBeen resourcePackBeen){
        if(!packMap.containsKey(resourcePackBeen.getID())) {
            return;
        }
        packMap.remove(resourcePackBeen.getID());
        ResourceController.sendPack(player, "RemoveResourcePack", resourcePackBeen.getID());
    }

    /**
     * Only IDs actually present are sent, but the packet goes out even when none were, unlike the
     * single remove.
     */
    public void remove(List<ResourcePackBeen> resourcePackBeenList){
        List<String> dataStringList = new ArrayList<>();
        for(ResourcePackBeen resourcePackBeen : resourcePackBeenList){
            if(!packMap.containsKey(resourcePackBeen.getID())) {
                continue;
            }
            packMap.remove(resourcePackBeen.getID());
            dataStringList.add(resourcePackBeen.getID());

        }
        ResourceController.sendPack(player, "RemoveResourcePackList", dataStringList);
    }

    /**
     * Does not touch packMap or any pack status.
     */
    public void reload(){
        ResourceController.sendPack(player, "ReloadResourcePack");
    }

    @ToString
    @Getter
    @NoArgsConstructor
    public static class Pack{

        private String id;

        private String path;

        private PackStatus packStatus = PackStatus.NONE;

        public Pack(ResourcePackBeen resourcePackBeen){
            this.id = resourcePackBeen.getID();
            this.path = resourcePackBeen.getPath();
        }

        /**
         * Needs an exact, case-sensitive constant name such as "LOAD_COMPLETE"; any other name
         * throws IllegalArgumentException and null throws NullPointerException.
         */
        public void setStatus(String name){
            this.packStatus = PackStatus.valueOf(name);
        }

    }

    public enum PackStatus{
        /**
         * 無狀態
         */
        NONE,
        /**
         * 下載進度
         */
        DOWNLOAD_PROGRESS,
        /**
         * 下載完成
         */
        DOWNLOAD_COMPLETE,
        /**
         * 下載失敗
         */
        DOWNLOAD_FAILED,
        /**
         * 下載失敗 找不到資源包
         */
        DOWNLOAD_FAILED_FILE_NOT_FOUND,
        /**
         * 下載失敗 連線超時
         */
        DOWNLOAD_FAILED_SOCKET_TIMEOUT,
        /**
         * 加載中
         */
        LOAD_PROGRESS,
        /**
         * 成功加載
         */
        LOAD_COMPLETE
    }
}

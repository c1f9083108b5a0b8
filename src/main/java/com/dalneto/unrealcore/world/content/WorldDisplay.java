/*
 * Keeps the world effects of one world in a map and forwards them to the WorldEffectsController
 * from UnrealCoreAPI. Adding stores each bean under its key and then sends the given list, which
 * ofType splits into one list per effect type. Removing drops the key and sends one remove call
 * per type the bean matches. playerLogin sends a snapshot of everything stored to one player. The
 * map is a ConcurrentHashMap, so storing and taking that snapshot need no shared lock.
 */
package com.dalneto.unrealcore.world.content;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.effects.remove.WorldEffectsRemoveBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsArmourModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBlockBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBmdModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsItemBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsObjModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsTextBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsVideoBeen;
import com.dalneto.unrealcore.effects.WorldEffectsController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * 一個世界的特效: 保存後發送, 並在玩家登入時重新發送.
 * Keys are a type prefix plus the bean's mark, as in UnrealEntity; a bean of the same type and
 * mark replaces the earlier one.
 */
@Getter
@Setter
@ToString
public class WorldDisplay {

    private World world;

    /**
     * Holds the last bean for each key; an entry stays here until removeEffectsWorldBeen is called
     * with a bean of the same type and mark.
     */
    private Map<String, EffectsWorldBeen> effectsWorldBeenMap = new ConcurrentHashMap<>();

    public WorldDisplay(World world){
        this.world = world;
    }

    /**
     * The bean's location is set to this world before it is stored and sent to every player.
     */
    public void setEffectsWorldBeen(List<EffectsWorldBeen> effectsWorldBeenList){
        effectsWorldBeenList.forEach(effectsWorldBeen -> {
            // Writes this world's name into the caller's own bean, so a bean built for another
            // world is moved to this one, and that same bean object is what the map then holds.
            effectsWorldBeen.getLocationBeen().setWorld(world.getName());
            effectsWorldBeenMap.put(getKey(effectsWorldBeen), effectsWorldBeen);
        });
        // Sends the list as given, not the whole map, so effects stored earlier are not sent
        // again; the null player is passed on to UnrealCoreAPI.inst.
        sendEffectsWorldBeen(null, effectsWorldBeenList);
    }

    /**
     * Sent as a list of one.
     */
    public void setEffectsWorldBeen(EffectsWorldBeen effectsWorldBeen){
        // List.of throws NullPointerException for a null bean, before anything is stored or sent.
        setEffectsWorldBeen(List.of(effectsWorldBeen));
    }

    public void removeEffectsWorldBeen(List<EffectsWorldBeen> effectsWorldBeenList){
        WorldEffectsController worldEffectsController = UnrealCoreAPI.inst().getWorldEffectsHelper();
        effectsWorldBeenList.forEach(effectsWorldBeen -> {
            // The entry is dropped whether or not it existed, and the remove below is sent either
            // way; only this world and the bean's mark go into the remove bean.
            effectsWorldBeenMap.remove(getKey(effectsWorldBeen));
            WorldEffectsRemoveBeen worldEffectsRemoveBeen = new WorldEffectsRemoveBeen(world, effectsWorldBeen.getMark());
            // These are separate ifs, not else-ifs, so a bean that is an instance of several of
            // these types sends one remove for each.
            if(effectsWorldBeen instanceof WorldEffectsArmourModelBeen){
                worldEffectsController.removeArmourModel(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsBBModelBeen){
                worldEffectsController.removeBBModel(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsBlockBeen){
                worldEffectsController.removeBlock(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsBmdModelBeen){
                worldEffectsController.removeBmdModel(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsImageBeen){
                worldEffectsController.removeImage(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsItemBeen){
                worldEffectsController.removeItem(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsObjModelBeen){
                worldEffectsController.removeObjModel(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsTextBeen){
                worldEffectsController.removeText(worldEffectsRemoveBeen);
            }
            if(effectsWorldBeen instanceof WorldEffectsVideoBeen){
                worldEffectsController.removeVideo(worldEffectsRemoveBeen);
            }
        });
    }

    public void removeEffectsWorldBeen(EffectsWorldBeen effectsWorldBeen){
        removeEffectsWorldBeen(List.of(effectsWorldBeen));
    }

    /**
     * 重新發送此世界的特效給登入的玩家
     */
    public void playerLogin(Player player){
        // Copies the values into a new list, a snapshot of the map at this moment; with nothing
        // stored, all nine type lists come out empty.
        sendEffectsWorldBeen(player, new ArrayList<>(effectsWorldBeenMap.values()));
    }

    private String getKey(EffectsWorldBeen effectsWorldBeen){
        // For example a WorldEffectsTextBeen with mark "sign" gets the key
        // "WorldEffectsTextBeensign"; a null mark is appended as the text "null".
        return effectsWorldBeen.getClass().getSimpleName() + effectsWorldBeen.getMark();
    }

    /**
     * One list per type, sent with the type's list form (an empty list sends nothing). PK and
     * EpicFight beans are stored but the controller has no form for them.
     */
    private void sendEffectsWorldBeen(Player player, List<EffectsWorldBeen> effectsWorldBeenList){
        // Each add call gets a list holding only its own type, in input order.
        WorldEffectsController worldEffectsController = UnrealCoreAPI.inst(player).getWorldEffectsHelper();
        worldEffectsController.addArmourModel(ofType(effectsWorldBeenList, WorldEffectsArmourModelBeen.class));
        worldEffectsController.addBBModel(ofType(effectsWorldBeenList, WorldEffectsBBModelBeen.class));
        worldEffectsController.addBlock(ofType(effectsWorldBeenList, WorldEffectsBlockBeen.class));
        worldEffectsController.addBmdModel(ofType(effectsWorldBeenList, WorldEffectsBmdModelBeen.class));
        worldEffectsController.addImage(ofType(effectsWorldBeenList, WorldEffectsImageBeen.class));
        worldEffectsController.addItem(ofType(effectsWorldBeenList, WorldEffectsItemBeen.class));
        worldEffectsController.addObjModel(ofType(effectsWorldBeenList, WorldEffectsObjModelBeen.class));
        worldEffectsController.addText(ofType(effectsWorldBeenList, WorldEffectsTextBeen.class));
        worldEffectsController.addVideo(ofType(effectsWorldBeenList, WorldEffectsVideoBeen.class));
    }

    /**
     * Keeps the input order and skips every element that is not an instance of type, null elements
     * included, since isInstance returns false for null; the cast cannot fail after that check.
     */
    private static <T> List<T> ofType(List<EffectsWorldBeen> effectsWorldBeenList, Class<T> type){
        List<T> list = new ArrayList<>();
        effectsWorldBeenList.forEach(effectsWorldBeen -> {
            if(type.isInstance(effectsWorldBeen)){
                list.add(type.cast(effectsWorldBeen));
            }
        });
        return list;
    }

}

/*
 * Drives EpicFight model, animation and collider packets through
 * UnrealCoreAPI.inst().getEpicFightHelper() in reaction to server events. Spawned pigs get the
 * zombie model and a repeating attack animation, and a newly connected player gets, after a delay,
 * the player model, a default hit collider and two held-item animations. Keyboard events keep a
 * per-player list of held keys in keyNameMap and fire model switches, collider display, emotes and
 * dodges on key combinations. Left clicks play combo attacks whose step is kept in count1Map and
 * count2Map. All three maps are static, so every instance of this listener shares them.
 */
package com.dalneto.unrealcore.epicfight;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.api.aims.PathDeviation;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.been.epicfight.EpicFightAnimationBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightHitColliderBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightItemAnimation;
import com.dalneto.unrealcore.been.epicfight.EpicFightModelBeen;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.epicfight.event.EpicFightColliderHitEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EpicFightListener implements Listener {

    /**
     * Names of the keys currently held down, per player UUID string. Each press adds one entry and
     * each release removes one matching entry.
     */
    public static Map<String, List<String>> keyNameMap = new HashMap<>();

    @EventHandler
    public void onHit(EpicFightColliderHitEvent epicFightColliderHitEvent){
        Player player = epicFightColliderHitEvent.getPlayer();
        Entity entity = epicFightColliderHitEvent.getEntity();

    }

    /**
     * Runs for every entity spawn, but only pigs get a model and a timer; other entities pass
     * through untouched.
     */
    @EventHandler
    public void onSpawn(EntitySpawnEvent entitySpawnEvent){
        Entity entity = entitySpawnEvent.getEntity();
        String uuid = entity.getUniqueId().toString();

        if(entity instanceof Pig){
            EpicFightModelBeen epicFightModelBeen = new EpicFightModelBeen(uuid, "zombie");
            UnrealCoreAPI.inst().getEpicFightHelper().setModel(epicFightModelBeen);

            // Repeats every 60 ticks after a first delay of 60 ticks, replaying attack1 on this
            // pig's model, until the pig has died or been unloaded.
            SchedulerFunction.RunTask[] runTask = new SchedulerFunction.RunTask[1];
            // The handle sits in a one-element array because the lambda can only capture
            // effectively final locals, yet it must cancel the very task it belongs to.
            runTask[0] = SchedulerFunction.runTimer(UnrealCore.unrealCore, () -> {
                // Checked before anything is sent, so no animation packet goes out for a gone
                // entity; this cancel is the only thing that stops the timer.
                if(!entity.isValid()){
                    runTask[0].cancel();
                    return;
                }

                EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "attack1");
                epicFightAnimationBeen.setRootMove(false);
                UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);

            }, 60, 60);


        }

    }

    /**
     * Model setup is deferred through runLater by 40 instead of being sent at connection time. The
     * UUID string is read up front, so the task captures only that string.
     */
    @EventHandler
    public void onPlayerJoin(PlayerConnectionSuccessfulEvent playerConnectionSuccessfulEvent){
        Player player = playerConnectionSuccessfulEvent.getPlayer();
        String uuid = player.getUniqueId().toString();

        SchedulerFunction.runLater(UnrealCore.unrealCore, () ->{
            EpicFightModelBeen epicFightModelBeen = new EpicFightModelBeen(uuid, "player");
            UnrealCoreAPI.inst().getEpicFightHelper().setModel(epicFightModelBeen);

            // Built with the no-argument constructor, so the collider carries whatever defaults
            // EpicFightHitColliderBeen sets.
            EpicFightHitColliderBeen epicFightHitColliderBeen = new EpicFightHitColliderBeen();
            UnrealCoreAPI.inst().getEpicFightHelper().setHitCollider(epicFightHitColliderBeen);


            // Both item entries go out in one list packet rather than two single sends, pairing
            // "_sword" with hold_longsword and "_shovel" with hold_spear.
            List<EpicFightItemAnimation> epicFightItemAnimationList = new ArrayList<>();
            EpicFightItemAnimation epicFightItemAnimation = new EpicFightItemAnimation(uuid, "_sword", "hold_longsword");
            EpicFightItemAnimation epicFightItemAnimation2 = new EpicFightItemAnimation(uuid, "_shovel", "hold_spear");
            epicFightItemAnimationList.add(epicFightItemAnimation);
            epicFightItemAnimationList.add(epicFightItemAnimation2);
            UnrealCoreAPI.inst().getEpicFightHelper().setItemAnimation(epicFightItemAnimationList);



        }, 40);

    }


    @EventHandler
    public void onPlayerKeyBoard(PlayerKeyBoardEvent playerKeyBoardEvent){

        Player player = playerKeyBoardEvent.getPlayer();
        int action = playerKeyBoardEvent.getKeyAction();
        String keyName = playerKeyBoardEvent.getKeyName();

        String uuid = player.getUniqueId().toString();
        // Creates the player's list the first time they send any key event.
        List<String> keyNameList = keyNameMap.computeIfAbsent(uuid, k -> new ArrayList<>());

        // Action 1 is a press and 0 a release; any other value leaves the list unchanged and fires
        // nothing. Pressing a key twice without a release adds it twice, and one release then
        // removes only one copy, so contains still reports the key as held.
        if(action == 1){
            keyNameList.add(keyName);
        }
        if(action == 0){
            keyNameList.remove(keyName);
        }
        // Combos are checked on presses only, against every key still held and not just the one
        // pressed. For example, with LAlt and W held, pressing A gives [LAlt, W, A], which plays
        // both roll_forward and step_left, and the A velocity is set last, replacing W's.
        if(action == 1){

            //玩家模型切换
            if(keyNameList.contains("R")){

                // Fires on any press while R is held, so pressing another key with R still down
                // switches again.
                UnrealCoreAPI.inst().getEpicFightHelper().modelSwitch(uuid);
            }

            if(keyNameList.contains("Y")){

                // Sends true on each press while Y is held.
                UnrealCoreAPI.inst().getEpicFightHelper().displayCollider(true);

            }

            // Every emote and dodge needs LAlt held. Each matching key below fires on its own, so
            // one press can play several animations.
            if(keyNameList.contains("LAlt")){

                if(keyNameList.contains("1")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "gangnam", 0F, 0F, false, true);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                }

                if(keyNameList.contains("2")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "pushup", 0F, 0F, false, true);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                }

                if(keyNameList.contains("3")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "situps", 0F, 0F, false, true);

                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                }

                if(keyNameList.contains("W")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "roll_forward", 0F, 0.05F, false, false);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                    // setVelocity replaces the player's current motion rather than adding to it,
                    // so each dodge starts from the computed vector alone.
                    Vector vector = PathDeviation.getDirection(player.getLocation(), true, true,0 ,0, 3);
                    player.setVelocity(vector);
                }

                if(keyNameList.contains("S")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "roll_backward", 0F, 0.05F, false, false);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                    Vector vector = PathDeviation.getDirection(player.getLocation(), true, true,0 ,180, 2);
                    player.setVelocity(vector);
                }

                if(keyNameList.contains("A")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "step_left", 0F, 0.05F, false, false);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                    Vector vector = PathDeviation.getDirection(player.getLocation(), true, true,0 ,-90, 1);
                    player.setVelocity(vector);
                }

                if(keyNameList.contains("D")){
                    EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "step_right", 0F, 0.05F, false, false);
                    UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
                    Vector vector = PathDeviation.getDirection(player.getLocation(), true, true,0 ,90, 1);
                    player.setVelocity(vector);
                }



            }

        }


    }

    /** The next sword and axe combo step, per player UUID string. */
    public static Map<String, Integer> count1Map = new HashMap<>();
    public static Map<String, Integer> count2Map = new HashMap<>();
    /**
     * Only left clicks, in air or on a block, are handled; right clicks and physical actions do
     * nothing here.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent playerInteractEvent){
        Player player = playerInteractEvent.getPlayer();
        String uuid = player.getUniqueId().toString();
        Action action = playerInteractEvent.getAction();


        ItemStack mainHanditemStack = player.getInventory().getItemInMainHand();
        ItemStack offHanditemStack = player.getInventory().getItemInOffHand();

        if(action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK ){
            // The main-hand type picks the branch: diamond sword, diamond axe, or anything else,
            // including an empty hand.
            if(mainHanditemStack.getType() == Material.DIAMOND_SWORD){
                // The counter is reset before use and incremented after building the name, so each
                // player's presses cycle sword_auto1, sword_auto2, sword_auto3, then back to 1.
                int count1 = count1Map.getOrDefault(uuid, 1);
                if(count1 > 3){
                    count1 = 1;
                }
                // The sound is played by name at the player's location with volume 1 and pitch 1,
                // before the animation packet is sent.
                player.getWorld().playSound(player.getLocation(), "attack_sword1", 1 , 1);
                EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "sword_auto"+count1++, 0F, 0.05F, false, false);
                count1Map.put(uuid, count1);
                // Only the sword and axe combos turn the hit collider on; the dig fallback leaves
                // it at the bean's default.
                epicFightAnimationBeen.setUseHitCollider(true);
                UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
            }else if(mainHanditemStack.getType() == Material.DIAMOND_AXE){

                // Same scheme as the sword with two steps. For example, the default 1 plays
                // axe_auto1 and stores 2, the next click plays axe_auto2 and stores 3, and the
                // click after that resets 3 to 1.
                int count2 = count2Map.getOrDefault(uuid, 1);
                if(count2 > 2){
                    count2 = 1;
                }

                player.getWorld().playSound(player.getLocation(), "attack_attack_axe", 1 , 1);

                EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "axe_auto"+count2++, 0F, 0.05F, false, false);
                count2Map.put(uuid, count2);
                epicFightAnimationBeen.setUseHitCollider(true);
                UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
            }else{
                // Fallback for any other main-hand item. It differs from the combos by true in the
                // fourth argument, and it plays no sound and sets no collider.
                EpicFightAnimationBeen epicFightAnimationBeen = new EpicFightAnimationBeen(uuid, "dig", 0F, 0.05F,true, false);
                UnrealCoreAPI.inst().getEpicFightHelper().playAnimation(epicFightAnimationBeen);
            }


        }

    }
}

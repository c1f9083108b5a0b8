/*
 * Keeps a record of the visual effects and the display flag attached to one Bukkit entity, and
 * passes each change to helpers reached through UnrealCoreAPI. The set methods stamp each effect
 * bean with the entity's uuid and store it under a key made of a type prefix, the uuid and the
 * bean's mark, then hand it to that type's helper where one is called. The remove methods rebuild
 * the same key, drop it, and send a remove bean holding uuid and mark. playerLogin replays
 * everything stored to one player through sendEffectsEntityBeen, which sorts beans into per-type
 * batches, and then sends the display flags. The two maps are the shared state, so only beans
 * added earlier are replayed at login.
 */
package com.dalneto.unrealcore.entity.content;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsArmourModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBlockBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBmdModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsEpicFightBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsItemBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsObjModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsPKBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsTextBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsVideoBeen;
import com.dalneto.unrealcore.been.effects.remove.EntityEffectsRemoveBeen;
import com.dalneto.unrealcore.been.entity.base.EntityDisplayBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Lombok generates getters and setters for all three fields, a toString over them and a
 * no-argument constructor. That constructor leaves entity null, and setDisplay and both
 * setEffectsEntityBeen forms dereference entity, so setEntity must come first or they throw
 * NullPointerException.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class UnrealEntity {

    /**
     * Its getUniqueId string is stamped onto every added bean and keys the display flag; its
     * custom name fills the {name} placeholder of text effects.
     */
    private Entity entity;

    /**
     * Key is prefix + uuid string + mark: a text bean with mark "title" on an entity whose uuid
     * string is U is stored under "Text" + U + "title". A second bean with the same type and mark
     * replaces the first. A null mark still gives a key, since string concatenation turns it into
     * "null". ConcurrentHashMap rejects null keys and values, and neither can occur here because
     * the key is a concatenation and the bean was already dereferenced.
     */
    private Map<String, EffectsEntityBeen> effectsEntityBeenMap = new ConcurrentHashMap<>();

    /**
     * setDisplay only ever writes the current entity's uuid, so while entity is unchanged this map
     * holds at most one entry, and each call overwrites it. playerLogin turns every entry back
     * into an EntityDisplayBeen.
     */
    private Map<String, Boolean> entityDisplayBeenMap = new ConcurrentHashMap<>();

    public UnrealEntity(Entity entity){
        this.entity = entity;
    }

    /**
     * Records the flag before sending it, so a later playerLogin replays the latest value. The
     * send goes through UnrealCoreAPI.inst() with no player, whereas playerLogin uses
     * inst(player).
     */
    public void setDisplay(boolean display){
        String uuidString = entity.getUniqueId().toString();
        EntityDisplayBeen entityDisplayBeen = new EntityDisplayBeen(uuidString, display);
        entityDisplayBeenMap.put(uuidString, display);
        UnrealCoreAPI.inst().getEntityHelper().setEntityDisplay(entityDisplayBeen);
    }



    /**
     * Adds several effects, records them all, then sends them in one batch per type. As in the
     * single form, each bean is stamped with this entity's uuid before its key is built, so the
     * key always contains this entity's uuid. An empty list records nothing and still calls every
     * add helper with empty lists.
     */
    public void setEffectsEntityBeen(List<EffectsEntityBeen> effectsEntityBeenList){

        // Read once before the loop, so every bean in the batch gets the same string; it is read
        // even for an empty list, so entity must be set.
        String uuidString = entity.getUniqueId().toString();

        effectsEntityBeenList.forEach(effectsEntityBeen -> {

            // Overwrites any uuid the caller put on the bean, so the key built below, and any
            // later removal that reads the bean's own uuid, use this entity's uuid.
            effectsEntityBeen.setUuidString(uuidString);

            // getLocationBeen must return non-null, or the placeholder call below throws
            // NullPointerException.
            LocationBeen locationBeen = effectsEntityBeen.getLocationBeen();

            // The location bean is given this entity's uuid under the name "uuid" and then set
            // back on the effect bean.
            locationBeen.placeholder("uuid", uuidString);

            effectsEntityBeen.setLocationBeen(locationBeen);

            // These are separate if blocks, not else-if, so a bean that passes more than one
            // instanceof test is stored under one key per matching type; the single-bean form
            // returns at its first match instead.
            if(effectsEntityBeen instanceof EntityEffectsArmourModelBeen){
                effectsEntityBeenMap.put("Armour"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBBModelBeen){
                effectsEntityBeenMap.put("BBModel"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBlockBeen){
                effectsEntityBeenMap.put("Block"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBmdModelBeen){
                effectsEntityBeenMap.put("BMD"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsEpicFightBeen){
                effectsEntityBeenMap.put("EpicFight"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsImageBeen){
                effectsEntityBeenMap.put("Image"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsItemBeen){
                effectsEntityBeenMap.put("Item"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsObjModelBeen){
                effectsEntityBeenMap.put("OBJ"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsPKBeen){
                effectsEntityBeenMap.put("PK"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }
            // The bean is put in the map before the {name} placeholder is applied. The map holds
            // the same object reference, so login later replays this same bean.
            if(effectsEntityBeen instanceof EntityEffectsTextBeen){
                effectsEntityBeenMap.put("Text"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
                EntityEffectsTextBeen entityEffectsTextBeen = (EntityEffectsTextBeen)effectsEntityBeen;
                // Bukkit's getCustomName returns null when the entity has no custom name, and that
                // value is passed through as the replacement.
                entityEffectsTextBeen.placeholder("{name}", entity.getCustomName());
            }
            if(effectsEntityBeen instanceof EntityEffectsVideoBeen){
                effectsEntityBeenMap.put("Video"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            }


        });

        // Passes null as the player, whereas playerLogin passes the joining player. Sending
        // happens after the loop, so every bean has already been stamped and recorded.
        sendEffectsEntityBeen(null, effectsEntityBeenList);

    }



    /**
     * Adds one effect and sends it at once to the type's helper. A null bean is ignored. As in
     * the list form, this method stamps the entity's uuid onto the bean first, so the map key
     * always contains this entity's uuid.
     */
    public void setEffectsEntityBeen(EffectsEntityBeen effectsEntityBeen){

        // Returns before touching entity, so a null bean causes no error even while entity is
        // unset.
        if(effectsEntityBeen == null){
            return;
        }

        String uuidString = entity.getUniqueId().toString();
        effectsEntityBeen.setUuidString(uuidString);

        LocationBeen locationBeen = effectsEntityBeen.getLocationBeen();
        locationBeen.placeholder("uuid", uuidString);
        effectsEntityBeen.setLocationBeen(locationBeen);

        // The checks run in a fixed order and each branch returns, so a bean matching several
        // types is handled only by the first matching branch.
        if(effectsEntityBeen instanceof EntityEffectsArmourModelBeen){
            effectsEntityBeenMap.put("Armour"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            // The cast cannot fail because of the instanceof test just above.
            EntityEffectsArmourModelBeen entityEffectsArmourModelBeen = (EntityEffectsArmourModelBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addArmourModel(entityEffectsArmourModelBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBBModelBeen){
            effectsEntityBeenMap.put("BBModel"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsBBModelBeen entityEffectsBBModelBeen = (EntityEffectsBBModelBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addBBModel(entityEffectsBBModelBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBlockBeen){
            effectsEntityBeenMap.put("Block"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsBlockBeen entityEffectsBlockBeen = (EntityEffectsBlockBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addBlock(entityEffectsBlockBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBmdModelBeen){
            effectsEntityBeenMap.put("BMD"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsBmdModelBeen entityEffectsBmdModelBeen = (EntityEffectsBmdModelBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addBmdModel(entityEffectsBmdModelBeen);
            return;
        }
        // An EpicFight bean is only recorded, with no helper call; the PK branch below does the
        // same. Both are still replayed through sendEffectsEntityBeen at login.
        if(effectsEntityBeen instanceof EntityEffectsEpicFightBeen){
            effectsEntityBeenMap.put("EpicFight"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsImageBeen){
            effectsEntityBeenMap.put("Image"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsImageBeen entityEffectsImageBeen = (EntityEffectsImageBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addImage(entityEffectsImageBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsItemBeen){
            effectsEntityBeenMap.put("Item"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsItemBeen entityEffectsItemBeen = (EntityEffectsItemBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addItem(entityEffectsItemBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsObjModelBeen){
            effectsEntityBeenMap.put("OBJ"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsObjModelBeen entityEffectsObjModelBeen = (EntityEffectsObjModelBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addObjModel(entityEffectsObjModelBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsPKBeen){
            effectsEntityBeenMap.put("PK"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            return;
        }
        // The text branch applies the {name} placeholder before addText, so the helper receives
        // the bean after that call, with the entity's current custom name.
        if(effectsEntityBeen instanceof EntityEffectsTextBeen){
            effectsEntityBeenMap.put("Text"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsTextBeen entityEffectsTextBeen = (EntityEffectsTextBeen)effectsEntityBeen;
            entityEffectsTextBeen.placeholder("{name}", entity.getCustomName());
            UnrealCoreAPI.inst().getEntityEffectsHelper().addText(entityEffectsTextBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsVideoBeen){
            effectsEntityBeenMap.put("Video"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark(), effectsEntityBeen);
            EntityEffectsVideoBeen entityEffectsVideoBeen = (EntityEffectsVideoBeen)effectsEntityBeen;
            UnrealCoreAPI.inst().getEntityEffectsHelper().addVideo(entityEffectsVideoBeen);
            return ;
        }

    }

    /**
     * Each key is rebuilt from the bean's own uuidString and mark, not from entity, so it matches
     * only a bean carrying the same uuid and mark as one added earlier. Removing an absent key
     * leaves the map unchanged, but a remove bean is still built and sent. Helper calls are made
     * once per type after the loop, when the map already reflects every removal.
     */
    public void removeEffectsEntityBeen(List<EffectsEntityBeen> effectsEntityBeenList){

        // One list of remove beans per type. Each list that is sent goes out even when empty, so
        // an empty input still makes nine remove calls.
        List<EntityEffectsRemoveBeen> entityEffectsArmourModelBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsBBModelBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsBlockBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsBmdModelBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsEpicFightBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsImageBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsItemBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsObjModelBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsPKBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsTextBeenList = new ArrayList<>();
        List<EntityEffectsRemoveBeen> entityEffectsVideoBeenList = new ArrayList<>();

        effectsEntityBeenList.forEach(effectsEntityBeen -> {

            // Built before the type tests, holding only uuid and mark; the same instance goes into
            // every list whose test passes.
            EntityEffectsRemoveBeen entityEffectsRemoveBeen = new EntityEffectsRemoveBeen(effectsEntityBeen.getUuidString(), effectsEntityBeen.getMark());

            if(effectsEntityBeen instanceof EntityEffectsArmourModelBeen){
                effectsEntityBeenMap.remove("Armour"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsArmourModelBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBBModelBeen){
                effectsEntityBeenMap.remove("BBModel"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsBBModelBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBlockBeen){
                effectsEntityBeenMap.remove("Block"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsBlockBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBmdModelBeen){
                effectsEntityBeenMap.remove("BMD"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsBmdModelBeenList.add(entityEffectsRemoveBeen);
            }
            // EpicFight and PK beans are dropped from the map but enter no helper list, matching
            // the add side, which sends them to no helper.
            if(effectsEntityBeen instanceof EntityEffectsEpicFightBeen){
                effectsEntityBeenMap.remove("EpicFight"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            }
            if(effectsEntityBeen instanceof EntityEffectsImageBeen){
                effectsEntityBeenMap.remove("Image"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsImageBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsItemBeen){
                effectsEntityBeenMap.remove("Item"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsItemBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsObjModelBeen){
                effectsEntityBeenMap.remove("OBJ"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsObjModelBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsPKBeen){
                effectsEntityBeenMap.remove("PK"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            }
            if(effectsEntityBeen instanceof EntityEffectsTextBeen){
                effectsEntityBeenMap.remove("Text"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsTextBeenList.add(entityEffectsRemoveBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsVideoBeen){
                effectsEntityBeenMap.remove("Video"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
                entityEffectsVideoBeenList.add(entityEffectsRemoveBeen);
            }

        });

        // The calls run in fixed type order, Armour through Video, whatever the input order.
        UnrealCoreAPI.inst().getEntityEffectsHelper().removeArmourModel(entityEffectsArmourModelBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeBBModel(entityEffectsBBModelBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeBlock(entityEffectsBlockBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeBmdModel(entityEffectsBmdModelBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeImage(entityEffectsImageBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeItem(entityEffectsItemBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeObjModel(entityEffectsObjModelBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeText(entityEffectsTextBeenList);

        UnrealCoreAPI.inst().getEntityEffectsHelper().removeVideo(entityEffectsVideoBeenList);

    }

    /**
     * Mirrors the list form for one bean, but the first matching type returns, and the helper gets
     * a single remove bean instead of a list.
     */
    public void removeEffectsEntityBeen(EffectsEntityBeen effectsEntityBeen){

        // A null bean is ignored before any key is built.
        if(effectsEntityBeen == null){
            return;
        }

        // Uses the bean's stored uuid and mark, so a bean never stamped by a set method yields a
        // key built from whatever uuid it carries.
        EntityEffectsRemoveBeen entityEffectsRemoveBeen = new EntityEffectsRemoveBeen(effectsEntityBeen.getUuidString(), effectsEntityBeen.getMark());

        if(effectsEntityBeen instanceof EntityEffectsArmourModelBeen){
            effectsEntityBeenMap.remove("Armour"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeArmourModel(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBBModelBeen){
            effectsEntityBeenMap.remove("BBModel"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeBBModel(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBlockBeen){
            effectsEntityBeenMap.remove("Block"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeBlock(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsBmdModelBeen){
            effectsEntityBeenMap.remove("BMD"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeBmdModel(entityEffectsRemoveBeen);
            return;
        }
        // As on the add side, an EpicFight bean is only dropped from the record, and the PK branch
        // below does the same.
        if(effectsEntityBeen instanceof EntityEffectsEpicFightBeen){
            effectsEntityBeenMap.remove("EpicFight"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsImageBeen){
            effectsEntityBeenMap.remove("Image"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeImage(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsItemBeen){
            effectsEntityBeenMap.remove("Item"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeItem(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsObjModelBeen){
            effectsEntityBeenMap.remove("OBJ"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeObjModel(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsPKBeen){
            effectsEntityBeenMap.remove("PK"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsTextBeen){
            effectsEntityBeenMap.remove("Text"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeText(entityEffectsRemoveBeen);
            return;
        }
        if(effectsEntityBeen instanceof EntityEffectsVideoBeen){
            effectsEntityBeenMap.remove("Video"+effectsEntityBeen.getUuidString() + effectsEntityBeen.getMark());
            UnrealCoreAPI.inst().getEntityEffectsHelper().removeVideo(entityEffectsRemoveBeen);
            return ;
        }

    }

    /**
     * Replays this entity's stored state to one player: first every recorded effect, then every
     * display flag.
     */
    public void playerLogin(Player player){

        // Copying the values into an ArrayList gives sendEffectsEntityBeen the List it needs and a
        // fixed snapshot. ConcurrentHashMap iteration does not throw
        // ConcurrentModificationException if the map changes meanwhile. Map order is unspecified,
        // so beans of one type may be sent in any order.
        sendEffectsEntityBeen(player, new ArrayList<>(effectsEntityBeenMap.values()));

        List<EntityDisplayBeen> entityDisplayBeenList = new ArrayList<>();

        // Builds one EntityDisplayBeen per stored entry; an empty map sends an empty list.
        entityDisplayBeenMap.forEach((uuidString, display) -> {
            EntityDisplayBeen entityDisplayBeen = new EntityDisplayBeen(uuidString, display);
            entityDisplayBeenList.add(entityDisplayBeen);
        });

        // Unlike setDisplay, this sends through the player-scoped API instance and as a single
        // list.
        UnrealCoreAPI.inst(player).getEntityHelper().setEntityDisplay(entityDisplayBeenList);

    }

    /**
     * Sorts beans into typed lists, then calls nine add helpers on UnrealCoreAPI.inst(player).
     * Player is null when called from the list setter and the joining player when called from
     * playerLogin. Each helper is called even when its list is empty.
     */
    private void sendEffectsEntityBeen(Player player, List<EffectsEntityBeen> effectsEntityBeenList){
        List<EntityEffectsArmourModelBeen> entityEffectsArmourModelBeenList = new ArrayList<>();
        List<EntityEffectsBBModelBeen> entityEffectsBBModelBeenList = new ArrayList<>();
        List<EntityEffectsBlockBeen> entityEffectsBlockBeenList = new ArrayList<>();
        List<EntityEffectsBmdModelBeen> entityEffectsBmdModelBeenList = new ArrayList<>();
        List<EntityEffectsEpicFightBeen> entityEffectsEpicFightBeenList = new ArrayList<>();
        List<EntityEffectsImageBeen> entityEffectsImageBeenList = new ArrayList<>();
        List<EntityEffectsItemBeen> entityEffectsItemBeenList = new ArrayList<>();
        List<EntityEffectsObjModelBeen> entityEffectsObjModelBeenList = new ArrayList<>();
        List<EntityEffectsPKBeen> entityEffectsPKBeenList = new ArrayList<>();
        List<EntityEffectsTextBeen> entityEffectsTextBeenList = new ArrayList<>();
        List<EntityEffectsVideoBeen> entityEffectsVideoBeenList = new ArrayList<>();

        // Within one type the input order is kept, because forEach walks the list in order and
        // each ArrayList appends.
        effectsEntityBeenList.forEach(effectsEntityBeen -> {

            // Separate if blocks, as in the list setter, so a bean that passes two tests lands in
            // both lists.
            if(effectsEntityBeen instanceof EntityEffectsArmourModelBeen){
                EntityEffectsArmourModelBeen entityEffectsArmourModelBeen = (EntityEffectsArmourModelBeen)effectsEntityBeen;
                entityEffectsArmourModelBeenList.add(entityEffectsArmourModelBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBBModelBeen){
                EntityEffectsBBModelBeen entityEffectsBBModelBeen = (EntityEffectsBBModelBeen)effectsEntityBeen;
                entityEffectsBBModelBeenList.add(entityEffectsBBModelBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBlockBeen){
                EntityEffectsBlockBeen entityEffectsBlockBeen = (EntityEffectsBlockBeen)effectsEntityBeen;
                entityEffectsBlockBeenList.add(entityEffectsBlockBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsBmdModelBeen){
                EntityEffectsBmdModelBeen entityEffectsBmdModelBeen = (EntityEffectsBmdModelBeen)effectsEntityBeen;
                entityEffectsBmdModelBeenList.add(entityEffectsBmdModelBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsEpicFightBeen){
                EntityEffectsEpicFightBeen entityEffectsEpicFightBeen = (EntityEffectsEpicFightBeen)effectsEntityBeen;
                entityEffectsEpicFightBeenList.add(entityEffectsEpicFightBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsImageBeen){
                EntityEffectsImageBeen entityEffectsImageBeen = (EntityEffectsImageBeen)effectsEntityBeen;
                entityEffectsImageBeenList.add(entityEffectsImageBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsItemBeen){
                EntityEffectsItemBeen entityEffectsItemBeen = (EntityEffectsItemBeen)effectsEntityBeen;
                entityEffectsItemBeenList.add(entityEffectsItemBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsObjModelBeen){
                EntityEffectsObjModelBeen entityEffectsObjModelBeen = (EntityEffectsObjModelBeen)effectsEntityBeen;
                entityEffectsObjModelBeenList.add(entityEffectsObjModelBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsPKBeen){
                EntityEffectsPKBeen entityEffectsPKBeen = (EntityEffectsPKBeen)effectsEntityBeen;
                entityEffectsPKBeenList.add(entityEffectsPKBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsTextBeen){
                EntityEffectsTextBeen entityEffectsTextBeen = (EntityEffectsTextBeen)effectsEntityBeen;
                entityEffectsTextBeenList.add(entityEffectsTextBeen);
            }
            if(effectsEntityBeen instanceof EntityEffectsVideoBeen){
                EntityEffectsVideoBeen entityEffectsVideoBeen = (EntityEffectsVideoBeen)effectsEntityBeen;
                entityEffectsVideoBeenList.add(entityEffectsVideoBeen);
            }

        });

        // The helpers are called once per type after sorting, in the fixed order Armour, BBModel,
        // Block, BMD, Image, Item, OBJ, Text, Video.
        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addArmourModel(entityEffectsArmourModelBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addBBModel(entityEffectsBBModelBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addBlock(entityEffectsBlockBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addBmdModel(entityEffectsBmdModelBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addImage(entityEffectsImageBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addItem(entityEffectsItemBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addObjModel(entityEffectsObjModelBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addText(entityEffectsTextBeenList);

        UnrealCoreAPI.inst(player).getEntityEffectsHelper().addVideo(entityEffectsVideoBeenList);

    }

}

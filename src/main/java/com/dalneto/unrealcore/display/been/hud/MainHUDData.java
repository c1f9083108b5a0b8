/*
 * Builds a HUD description from a loaded YAML configuration by turning keyed sections into module
 * data objects. The constructor takes the keys that YmlFileUtil.sectionList returns for the root
 * path and reads each key's Type. It passes the key to the matching module class as both its ID
 * and its start path, so the module reads its settings under that key. Each result is stored by
 * addModule in an insertion-ordered map.
 */
package com.dalneto.unrealcore.display.been.hud;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.SlotModuleData;
import com.dalneto.unrealcore.display.been.module.display.EntityModuleData;
import com.dalneto.unrealcore.display.been.module.display.HotSlotModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 原始數據
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MainHUDData {

    /**
     * Keyed by module ID. LinkedHashMap keeps modules in the order they were added, and putting an
     * existing key replaces the value but keeps its original place.
     */
    private Map<String, ModuleData> moduleDataMap = new LinkedHashMap<>();

    public MainHUDData(FileConfiguration fileConfiguration){
        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, "");
        keyList.forEach(s -> {
            String type = fileConfiguration.getString(s + ".Type");
            // Sections with no Type are skipped; the check also keeps a null away from the string
            // switch, which would throw.
            if (type == null) {
                return;
            }
            // Only the seven type names below build a module; any other Type value matches no case
            // and the key is left out. Matching is case-sensitive.
            switch (type) {
                case "Entity" -> {
                    EntityModuleData entityModuleData = new EntityModuleData(s, s, fileConfiguration);
                    this.addModule(s, entityModuleData);
                }
                case "Image" -> {
                    ImageModuleData imageModuleData = new ImageModuleData(s, s, fileConfiguration);
                    this.addModule(s, imageModuleData);
                }
                case "Text" -> {
                    TextModuleData textModuleData = new TextModuleData(s, s, fileConfiguration);
                    this.addModule(s, textModuleData);
                }
                case "Item" -> {
                    ItemModuleData itemModuleData = new ItemModuleData(s, s, fileConfiguration);
                    this.addModule(s, itemModuleData);
                }
                case "Progress" -> {
                    ProgressModuleData progressModuleData = new ProgressModuleData(s, s, fileConfiguration);
                    this.addModule(s, progressModuleData);
                }
                case "Slot" -> {
                    SlotModuleData slotModuleData = new SlotModuleData(s, s, fileConfiguration);
                    this.addModule(s, slotModuleData);
                }
                case "HotSlot" -> {
                    HotSlotModuleData hotSlotModuleData = new HotSlotModuleData(s, s, fileConfiguration);
                    this.addModule(s, hotSlotModuleData);
                }
            }

        });
    }

    /**
     * Keys the module by its own getModuleID value, while the two-argument overload lets the
     * caller choose the key.
     */
    public void addModule(ModuleData moduleData){
        moduleDataMap.put(moduleData.getModuleID(), moduleData);
    }

    public void addModule(String id, ModuleData moduleData){
        moduleDataMap.put(id, moduleData);
    }

}

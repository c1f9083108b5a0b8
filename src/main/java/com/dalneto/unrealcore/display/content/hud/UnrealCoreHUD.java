/*
 * Holds the main HUD's data as one MainHUDData, which is either created empty or read from a
 * Bukkit FileConfiguration; Lombok supplies the getter, setter and toString.
 */
package com.dalneto.unrealcore.display.content.hud;

import com.dalneto.unrealcore.display.been.hud.MainHUDData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@ToString
@Setter
@Getter
public class UnrealCoreHUD {

    MainHUDData mainHUDData = new MainHUDData();

    public void addModule(List<ModuleComponents> moduleComponentsList){


    }

    public void addModule(ModuleComponents moduleComponents){

    }

    public UnrealCoreHUD(FileConfiguration fileConfiguration){
        // The field initializer runs first, so this line replaces the empty default with data read
        // from the configuration.
        mainHUDData = new MainHUDData(fileConfiguration);
    }

    public UnrealCoreHUD() {
    }
}

/*
 * Writes timestamped log entries into a new YAML file under the resource folder's log directory
 * each time load runs. load must be called first, because it chooses the file and sets the shared
 * static fields that addLog writes to and saves.
 */
package com.dalneto.unrealcore.log;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.TimeUtil;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LogController {

    public static File file;

    public static FileConfiguration fileConfiguration;

    public static void load(){
        File logFolder = new File(UnrealCore.getResourceFolder()+"log/");

        if(!logFolder.exists()){
            logFolder.mkdirs();
        }

        int fileNumber = 1;

        LogController.file = new File(UnrealCore.getResourceFolder()+"log/"+TimeUtil.getToday()+"-"+fileNumber+".yml");

        // Numbers start at 1 and go up until a name is free; if today's -1 and -2 files exist, the
        // log goes to -3.
        while (LogController.file.exists()){
            fileNumber++;
            LogController.file = new File(UnrealCore.getResourceFolder()+"log/"+TimeUtil.getToday()+"-"+fileNumber+".yml");
        }

        try {
            LogController.file.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        fileConfiguration = YamlConfiguration.loadConfiguration(LogController.file);

    }

    public static void addLog(String log){
        // The timestamp is the key, so two entries with the same time value leave only the later
        // one; each call rewrites the whole file.
        fileConfiguration.set("["+TimeUtil.getCurrentTime()+"]", log);

        try {
            fileConfiguration.save(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}

package com.dalneto.unrealcore.test;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.FileUtil;
import com.dalneto.unrealcore.application.base.ObjectUtil;

import java.io.IOException;

public class TestCommand {

    public static void load(){

        // Copies each file under controllers into controllers2, adding a .json suffix to the
        // existing name.
        FileUtil.findFile(UnrealCore.getResourceFolder()+"controllers").forEach(file -> {
            String fileName = file.getName();
            try {
                String controllerString = FileUtil.readFileToString(file);

                ObjectUtil.saveToFile(UnrealCore.getResourceFolder() +"controllers2/"+fileName+".json", controllerString);
            } catch (IOException e) {
                // A file that fails to read or write is reported, and the loop moves on to the next
                // file.
                UnrealCore.sendErrorLogger("複製失敗: " + fileName + " " + e.getMessage());
                return;
            }
        });

    }

    public static void reload(){
        TestCommand.load();
    }

}

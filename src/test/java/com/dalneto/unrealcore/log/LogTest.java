/*
 * Checks that LogController.addLog writes each entry into plugins/UnrealCore/log, in a file named
 * by today's date and a run number, keyed by the time as [HH:MM:SS]. After a restart, entries must
 * go to the next run number while the earlier file keeps its entry.
 */
package com.dalneto.unrealcore.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;

import java.io.File;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

class LogTest extends PluginTestBase {

    @Test
    void entriesGoUnderTheirTimeIntoTodaysFileAndEachRunTakesTheNextNumber() throws Exception {
        Main.sync(() -> LogController.addLog("first run"));
        File first = LogController.file;
        // Captures the run number; for example, if the first run wrote file 3, the restarted run
        // must write file 4.
        Matcher name = Pattern.compile(LocalDate.now() + "-(\\d+)\\.yml").matcher(first.getName());
        assertTrue(name.matches(), first.getName());
        assertEquals(new File("plugins/UnrealCore/log").getAbsoluteFile(), first.getAbsoluteFile().getParentFile());
        YamlConfiguration written = YamlConfiguration.loadConfiguration(first);
        String key = written.getKeys(false).iterator().next();
        assertTrue(key.matches("\\[\\d\\d:\\d\\d:\\d\\d]"), key);
        assertEquals("first run", written.getString(key));

        // Stopping and starting the server again is what begins a new run.
        stopServer();
        Main.start();
        Main.sync(() -> LogController.addLog("second run"));
        assertEquals(LocalDate.now() + "-" + (Integer.parseInt(name.group(1)) + 1) + ".yml", LogController.file.getName());
        assertEquals("first run", YamlConfiguration.loadConfiguration(first).getString(key));
    }
}

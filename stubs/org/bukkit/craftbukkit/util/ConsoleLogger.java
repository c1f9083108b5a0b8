// Stand-in for the server's console logging: a java.util.logging.Logger that prints "[prefix] message" lines to
// System.out (stack traces to System.err).
package org.bukkit.craftbukkit.util;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class ConsoleLogger extends Logger {

    private static final SimpleFormatter FORMATTER = new SimpleFormatter();

    private final String prefix;

    public ConsoleLogger(String prefix) {
        super(prefix, null);
        this.prefix = prefix;
        setLevel(Level.INFO);
        setUseParentHandlers(false);
    }

    @Override
    public void log(LogRecord record) {
        if (!isLoggable(record.getLevel())) {
            return;
        }
        String level = record.getLevel() == Level.INFO ? "" : record.getLevel().getName() + ": ";
        // Lines carry no time, thread or level tag for INFO, unlike the real server console's
        // format.
        System.out.println("[" + prefix + "] " + level + FORMATTER.formatMessage(record));
        if (record.getThrown() != null) {
            record.getThrown().printStackTrace();
        }
    }
}

// Stand-in for the Bukkit API's org.bukkit.event.HandlerList: a plain marker; PluginManager keeps the handlers.
package org.bukkit.event;

public class HandlerList {
}

/*
 * A Bukkit listener with no event handlers, so registering it reacts to nothing.
 */
package com.dalneto.unrealcore.test;

import org.bukkit.event.Listener;

public class TestListener implements Listener {

}

/*
 * Sends each Common input line from a linked client and checks the Bukkit events that fire,
 * through a listener that records each one as text. The listener is registered after the base
 * class starts the server. The list is a CopyOnWriteArrayList because events are added on the
 * server thread while the test thread reads it.
 */
package com.dalneto.unrealcore.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseClickEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseMoveEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseScrollEvent;
import com.dalneto.unrealcore.common.event.PlayerWindowReSizeEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommonTest extends PluginTestBase {

    private final List<String> seen = new CopyOnWriteArrayList<>();

    @BeforeEach
    void listen() {
        register(new Listener() {
            @EventHandler
            public void on(PlayerKeyBoardEvent e) {
                seen.add("key " + e.getPlayer().getName() + " " + e.getKeyID() + " " + e.getKeyAction() + " " + e.getKeyName() + " " + e.isInputNow());
            }

            @EventHandler
            public void on(PlayerMouseClickEvent e) {
                seen.add("click " + e.getButton() + " " + e.getAction());
            }

            @EventHandler
            public void on(PlayerMouseMoveEvent e) {
                seen.add("move " + e.getX() + " " + e.getY());
            }

            @EventHandler
            public void on(PlayerMouseScrollEvent e) {
                seen.add("scroll " + e.getScroll());
            }

            @EventHandler
            public void on(PlayerWindowReSizeEvent e) {
                seen.add("resize " + e.getWidth() + " " + e.getHeight() + " " + e.getScaledWidth() + " " + e.getScaledHeight() + " " + e.getScale());
            }
        });
    }

    @Test
    void clientInputFiresEventsWithTheParsedValues() throws Exception {
        join("Steve");
        Client client = link("Steve");
        client.send("Common:KeyBoard : 65 . 1 . A . true");
        client.send("Common:MouseClick : 1 . 0");
        client.send("Common:MouseMove : 12.5 . 30");
        client.send("Common:MouseScroll : -1.5");
        client.send("Common:WindowReSize : 1920 . 1080 . 480 . 270 . 4");
        // Waits for all five events, which arrive in the order the lines were sent.
        awaitTrue(() -> seen.size() == 5);
        // A click body of 1 and 0 gives Right and Off; float fields print with a decimal part, so
        // the move value 30 shows as 30.0.
        assertEquals(List.of("key Steve 65 1 A true", "click Right Off", "move 12.5 30.0", "scroll -1.5",
                "resize 1920 1080 480 270 4"), seen);
    }

    @Test
    void bodiesOfAnotherLengthKeepTheDefaultsAndUnparsableOnesDoNotBreakTheLink() throws Exception {
        join("Steve");
        Client client = link("Steve");
        // A body with the wrong number of pieces still fires an event, with every field at its
        // default: zeros, null and false for the key, and Left and On for a click.
        client.send("Common:KeyBoard : 65 . 1");
        client.send("Common:MouseClick : 2 . 1 . 0");
        // Button 2 is Roller, and with the unknown action value 7 the event reports On.
        client.send("Common:MouseClick : 2 . 7");
        client.send("Common:MouseMove : 3");
        client.send("Common:WindowReSize : 1 . 2");
        // The four lines from here fail to parse and fire no event, so the ten lines give six
        // events.
        client.send("Common:KeyBoard : x . 1 . A . true");
        client.send("Common:MouseMove : a . b");
        client.send("Common:MouseScroll : up");
        client.send("Common:WindowReSize : 1 . 2 . 3 . 4 . x");
        // A valid line sent last shows the link still works after the parse failures.
        client.send("Common:MouseScroll : 2");
        awaitTrue(() -> seen.size() == 6);
        assertEquals(List.of("key Steve 0 0 null false", "click Left On", "click Roller On", "move 0.0 0.0",
                "resize 0 0 0 0 0", "scroll 2.0"), seen);
    }

    @Test
    void openUrlReachesTheClient() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // The URL reaches the client unchanged, space included.
        Main.sync(() -> CommonController.openURL(steve, "https://example.invalid/a b"));
        assertEquals("Common:OpenUrl : https://example.invalid/a b", client.readLine());
    }
}

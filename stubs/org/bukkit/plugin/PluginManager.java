// Stand-in for the Bukkit API's org.bukkit.plugin.PluginManager (with SimplePluginManager's work): only the members
// this plug-in and the launcher call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private record Handler(Plugin plugin, Listener listener, Method method, EventPriority priority, boolean ignoreCancelled) {
    }

    private final Server server;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    /** Handlers per HandlerList, as Bukkit keys them, each list sorted by priority. */
    private final Map<HandlerList, List<Handler>> handlers = new ConcurrentHashMap<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public synchronized void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    /**
     * Looks the name up as given; Bukkit's getPlugin first turns spaces into underscores.
     */
    public synchronized Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public boolean isPluginEnabled(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.isEnabled();
    }

    /** Enables the plug-in (its onEnable runs); one that throws is logged and disabled again. */
    public void enablePlugin(Plugin plugin) {
        // No PluginEnableEvent is called here, and disablePlugin calls no PluginDisableEvent,
        // unlike Bukkit.
        if (plugin.isEnabled()) {
            return;
        }
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable t) {
            System.err.println("[Server] Error occurred while enabling " + plugin.getName());
            t.printStackTrace();
            disablePlugin(plugin);
        }
    }

    /** Disables the plug-in (its onDisable runs) and drops its tasks, listeners and channels. */
    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            try {
                ((JavaPlugin) plugin).setEnabled(false);
            } catch (Throwable t) {
                System.err.println("[Server] Error occurred while disabling " + plugin.getName());
                t.printStackTrace();
            }
        }
        server.getScheduler().cancelTasks(plugin);
        handlers.values().forEach(list -> list.removeIf(handler -> handler.plugin() == plugin));
        server.getMessenger().unregisterIncomingPluginChannel(plugin);
        server.getMessenger().unregisterOutgoingPluginChannel(plugin);
    }

    /**
     * Bukkit throws IllegalPluginAccessException when the plug-in is not enabled; this stub
     * registers handlers for a disabled plug-in too.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<>(List.of(listener.getClass().getMethods()));
        methods.addAll(List.of(listener.getClass().getDeclaredMethods()));
        for (Method method : methods) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                System.err.println("[Server] " + plugin.getName() + " attempted to register an invalid EventHandler method signature \""
                        + method.toGenericString() + "\" in " + listener.getClass());
                continue;
            }
            method.setAccessible(true);
            HandlerList list = handlerListOf(method.getParameterTypes()[0]);
            Handler handler = new Handler(plugin, listener, method, annotation.priority(), annotation.ignoreCancelled());
            handlers.compute(list, (key, old) -> {
                List<Handler> next = old == null ? new ArrayList<>() : new ArrayList<>(old);
                next.add(handler);
                next.sort(Comparator.comparing(Handler::priority));
                return new CopyOnWriteArrayList<>(next);
            });
        }
    }

    /** The list from the static getHandlerList() of the event class or its nearest superclass that has one. */
    private static HandlerList handlerListOf(Class<?> eventClass) {
        for (Class<?> type = eventClass; type != null && Event.class.isAssignableFrom(type); type = type.getSuperclass()) {
            try {
                Method getter = type.getDeclaredMethod("getHandlerList");
                getter.setAccessible(true);
                return (HandlerList) getter.invoke(null);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot get the handler list of " + type.getName(), e);
            }
        }
        throw new IllegalStateException("Unable to find handler list for event " + eventClass.getName()
                + ". Static getHandlerList method required!");
    }

    /**
     * Calls the handlers of the event's HandlerList from LOWEST to MONITOR. As in Bukkit, a synchronous event must be
     * called on the server thread and an asynchronous one off it. A handler that throws is logged.
     */
    public void callEvent(Event event) {
        if (event.isAsynchronous() && server.isPrimaryThread()) {
            throw new IllegalStateException(event.getEventName() + " may only be triggered asynchronously.");
        }
        if (!event.isAsynchronous() && !server.isPrimaryThread()) {
            throw new IllegalStateException(event.getEventName() + " may only be triggered synchronously.");
        }
        List<Handler> list = handlers.get(event.getHandlers());
        if (list == null) {
            return;
        }
        // Bukkit skips each handler whose plug-in is disabled; this loop does not check, and only
        // disablePlugin's removal keeps such handlers out.
        for (Handler handler : list) {
            if (handler.ignoreCancelled() && event instanceof Cancellable cancellable && cancellable.isCancelled()) {
                continue;
            }
            if (!handler.method().getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException e) {
                System.err.println("[Server] Could not pass event " + event.getEventName() + " to " + handler.plugin().getName());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

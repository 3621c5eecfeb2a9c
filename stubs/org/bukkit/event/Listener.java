package org.bukkit.event;

/** Stand-in for the server API: a plug-in's event listener. */
public interface Listener {
}

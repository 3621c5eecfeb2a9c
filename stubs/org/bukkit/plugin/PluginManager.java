package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the server API: keeps the listeners that plug-ins register. */
public class PluginManager {

	private List<Listener> listeners = new ArrayList<>();

	/**
	 * Ignores plugin, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public List<Listener> getListeners(){
		return listeners;
	}

}

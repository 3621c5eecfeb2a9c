/*
 * Listener holding the plug-in it was constructed with.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventFood implements Listener {

	private Start plugin;

	public EventFood(Start plugin){
		this.plugin = plugin;
	}

}

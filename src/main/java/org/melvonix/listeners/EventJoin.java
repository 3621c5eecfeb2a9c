/*
 * Listener that stores the plug-in given to its constructor.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventJoin implements Listener {

	private Start plugin;

	public EventJoin(Start plugin){
		this.plugin = plugin;
	}

}

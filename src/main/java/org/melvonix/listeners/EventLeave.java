/*
 * Event listener bound to the plug-in instance handed to its constructor.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventLeave implements Listener {

	private Start plugin;

	public EventLeave(Start plugin){
		this.plugin = plugin;
	}

}

/*
 * Event listener that keeps the plug-in instance passed in when made.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventDamage implements Listener {

	private Start plugin;

	public EventDamage(Start plugin){
		this.plugin = plugin;
	}

}

/*
 * Event listener keeping a reference to the plug-in that created it.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventInteract implements Listener {

	private Start plugin;

	public EventInteract(Start plugin){
		this.plugin = plugin;
	}

}

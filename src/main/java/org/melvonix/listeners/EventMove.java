/*
 * Listener keeping the plug-in it receives when constructed.
 */
package org.melvonix.listeners;

import org.bukkit.event.Listener;
import org.melvonix.api.Start;

public class EventMove implements Listener {

	private Start plugin;

	public EventMove(Start plugin){
		this.plugin = plugin;
	}

}

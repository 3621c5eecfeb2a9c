/*
 * Registers six listener objects, EventMove through EventInteract, each built with the plugin,
 * with the server's plugin manager under this plugin. If a registration throws, the ones after it
 * are skipped and the static problem flag is set, while earlier registrations stay in place.
 */
package org.melvonix.load;

import org.bukkit.Bukkit;
import org.melvonix.api.Start;
import org.melvonix.listeners.EventDamage;
import org.melvonix.listeners.EventFood;
import org.melvonix.listeners.EventInteract;
import org.melvonix.listeners.EventJoin;
import org.melvonix.listeners.EventLeave;
import org.melvonix.listeners.EventMove;

public class LoadEvents{

	private Start plugin;
	
	public LoadEvents(Start plugin){
		this.plugin = plugin;
	}
	
	public static Boolean problem = false;
	
	public void loadEvents(){
		try{
			Bukkit.getServer().getPluginManager().registerEvents(new EventMove(this.plugin), this.plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EventFood(this.plugin), this.plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EventLeave(this.plugin), this.plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EventJoin(this.plugin), this.plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EventDamage(this.plugin), this.plugin);
			Bukkit.getServer().getPluginManager().registerEvents(new EventInteract(this.plugin), this.plugin);
		}
		catch(Exception e){
			problem = true;
		}
	}
	
}

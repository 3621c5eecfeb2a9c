/*
 * Binds the parkour command to a CommandArena executor; any exception, such as a null command,
 * sets the static problem flag instead.
 */
package org.melvonix.load;

import org.melvonix.api.Start;
import org.melvonix.commands.CommandArena;

public class LoadCommands{

	private Start plugin;
	
	public LoadCommands(Start plugin){
		this.plugin = plugin;
	}
	
	public static Boolean problem = false;
	
	public void loadCommands(){
		try{
			plugin.getCommand("parkour").setExecutor(new CommandArena(this.plugin));
		}
		catch(Exception e){
			problem = true;
		}
	}
	
}

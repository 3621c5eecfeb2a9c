/*
 * Runs the parkour command: a player giving one argument is teleported to the first arena in
 * Start.areny whose name matches it exactly, and every reply comes from the config's messages with
 * %arena% replaced by that argument.
 */
package org.melvonix.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.melvonix.api.Start;
import org.melvonix.game.Arena;

/**
 * /parkour ARENA: puts the player at the arena's spawnpoint.
 */
public class CommandArena implements CommandExecutor {

	private Start plugin;

	public CommandArena(Start plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Checked first, so args[0] below always exists.
		if(!(sender instanceof Player) || args.length != 1){
			sender.sendMessage(plugin.getConfig().getString("messages.usage"));
			return true;
		}
		for(Arena arena : Start.areny){
			if(arena.getName().equals(args[0])){
				((Player)sender).teleport(arena.getSpawnpoint());
				sender.sendMessage(plugin.getConfig().getString("messages.teleport").replace("%arena%", args[0]));
				return true;
			}
		}
		sender.sendMessage(plugin.getConfig().getString("messages.unknown").replace("%arena%", args[0]));
		// True on every path, so the server never prints plugin.yml's usage itself.
		return true;
	}

}

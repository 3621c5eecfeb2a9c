package org.bukkit.command;

/** Stand-in for the server API: what runs a command. */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}

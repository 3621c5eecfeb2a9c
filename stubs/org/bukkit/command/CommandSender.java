package org.bukkit.command;

/** Stand-in for the server API: who sends a command. */
public interface CommandSender {

	void sendMessage(String message);

}

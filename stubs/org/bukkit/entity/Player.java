package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for the server API: a player, who answers on the console. */
public class Player extends Entity implements CommandSender {

	private String name;

	public Player(String name, Location location){
		super(location);
		this.name = name;
	}

	public void teleport(Location location){
		this.location = location;
		System.out.println(name + " moved to " + location);
	}

	public void sendMessage(String message){
		// Printed, not sent to a client.
		System.out.println("[" + name + "] " + message);
	}

}

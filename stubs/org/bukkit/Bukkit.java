package org.bukkit;

/** Stand-in for the server API: the running server. */
public class Bukkit {

	private static Server server = new Server();

	public static Server getServer(){
		return server;
	}

	public static World getWorld(String name){
		return server.getWorld(name);
	}

}

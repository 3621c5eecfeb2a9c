package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the server API: an armor stand. */
public class ArmorStand extends Entity {

	public ArmorStand(Location location){
		super(location);
	}

}

package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the server API: something that stands in a world, with a name that may show. */
public class Entity {

	protected Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(Location location){
		this.location = location;
	}

	public Location getLocation(){
		return location;
	}

	public String getCustomName(){
		return customName;
	}

	public void setCustomName(String customName){
		this.customName = customName;
	}

	public void setCustomNameVisible(boolean customNameVisible){
		this.customNameVisible = customNameVisible;
	}

}

package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

/** Stand-in for the server API: a world and the entities in it. */
public class World {

	private String name;
	private List<Entity> entities = new ArrayList<>();

	public World(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public List<Entity> getEntities(){
		return entities;
	}

	/** The entities within dx, dy and dz of the location on each axis. */
	public List<Entity> getNearbyEntities(Location location, double dx, double dy, double dz){
		List<Entity> nearby = new ArrayList<>();
		for(Entity entity : entities){
			Location at = entity.getLocation();
			if(Math.abs(at.getX() - location.getX()) <= dx && Math.abs(at.getY() - location.getY()) <= dy
					&& Math.abs(at.getZ() - location.getZ()) <= dz){
				nearby.add(entity);
			}
		}
		return nearby;
	}

}

/*
 * Holds one parkour arena as the loaders fill it in: where players spawn and start, the
 * checkpoints in order, the finish locations and each checkpoint's number. The getters hand out
 * the live list and map, so callers fill them in place; only the name is fixed at construction.
 */
package org.melvonix.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;

public class Arena {

	private String name;
	private Location spawnpoint;
	private Location start;
	private List<Location> point = new ArrayList<>();
	private List<Location> end = new ArrayList<>();
	/** The number of each checkpoint but the finish. */
	private Map<Location, Integer> number = new HashMap<>();
	private boolean locked = true;

	public Arena(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public Location getSpawnpoint(){
		return spawnpoint;
	}

	public void setSpawnpoint(Location spawnpoint){
		this.spawnpoint = spawnpoint;
	}

	public Location getStart(){
		return start;
	}

	public void setStart(Location start){
		this.start = start;
	}

	public List<Location> getPoint(){
		return point;
	}

	public List<Location> getEnd(){
		return end;
	}

	public Map<Location, Integer> getNumber(){
		return number;
	}

	public void setLocked(boolean locked){
		this.locked = locked;
	}

}

package org.melvonix.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class Utils {

	/**
	 * Finds the armor stands within radius blocks of the location, marks it with each and names
	 * each label + " " + nr, shown or not.
	 */
	public static List<ArmorStand> getNearbyEntities(Location location, int radius, String label, int nr, boolean visible){
		List<ArmorStand> found = new ArrayList<>();
		// A box reaching radius blocks along each axis, so corners count too.
		for(Entity entity : location.getWorld().getNearbyEntities(location, radius, radius, radius)){
			if(entity instanceof ArmorStand){
				// Each stand found overwrites this location's entry; only the last stays.
				org.melvonix.addons.ArmorStand.armors.put(location, (ArmorStand)entity);
				// Label "checkpoint" and nr 2 give "checkpoint 2".
				entity.setCustomName(label + " " + nr);
				entity.setCustomNameVisible(visible);
				found.add((ArmorStand)entity);
			}
		}
		return found;
	}

}

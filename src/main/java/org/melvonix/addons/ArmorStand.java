package org.melvonix.addons;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

/**
 * Same simple name as org.bukkit.entity.ArmorStand, so code using both names this one in full.
 */
public class ArmorStand {

	/** The armor stand that marks each location. */
	public static Map<Location, org.bukkit.entity.ArmorStand> armors = new HashMap<>();

}

/*
 * Rebuilds Arena objects from the arena configuration: each top-level key is an arena name, and
 * its spawnpoint, start and numbered checkpoint sections become Locations on the Arena.
 * Checkpoints are read from index 0 up to the first missing index, the last going to the end list
 * and the rest to the number map. Start and checkpoint locations are centred on their blocks and
 * passed to Utils.getNearbyEntities with a radius and a label, and each finished arena is added to
 * Start.areny and unlocked.
 */
package org.melvonix.load;

import java.util.Iterator;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.melvonix.addons.ArmorStand;
import org.melvonix.api.Start;
import org.melvonix.game.Arena;
import org.melvonix.utils.Utils;

public class LoadFileArenas {

	public Start plugin;
    public LoadFileArenas(Start plugin){
		this.plugin = plugin;
	}
	
    public static Boolean problem = false;
    
    public void LoadArenasFromFile(){
    	
    	Set<String> listaAren = Start.getArenaConfig().getYaml().getKeys(false);  // ZAŁADOWANIE ARENY Z PLIKU
    	
    	if(listaAren != null && !listaAren.isEmpty())  {
    				
	        Iterator<String> lista = listaAren.iterator();
	        
	        while(lista.hasNext())  {
		        
	        	final String name = lista.next();
	            final Arena arena = new Arena(name);
	        	
	            if (Start.getArenaConfig().getYaml().contains(name+".spawnpoint")) {
	            	arena.setSpawnpoint(new Location(Bukkit.getWorld(Start.getArenaConfig().getYaml().getString(name + ".spawnpoint.world")),
	            			Start.getArenaConfig().getYaml().getDouble(name + ".spawnpoint.x"),
	            			Start.getArenaConfig().getYaml().getDouble(name + ".spawnpoint.y"),
	            			Start.getArenaConfig().getYaml().getDouble(name + ".spawnpoint.z"),
	            			(float)Start.getArenaConfig().getYaml().getDouble(name + ".spawnpoint.yaw"),
	            			(float)Start.getArenaConfig().getYaml().getDouble(name + ".spawnpoint.pitch")));
			    }
	            
	            // Centring adds 0.5 to the floored block coordinate, so x = 12.8 becomes 12.5 and
	            // x = -3.2 becomes -3.5.
	            arena.getSpawnpoint().setX(arena.getSpawnpoint().getBlockX() + 0.5D);
	            arena.getSpawnpoint().setZ(arena.getSpawnpoint().getBlockZ() + 0.5D);
	            
			    if (Start.getArenaConfig().getYaml().contains(name + ".titles")) {
			    	
			    	ArmorStand.armors.put(arena.getStart(), (org.bukkit.entity.ArmorStand)Start.getArenaConfig().getYaml().get(name + "titles.start"));
			    	ArmorStand.armors.put(arena.getStart(), (org.bukkit.entity.ArmorStand)Start.getArenaConfig().getYaml().get(name + "subtitles.start"));
			    }           
	            
			    if (Start.getArenaConfig().getYaml().contains(name+".start")) {
			    	arena.setStart(new Location(Bukkit.getWorld(Start.getArenaConfig().getYaml().getString(name+".start.world")),
			                Start.getArenaConfig().getYaml().getDouble(name+".start.x"),
			                Start.getArenaConfig().getYaml().getDouble(name+".start.y"),
			                Start.getArenaConfig().getYaml().getDouble(name+".start.z"),
			                (float)Start.getArenaConfig().getYaml().getDouble(name+".start.yaw"),
			                (float)Start.getArenaConfig().getYaml().getDouble(name+".start.pitch")));
			    }     
			    
			    arena.getStart().setX(arena.getStart().getBlockX() + 0.5D);
			    arena.getStart().setZ(arena.getStart().getBlockZ() + 0.5D);
			    
	            // Counting first tells the loop below which index is last: with checkpoint.0 to
	            // checkpoint.2 present, size is 3, so only nr = 2 goes to the end list. A gap
	            // stops both counts, so checkpoint.4 is ignored when checkpoint.3 is missing.
	            int size=0;
	            while (Start.getArenaConfig().getYaml().contains(name+".checkpoint."+size)) {
	                size++;
	            }
	            
	            int nr = 0;
	            while(Start.getArenaConfig().getYaml().contains(name+".checkpoint."+nr)){
	            	
	            	Location checkpoint = new Location(Bukkit.getWorld(Start.getArenaConfig().getYaml().getString(name+".checkpoint."+nr+".location.world")),
	                		Start.getArenaConfig().getYaml().getDouble(name+".checkpoint."+nr+".location.x"),
	                		Start.getArenaConfig().getYaml().getDouble(name+".checkpoint."+nr+".location.y"),
	                		Start.getArenaConfig().getYaml().getDouble(name+".checkpoint."+nr+".location.z"),
	                		(float)Start.getArenaConfig().getYaml().getDouble(name+".checkpoint."+nr+".location.yaw"),
	                		(float)Start.getArenaConfig().getYaml().getDouble(name+".checkpoint."+nr+".location.pitch"));
	            	arena.getPoint().add(checkpoint);
	            	// the last checkpoint is the finish
	            	if(size==nr+1){
	            		arena.getEnd().add(checkpoint);
	            	}
	            	else{
	            		// Non-final checkpoints are numbered from 1, so checkpoint.0 maps to 1.
	            		arena.getNumber().put(checkpoint, nr+1);
	            	}
	            	// nr is increased before the labelling below, so there size == nr picks the
	            	// last checkpoint and the number passed is 1-based.
	            	nr++;
	            	checkpoint.setX(checkpoint.getBlockX() + 0.5D);
				    checkpoint.setZ(checkpoint.getBlockZ() + 0.5D);
				    if(size == nr){
				    	Utils.getNearbyEntities(checkpoint, 2, "finish", nr, false);
				    }
				    else{
					    Utils.getNearbyEntities(checkpoint, 2, "checkpoint", nr, false);
				    }
	            }
			    
			    // After the loop nr equals the checkpoint count, passed with the start label and a
			    // wider radius of 3.
			    Utils.getNearbyEntities(arena.getStart(), 3, "start", nr, false);			    
				 
		    	// The arena is added only after all its locations are set, then unlocked.
		    	Start.areny.add(arena);
			    arena.setLocked(false);
	    	}
    	}
    }
	
}

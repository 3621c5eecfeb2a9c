/*
 * Enables the plug-in by running its loaders one after another, then logs a warning for each one
 * whose static problem flag is set. The static fields below are shared state that commands and
 * tests read without holding a Start instance.
 */
package org.melvonix.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;
import org.melvonix.addons.SimpleYAML;
import org.melvonix.game.Arena;
import org.melvonix.load.LoadArenas;
import org.melvonix.load.LoadCommands;
import org.melvonix.load.LoadConfig;
import org.melvonix.load.LoadEvents;
import org.melvonix.load.LoadFileArenas;
import org.melvonix.load.LoadTimes;

public class Start extends JavaPlugin {

	public static SimpleYAML defConfig;
	public static SimpleYAML arenaConfig;
	public static SimpleYAML timesConfig;
	/**
	 * Static, so it outlives any one plug-in instance; the test clears it before each enable.
	 */
	public static List<Arena> areny = new ArrayList<>();

	public static SimpleYAML getArenaConfig(){
		return arenaConfig;
	}

	/**
	 * Runs the loaders, arenas.yml before the arenas are built from it, then names each one that
	 * failed.
	 */
	public void onEnable(){
		new LoadConfig(this).loadConfig();
		new LoadArenas(this).loadArenas();
		new LoadTimes(this).loadTimes();
		new LoadCommands(this).loadCommands();
		new LoadEvents(this).loadEvents();
		// Any exception from building the arenas only sets the flag, so enabling goes on and the
		// reports below still run.
		try{
			new LoadFileArenas(this).LoadArenasFromFile();
		}
		catch(Exception ex){
			LoadFileArenas.problem = true;
		}
		report("LoadConfig", LoadConfig.problem, LoadConfig.filename);
		report("LoadArenas", LoadArenas.problem, LoadArenas.filename);
		report("LoadTimes", LoadTimes.problem, LoadTimes.filename);
		report("LoadCommands", LoadCommands.problem, null);
		report("LoadEvents", LoadEvents.problem, null);
		report("LoadFileArenas", LoadFileArenas.problem, null);
	}

	private void report(String loader, Boolean problem, String filename){
		if(problem){
			// For example report("LoadTimes", true, "times") logs "LoadTimes failed on times.yml",
			// and a null filename leaves just "LoadTimes failed".
			getLogger().warning(loader + " failed" + (filename == null ? "" : " on " + filename + ".yml"));
		}
	}

}

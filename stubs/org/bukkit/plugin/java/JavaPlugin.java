package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

/** Stand-in for the server API: the base of a plug-in's main class. */
public class JavaPlugin {

	private File dataFolder;
	private Map<Object, PluginCommand> commands = new HashMap<>();
	private YamlConfiguration config = new YamlConfiguration();

	/** Called by the server before onEnable, with the commands that plugin.yml declares. */
	public void init(File dataFolder, Set<?> commandNames){
		this.dataFolder = dataFolder;
		for(Object name : commandNames){
			commands.put(name, new PluginCommand());
		}
	}

	public File getDataFolder(){
		return dataFolder;
	}

	/** The file of that name in the plug-in's jar, or null. */
	public InputStream getResource(String name){
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	/**
	 * Never reads config.yml; Bukkit's loads it, with jar defaults.
	 */
	public YamlConfiguration getConfig(){
		return config;
	}

	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	public Logger getLogger(){
		return Logger.getLogger(getClass().getName());
	}

	public void onEnable(){
	}

}

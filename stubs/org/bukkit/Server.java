package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server: the world "world", the plugin manager, and a main that loads
 * the plug-in and hands it console lines "PLAYER COMMAND ARGS...".
 */
public class Server {

	private PluginManager pluginManager = new PluginManager();
	private World world = new World("world");

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Only "world" exists here; Bukkit's server can hold more worlds and gives null for an unknown
	 * name.
	 */
	public World getWorld(String name){
		return world.getName().equals(name) ? world : null;
	}

	/** Creates plugin.yml's main with plugins/NAME/ as its data folder and enables it. */
	public static JavaPlugin load(File plugins) throws Exception {
		YamlConfiguration description = new YamlConfiguration();
		description.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getString("main")).newInstance();
		plugin.init(new File(plugins, description.getString("name")), ((Map<?, ?>)description.get("commands")).keySet());
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		Scanner console = new Scanner(System.in);
		while(console.hasNextLine()){
			String[] words = console.nextLine().trim().split("\\s+");
			PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if(command == null){
				System.out.println("Unknown command.");
				continue;
			}
			// The player stands at the world's spawn.
			Player player = new Player(words[0], new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
			command.getExecutor().onCommand(player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

}

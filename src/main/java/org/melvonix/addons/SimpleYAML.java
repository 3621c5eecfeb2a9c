package org.melvonix.addons;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.melvonix.api.Start;

/**
 * A file in the data folder, loaded when made; a missing file throws.
 */
public class SimpleYAML {

	private YamlConfiguration yaml = new YamlConfiguration();

	/**
	 * The exception reaches the caller, so no instance exists for a file that failed to load.
	 */
	public SimpleYAML(Start plugin, String fileName) throws Exception {
		yaml.load(new File(plugin.getDataFolder(), fileName));
	}

	public YamlConfiguration getYaml(){
		return yaml;
	}

}

/*
 * Ensures config.yml exists in the plugin data folder, adds any keys from the bundled config.yml
 * that it lacks, then loads it both into the plugin's getConfig and into a SimpleYAML stored in
 * Start.defConfig. Any exception on that path sets the static problem flag instead of propagating.
 */
package org.melvonix.load;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.melvonix.addons.SimpleYAML;
import org.melvonix.api.Start;

public class LoadConfig{

	private Start plugin;
	
	public LoadConfig(Start plugin){
		this.plugin = plugin;
	}
	
	public static Boolean problem = false;
	public static Boolean problemconfig = false;
	public static String filename = null;
	
	public void loadConfig(){
		try{
			validateYAMLFile("config");
			// The load comes after validation so getConfig holds the merged keys.
			plugin.getConfig().load(new File(plugin.getDataFolder(), "config.yml"));
			Start.defConfig = new SimpleYAML(this.plugin, "config.yml");
		}
		catch (Exception ex){
			problem = true;
		}
	}
	
    public YamlConfiguration validateYAMLFile(String fileName) throws Exception {
        File file = new File(plugin.getDataFolder(), fileName + ".yml");
        if(!file.exists()){
        	file.getParentFile().mkdirs();
        	file.createNewFile();
        }
        YamlConfiguration yaml = new YamlConfiguration();
        yaml.load(file);
        YamlConfiguration fileInJAR = new YamlConfiguration();
        InputStream resource = plugin.getResource(fileName + ".yml");
        // A missing bundled resource sets problemconfig and filename, deletes the disk file and
        // returns null before any merge or save.
        if(resource == null){
        	problemconfig = true;
        	filename = fileName;
        	file.delete();
        	return null;
        }
        resource.close();
        fileInJAR.load(plugin.getResource(fileName + ".yml"));
        for (String k : fileInJAR.getKeys(true)) {
            if (!yaml.contains(k)) {
                yaml.set(k, fileInJAR.get(k));
            }
        }
        yaml.save(file);
        return yaml;
    }
	
}

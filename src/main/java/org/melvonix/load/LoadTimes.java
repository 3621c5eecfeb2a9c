/*
 * Prepares times.yml in the plugin data folder and exposes it as Start.timesConfig.
 * validateYAMLFile creates the file if absent, fills in any key present in the bundled times.yml
 * but missing on disk, and saves it; loadTimes calls it before building the SimpleYAML so the
 * wrapper sees the merged file.
 */
package org.melvonix.load;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.melvonix.addons.SimpleYAML;
import org.melvonix.api.Start;

public class LoadTimes{

	private Start plugin;
	
	public LoadTimes(Start plugin){
		this.plugin = plugin;
	}
	
	public static Boolean problem = false;
	public static Boolean problemtimes = false;
	public static String filename = null;
	
	/**
	 * A failure here sets the flag instead of stopping startup.
	 */
	public void loadTimes(){
		try{
			validateYAMLFile("times");
			Start.timesConfig = new SimpleYAML(this.plugin, "times.yml");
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
        // Without a bundled times.yml the method sets problemtimes, records the name in filename,
        // deletes the disk file and returns null without merging.
        if(resource == null){
        	problemtimes = true;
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

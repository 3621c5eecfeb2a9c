/*
 * Ensures arenas.yml exists in the plugin data folder, copies in every key from the bundled
 * arenas.yml that it lacks, saves it and wraps it in a SimpleYAML as Start.arenaConfig. Errors set
 * static flags instead of propagating: problem for any exception, and problemarenas plus filename
 * when no bundled resource exists.
 */
package org.melvonix.load;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.melvonix.addons.SimpleYAML;
import org.melvonix.api.Start;

public class LoadArenas {

	public Start plugin;
    public LoadArenas(Start plugin){
		this.plugin = plugin;
	}
	
    public static Boolean problem = false;
    public static Boolean problemarenas = false;
    public static String filename = null;
    
    public void loadArenas(){
    	try{
    		validateYAMLFile("arenas");
    		Start.arenaConfig = new SimpleYAML(this.plugin, "arenas.yml");
    	}
    	catch(Exception ex){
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
        if(resource == null){
        	problemarenas = true;
        	filename = fileName;
        	file.delete();
        	return null;
        }
        resource.close();
        fileInJAR.load(plugin.getResource(fileName + ".yml"));
        // getKeys(true) walks nested paths as well, so a missing child such as a.b is added even
        // when a already exists, while values already on disk are never overwritten.
        for (String k : fileInJAR.getKeys(true)) {
            if (!yaml.contains(k)) {
                yaml.set(k, fileInJAR.get(k));
            }
        }
        yaml.save(file);
        return yaml;
    }
	
}

package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server API: YAML as nested maps, read by dotted paths such as "a.b.0". */
public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	public void load(File file) throws IOException {
		try(InputStream in = new FileInputStream(file)){
			load(in);
		}
	}

	public void load(InputStream in){
		root = section(new Yaml().load(in));
	}

	/** Every key becomes text, so a key written as 0 is the path part "0". */
	private static Map<String, Object> section(Object value){
		Map<String, Object> map = new LinkedHashMap<>();
		if(value instanceof Map){
			for(Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()){
				Object child = entry.getValue();
				map.put(String.valueOf(entry.getKey()), child instanceof Map ? section(child) : child);
			}
		}
		return map;
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new FileWriter(file)){
			new Yaml(options).dump(root, out);
		}
	}

	/** The top-level keys, or with deep every path, sections too. */
	public Set<String> getKeys(boolean deep){
		Set<String> keys = new LinkedHashSet<>();
		addKeys(keys, "", root, deep);
		return keys;
	}

	private static void addKeys(Set<String> keys, String prefix, Map<?, ?> map, boolean deep){
		for(Map.Entry<?, ?> entry : map.entrySet()){
			keys.add(prefix + entry.getKey());
			if(deep && entry.getValue() instanceof Map){
				addKeys(keys, prefix + entry.getKey() + ".", (Map<?, ?>)entry.getValue(), true);
			}
		}
	}

	public boolean contains(String path){
		return get(path) != null;
	}

	public Object get(String path){
		Object value = root;
		// An empty path looks up the key "" and gives null here, whereas Bukkit returns the
		// section itself.
		for(String part : path.split("\\.")){
			if(!(value instanceof Map)){
				return null;
			}
			value = ((Map<?, ?>)value).get(part);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		Map<String, Object> map = root;
		String[] parts = path.split("\\.");
		for(int i = 0; i < parts.length - 1; i++){
			if(!(map.get(parts[i]) instanceof Map)){
				map.put(parts[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>)map.get(parts[i]);
		}
		// A null value is stored under its key here, so getKeys still lists it; Bukkit's set
		// removes the key instead.
		map.put(parts[parts.length - 1], value);
	}

	public String getString(String path){
		Object value = get(path);
		return value == null ? null : String.valueOf(value);
	}

	public double getDouble(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number)value).doubleValue() : 0;
	}

}

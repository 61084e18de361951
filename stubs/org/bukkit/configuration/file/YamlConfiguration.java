// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** An empty configuration when the file is missing. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration conf = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
				Map<String, Object> map = new Yaml().load(in);
				if (map != null) {
					conf.values = map;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return conf;
	}
}

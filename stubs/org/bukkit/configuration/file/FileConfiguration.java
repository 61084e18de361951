// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values and defaults by dotted path, kept as nested maps; a path that is unset reads its default.
 */
public abstract class FileConfiguration {

	Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	public Object get(String path) {
		Object o = find(values, path);
		// A section comes back as a plain nested Map here, where Bukkit returns a
		// ConfigurationSection.
		return o != null ? o : find(defaults, path);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object o = get(path);
		// A set value that is no number gives 0 here; Bukkit falls back to the default.
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object o = get(path);
		if (o instanceof List) {
			for (Object e : (List<?>) o) {
				list.add(String.valueOf(e));
			}
		}
		return list;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			merge(defaults, values);
		}
		StringBuilder text = new StringBuilder();
		if (options.copyHeader && options.header != null) {
			for (String line : options.header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dump).dump(values));
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	private static Object find(Map<String, Object> map, String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) {
				return null;
			}
			o = ((Map<String, Object>) o).get(key);
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> map, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object o = map.get(keys[i]);
			if (!(o instanceof Map)) {
				o = new LinkedHashMap<String, Object>();
				map.put(keys[i], o);
			}
			map = (Map<String, Object>) o;
		}
		map.put(keys[keys.length - 1], value);
	}

	/** Copies each default whose path is unset into the values. */
	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object o = to.get(e.getKey());
			if (e.getValue() instanceof Map) {
				if (!(o instanceof Map)) {
					o = new LinkedHashMap<String, Object>();
					to.put(e.getKey(), o);
				}
				merge((Map<String, Object>) e.getValue(), (Map<String, Object>) o);
			} else if (o == null) {
				to.put(e.getKey(), e.getValue());
			}
		}
	}
}

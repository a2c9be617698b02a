package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API: a YAML file of top-level keys, read and written through SnakeYAML.
 */
public class YamlConfiguration {
	/**
	 * Linked, so keys are saved in the order they were set.
	 */
	private Map<String, Object> values = new LinkedHashMap<>();

	public void load(File file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> loaded = new Yaml().load(reader);
			// An empty file loads as null.
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		}
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, writer);
		}
	}

	/**
	 * Dots stay in the key here, unlike Bukkit, which splits them into nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Any value as text, so a hand-written true or 4 reads "true" or "4"; null when the key is
	 * absent.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}

// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	String header;
	/**
	 * False by default here; Bukkit's copyHeader starts true.
	 */
	boolean copyHeader;
	boolean copyDefaults;

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		copyHeader = value;
		return this;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}

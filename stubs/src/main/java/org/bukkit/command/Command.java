package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a command of plugin.yml, under the name written there.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: the base class of a plug-in, handed its server before onEnable.
 */
public abstract class JavaPlugin {
	private Server server;

	public final void initialize(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	/**
	 * False makes the server show the command's usage.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

/*
 * Bukkit plugin that creates its config file when enabled and, when a player runs the Server
 * command, sends five colored lines whose values are read from the FileManager by label key.
 */
package me.maximilian.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class serverinfo extends JavaPlugin{

	/**
	 * One instance, built with the plugin, serves both onEnable and onCommand.
	 */
	private FileManager fileManager = new FileManager();
	
	@Override
	public void onDisable() {
		System.out.println("[Server Info] Das Plugin wurde erfolgreich deaktiviert.");
	}
	
	@Override
	public void onEnable() {
		System.out.println("[Server Info] Das Plugin wurde erfolgreich aktiviert.");
		// Runs at enable, before any command reads values.
		this.fileManager.createConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders and other commands get no output.
		if(cmd.getName().equalsIgnoreCase("Server") && sender instanceof Player) {
			Player player = (Player)sender;
			
			player.sendMessage(ChatColor.GOLD + this.fileManager.readString("ServerInfo:"));
			player.sendMessage(ChatColor.GRAY + "Ram:" + this.fileManager.readString("Ram:") + " GB");
			player.sendMessage(ChatColor.GRAY + "Server Mod: " + this.fileManager.readString("Server Mod:"));
			player.sendMessage(ChatColor.GRAY + "Slots: " + this.fileManager.readString("Slots:"));
			player.sendMessage(ChatColor.GRAY + "Admins: " + this.fileManager.readString("Admins:"));
		}
		
		// Returning true keeps Bukkit from showing the command's usage text.
		return true;
	}
}

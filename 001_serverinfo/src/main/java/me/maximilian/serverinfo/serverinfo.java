/*
 * Plugin entry point. onEnable creates or loads the main config and the language file, then
 * registers the chat listener. onCommand answers player commands with lines read from those two
 * files. Non-player senders get no output, and every path returns true.
 */
package me.maximilian.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class serverinfo extends JavaPlugin {
	
	/**
	 * Reads the same static config as the listener's own FileManager.
	 */
	private FileManager fileManager = new FileManager();
	private FileManagerLanguage fileManagerlanguage = new FileManagerLanguage();
	/**
	 * Built during field setup, before onEnable. It reads config only on chat events, which can
	 * arrive only after registration below.
	 */
	public final ServerInfoPlayerListener pl = new ServerInfoPlayerListener(this);
	

	
	@Override
	public void onDisable() {
		System.out.println("[Server Info] The Plugin has stopped successfully .");
	}

	@Override
	public void onEnable() {
		System.out.println("[Server Info] The Plugin has started successfully.");
		// Load Config
		fileManager.createConfig();
		// Load FileManagerLanguage
		fileManagerlanguage.createConfig();
		// Registration comes after both config loads, so the first chat event already finds the
		// config loaded.
		PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvent(Event.Type.PLAYER_CHAT, this.pl, Event.Priority.Low, this);		
}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders end here with true, so nothing is sent and no usage
		// text is shown.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender; 
		// This branch only fires with no arguments, and it has no return. After printing it falls
		// through the chain below, matches nothing, and reaches the final return true.
		if (cmd.getName().equalsIgnoreCase("Server") && args.length == 0) {
			player.sendMessage(ChatColor.GOLD + fileManager.readString("ServerInfo:"));
			// There is no space after the label. With the default "0,0" the line reads "Ram:0,0
			// GB", and a missing key shows as "null".
			player.sendMessage(ChatColor.GRAY + "Ram:" + fileManager.readString("Ram:") + " GB");
			player.sendMessage(ChatColor.GRAY + "Server Mod: " + fileManager.readString("Server Mod Version:"));
			player.sendMessage(ChatColor.GRAY + "Slots: " + fileManager.readString("Slots:"));
			player.sendMessage(ChatColor.GRAY + "Admins: " + fileManager.readString("Admins:"));
			player.sendMessage(ChatColor.GRAY + "Homepage: " + fileManager.readString("Homepage:"));
			player.sendMessage(ChatColor.GRAY + "IP: " + fileManager.readString("IP:"));
		}
		// Each command name is compared ignoring case, so "/siabout" and "/SIabout" both match.
		if (cmd.getName().equalsIgnoreCase("SIabout")) {
			player.sendMessage(ChatColor.GOLD + "A simple Server Info Plugin");
			player.sendMessage(ChatColor.GRAY + "-----------------------------------");
			player.sendMessage(ChatColor.GRAY + "Made by builder01, crafter02 and miner03");
			return true;
		}
		 else if (cmd.getName().equalsIgnoreCase("SIhelp")) {
             // Every help description comes from the language file. /Info reuses the "/Server" key
             // and /ServerHomepage reuses "/Serverwebsite", so each pair shows the same text.
             player.sendMessage(ChatColor.GOLD + fileManagerlanguage.readString("ServerInfo Help Motd") + ":");
             player.sendMessage(ChatColor.GRAY + "/Server - " +fileManagerlanguage.readString("/Server") );
             player.sendMessage(ChatColor.GRAY + "/Info - " + fileManagerlanguage.readString("/Server"));
             player.sendMessage(ChatColor.GRAY + "/Siabout - " + fileManagerlanguage.readString("/siabout"));
             player.sendMessage(ChatColor.GRAY + "/ServerWebsite - " + fileManagerlanguage.readString("/Serverwebsite"));
             player.sendMessage(ChatColor.GRAY + "/ServerHomepage - " + fileManagerlanguage.readString("/Serverwebsite"));
             player.sendMessage(ChatColor.GRAY + "/rules - " + fileManagerlanguage.readString("/rules"));
             player.sendMessage(ChatColor.GRAY + "/IP - " + fileManagerlanguage.readString("/IP"));
             player.sendMessage(ChatColor.GRAY + "/Sihelp - " + fileManagerlanguage.readString("/sihelp"));
             return true;
             
     } 
     else if (cmd.getName().equalsIgnoreCase("rules")) {
              player.sendMessage(ChatColor.GOLD + "Server Rules:");
             // The default rule lines are empty strings, so a fresh config sends nine blank gray
             // lines. A key that has been removed shows as "null".
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line1"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line2"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line3"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line4"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line5"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line6"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line7"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line8"));
             player.sendMessage(ChatColor.GRAY + fileManager.readString("Line9"));
             return true;
           
     }
     else if(cmd.getName().equalsIgnoreCase("ServerWebsite")) {
             // ServerWebsite and ServerHomepage both print the same "Homepage:" value.
             player.sendMessage(ChatColor.RED + fileManager.readString("Homepage:"));
             return true;
             
     } else if(cmd.getName().equalsIgnoreCase("ServerHomepage")) {
             player.sendMessage(ChatColor.RED + fileManager.readString("Homepage:"));
             return true;

     } else if(cmd.getName().equalsIgnoreCase("IP")) {
             player.sendMessage(ChatColor.RED + fileManager.readString("IP:"));
             return true;

     } else if(cmd.getName().equalsIgnoreCase("ServerInfo")) {
             // Same seven lines as the /Server block, but this branch returns at once.
             player.sendMessage(ChatColor.GOLD + fileManager.readString("ServerInfo:"));
             player.sendMessage(ChatColor.GRAY + "Ram:" + fileManager.readString("Ram:") + " GB");
             player.sendMessage(ChatColor.GRAY + "Server Mod: " + fileManager.readString("Server Mod Version:"));
             player.sendMessage(ChatColor.GRAY + "Slots: " + fileManager.readString("Slots:"));
             player.sendMessage(ChatColor.GRAY + "Admins: " + fileManager.readString("Admins:"));
             player.sendMessage(ChatColor.GRAY + "Homepage: " + fileManager.readString("Homepage:"));
             player.sendMessage(ChatColor.GRAY + "IP: " + fileManager.readString("IP:"));
            
             return true;
     } else if(cmd.getName().equalsIgnoreCase("Info")) {
             // Repeats the /Server output for the Info alias.
             player.sendMessage(ChatColor.GOLD + fileManager.readString("ServerInfo:"));
             player.sendMessage(ChatColor.GRAY + "Ram:" + fileManager.readString("Ram:") + " GB");
             player.sendMessage(ChatColor.GRAY + "Server Mod: " + fileManager.readString("Server Mod Version:"));
             player.sendMessage(ChatColor.GRAY + "Slots: " + fileManager.readString("Slots:"));
             player.sendMessage(ChatColor.GRAY + "Admins: " + fileManager.readString("Admins:"));
             player.sendMessage(ChatColor.GRAY + "Homepage: " + fileManager.readString("Homepage:"));
             player.sendMessage(ChatColor.GRAY + "IP: " + fileManager.readString("IP:"));
            
             return true;
     }
		
		
                // Reached by unmatched names and by /Server, whose branch doesn't return.
                // Returning true means Bukkit never shows the command's usage message.
                return true;
        }
		
}

/*
 * Runs as a Bukkit plugin that answers players' chat commands with server details and plugin help.
 * On enable it has the shared FileManager create its config. Each command then reads labelled
 * values from that manager by keys such as "Ram:" and "Homepage:" and sends them as coloured chat
 * lines. onCommand picks a branch by the command name, ignoring case, and non-player senders get
 * no reply.
 */
package me.maximilian.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class serverinfo extends JavaPlugin{
	
/**
 * A single instance is shared by onEnable and every command branch, so all reads go through the
 * same manager.
 */
private FileManager fileManager = new FileManager();

public serverinfo() {
		
		
	}
	
	public void onDisable(){
	System.out.println("[Server Info] The Plugin has stopped successfully .");
	}
	
	/**
	 * Bukkit calls this when the plugin loads, so the config is created here, before any command
	 * reads values from it.
	 */
	public void onEnable(){
	System.out.println("[Server Info] The Plugin has started successfully.");
	fileManager.createConfig();
	
	}
	
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text, even for an
	 * unmatched name or extra arguments.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args){
		
		boolean succeed = false;
		
		if(sender instanceof Player);
		
		// all replies go to a player, so other senders are ignored
		if(!(sender instanceof Player)){
			return true;
		}
		
		Player player = (Player) sender;
		
		
		
		// The info block is sent only when there are no arguments; with any argument no later name
		// matches, and the method ends without a reply.
		if (cmd.getName().equalsIgnoreCase("Server")){
			if(args.length == 0){
				player.sendMessage(ChatColor.GOLD+fileManager.readString("ServerInfo:"));
				// " GB" is appended to the stored value, so a stored 4 gives the line "Ram:4 GB",
				// with no space after the colon.
				player.sendMessage(ChatColor.GRAY+"Ram:"+fileManager.readString("Ram:")+" GB");
				player.sendMessage(ChatColor.GRAY+"Server Mod: "+fileManager.readString("Server Mod:"));
				player.sendMessage(ChatColor.GRAY+"Slots: "+fileManager.readString("Slots:"));
				player.sendMessage(ChatColor.GRAY+"Admins: "+fileManager.readString("Admins:"));
				player.sendMessage(ChatColor.GRAY+"Homepage: "+fileManager.readString("Homepage:"));
				succeed = true;
			}
		    	
		}
		if (cmd.getName().equalsIgnoreCase("SIabout")){
			
			player.sendMessage(ChatColor.GOLD+"A simple Server Info Plugin");
			player.sendMessage(ChatColor.GRAY+"-----------------------------------");
			player.sendMessage(ChatColor.GRAY+"Made by serverdev");
			
			return true;
			
		}
		if (cmd.getName().equalsIgnoreCase("SIhelp")){
			
			player.sendMessage(ChatColor.GOLD+"ServerInfo HELP:");
			player.sendMessage(ChatColor.GRAY+"/Server - ServerInformations");
			player.sendMessage(ChatColor.GRAY+"/ServerInfo - ServerInformations");
			player.sendMessage(ChatColor.GRAY+"/Info - ServerInformations");
			player.sendMessage(ChatColor.GRAY+"/siabout - Informations about the Plugin writer");
			player.sendMessage(ChatColor.GRAY+"/Serverwebsite - Shows you the Server Homepage");
			player.sendMessage(ChatColor.GRAY+"/Serverhomepage - Shows you the Server Homepage");
			player.sendMessage(ChatColor.GRAY+"/sihelp - Shows this help");
			
			return true;
			
		}
		// ServerWebsite and ServerHomepage both send only the homepage value, in red.
		if(cmd.getName().equalsIgnoreCase("ServerWebsite")){
			
			player.sendMessage(ChatColor.RED+fileManager.readString("Homepage:"));
			
			return true;
			
		}
		if(cmd.getName().equalsIgnoreCase("ServerHomepage")){
			
			player.sendMessage(ChatColor.RED+fileManager.readString("Homepage:"));
			
			return true;
			
		}
		// ServerInfo and Info send the same six lines as Server, but they do not check the
		// argument count.
		if(cmd.getName().equalsIgnoreCase("ServerInfo")){
			
			player.sendMessage(ChatColor.GOLD+fileManager.readString("ServerInfo:"));
			player.sendMessage(ChatColor.GRAY+"Ram:"+fileManager.readString("Ram:")+" GB");
			player.sendMessage(ChatColor.GRAY+"Server Mod: "+fileManager.readString("Server Mod:"));
			player.sendMessage(ChatColor.GRAY+"Slots: "+fileManager.readString("Slots:"));
			player.sendMessage(ChatColor.GRAY+"Admins: "+fileManager.readString("Admins:"));
			player.sendMessage(ChatColor.GRAY+"Homepage: "+fileManager.readString("Homepage:"));
			
			return true;
			
		}
		if(cmd.getName().equalsIgnoreCase("Info")){
			
			player.sendMessage(ChatColor.GOLD+fileManager.readString("ServerInfo:"));
			player.sendMessage(ChatColor.GRAY+"Ram:"+fileManager.readString("Ram:")+" GB");
			player.sendMessage(ChatColor.GRAY+"Server Mod: "+fileManager.readString("Server Mod:"));
			player.sendMessage(ChatColor.GRAY+"Slots: "+fileManager.readString("Slots:"));
			player.sendMessage(ChatColor.GRAY+"Admins: "+fileManager.readString("Admins:"));
			player.sendMessage(ChatColor.GRAY+"Homepage: "+fileManager.readString("Homepage:"));
			
			return true;
			
		}
		// Reached after the Server branch, or when no branch matches the command name.
		return true;
	}
	   
	
}

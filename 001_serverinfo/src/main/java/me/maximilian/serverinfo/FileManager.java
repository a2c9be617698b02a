/*
 * Creates a YAML config under plugins/ServerInfo with default entries on first run, then loads it
 * into a static configuration that readString queries by key. The file path and the loaded config
 * are static, so every FileManager instance reads the same data once createConfig has run on any
 * one of them. readString needs that call first, because config stays null until then.
 */
package me.maximilian.serverinfo;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	private static String ordner = "plugins/ServerInfo";
	private static File configFile = new File(ordner + File.separator + "config.yml");
	/**
	 * Shared by all instances; replaced by each createConfig call.
	 */
	private static YamlConfiguration config;
	
	/**
	 * Returns an empty configuration if the file cannot be read or parsed, so each key reads as
	 * absent; the stack trace is printed instead of rethrown.
	 */
	private YamlConfiguration loadConfig(){
		try{
			YamlConfiguration config = new YamlConfiguration();
			config.load(configFile);
			return config;
		}
		
		catch(Exception e){
			e.printStackTrace();
			return new YamlConfiguration();
		}
		
	}
	
	public void createConfig(){
		new File(ordner).mkdir();
		// Defaults are written only when the file is missing, so an existing file is never changed
		// and keys added here later never reach it.
		if(!configFile.exists()){
			try{
				configFile.createNewFile();
				config = loadConfig();
				config.set("ServerInfo:", "Informations about our Server:");
				  config.set("Ram:", "0,0");
				  config.set("Server Mod Version:", "Bukkit");
				  config.set("Slots:", "12,0");
				  config.set("Admins:", "Admin1, Admin2, Admin3,...");
				  config.set("Homepage:", "Add your Homepage here.");
				  config.set("IP:", "Add your Server IP here.");
				  config.set("rules", "Don't Change this Text!");
				  config.set("Line1", "");
				  config.set("Line2", "");
				  config.set("Line3", "");
				  config.set("Line4", "");
				  config.set("Line5", "");
				  config.set("Line6", "");
				  config.set("Line7", "");
				  config.set("Line8", "");
				  config.set("Line9", "");
				  config.set("BadWordsCheck", "false");
				  config.set("Bad Word Message", "Do not use Bad Words!");
				  config.set("Bad Words", "Ass, Fuck");
				  config.set("Kick Message", "You will kicked for using Bad Words!");
				  config.set("BadWordKick", "true");
				config.save(configFile);
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}
		// Runs in both branches, so each createConfig call picks up the file's current contents
		// from disk.
		config = loadConfig();
	}
	
	public String readString(String key){
		return config.getString(key);
	}

}

package me.maximilian.serverinfo;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The texts of /SIhelp, in a file of their own beside config.yml, so they can be translated.
 */
public class FileManagerLanguage {
	
	/**
	 * Relative to the working directory the server runs in.
	 */
	private static String ordner = "plugins/ServerInfo";
	private static File languageFile = new File(ordner + File.separator + "language.yml");
	/**
	 * Apart from FileManager's config, since the two files hold different keys.
	 */
	private YamlConfiguration language;
	
	public void createConfig(){
		// mkdir makes only ServerInfo, not a missing plugins folder, and fails silently; save
		// would then throw.
		new File(ordner).mkdir();
		language = new YamlConfiguration();
		try{
			// As in FileManager, the defaults are written only on first run.
			if(!languageFile.exists()){
				language.set("ServerInfo Help Motd", "ServerInfo HELP");
				language.set("/Server", "ServerInformations");
				language.set("/siabout", "Informations about the Plugin writer");
				language.set("/Serverwebsite", "Shows you the Server Homepage");
				language.set("/rules", "Shows you the Server Rules");
				language.set("/IP", "Shows you the Server IP");
				language.set("/sihelp", "Shows this help");
				language.save(languageFile);
			}
			// Reloads so edits made to the file on disk take effect on each call.
			language.load(languageFile);
		}
		catch(Exception e){
			// Only printed: createConfig returns normally, and readString then answers from
			// whatever language already holds.
			e.printStackTrace();
		}
	}
	
	/**
	 * Needs createConfig to have run first; a key absent from the file yields null.
	 */
	public String readString(String key){
		return language.getString(key);
	}

}

package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server that loads the plug-in; no game runs here. It loads the plug-in that the
 * plugin.yml on its class path names, enables it, takes standard input as one player's commands
 * and chat, prints what the player receives, and disables the plug-in at the end of input.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	/**
	 * The commands of plugin.yml, under their lower-case names, since a typed name's case is
	 * ignored.
	 */
	private final Map<String, String> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		// Plug-ins keep their files in this folder, and expect it to exist.
		new File("plugins").mkdir();
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// Only the command names are read; aliases in plugin.yml are not registered here, unlike
		// Bukkit, which also accepts them.
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), name.toString());
		}
		plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.initialize(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Runs a command line typed without its slash; when the plug-in returns false, the sender gets
	 * the command's usage.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		String name = commands.get(words[0].toLowerCase());
		if (name == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public void kickPlayer(String message) {
				System.out.println("Kicked: " + message);
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else {
				for (PlayerListener listener : server.pluginManager.getListeners(Event.Type.PLAYER_CHAT)) {
					listener.onPlayerChat(new PlayerChatEvent(player, line));
				}
			}
		}
		server.plugin.onDisable();
	}
}

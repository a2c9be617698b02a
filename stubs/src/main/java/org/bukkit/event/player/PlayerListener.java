package org.bukkit.event.player;

/**
 * Stand-in for the Bukkit API: a plug-in's listener for player events; it overrides those it
 * handles.
 */
public class PlayerListener {
	public void onPlayerChat(PlayerChatEvent event) {
	}
}

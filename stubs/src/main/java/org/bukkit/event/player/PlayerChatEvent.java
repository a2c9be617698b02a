package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API: a chat line written by a player.
 */
public class PlayerChatEvent {
	private final Player player;
	private final String message;

	public PlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}
}

package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: the kinds of event a listener registers for, and the priorities.
 */
public class Event {
	public enum Type {
		PLAYER_CHAT
	}

	public enum Priority {
		Low
	}
}

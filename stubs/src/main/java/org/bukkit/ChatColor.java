package org.bukkit;

/**
 * Stand-in for the Bukkit API: the chat colours the plug-in uses, each joined to a string as the
 * colour code that Minecraft clients read.
 */
public enum ChatColor {
	GOLD('6'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

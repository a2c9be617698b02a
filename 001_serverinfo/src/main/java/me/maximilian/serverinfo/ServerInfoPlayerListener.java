/*
 * Filters chat. On each chat event, if the BadWordsCheck value is "true" in any case, it splits
 * the "Bad Words" list and tests the message for each word as a case-insensitive substring. On
 * each match it warns the sender and, if BadWordKick allows it, kicks them. It reads through its
 * own FileManager and relies on the static config loaded in the plugin's onEnable.
 */
package me.maximilian.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerListener;

public class ServerInfoPlayerListener extends PlayerListener {
	    private FileManager fileManager = new FileManager();
		public final serverinfo plugin;

	    public ServerInfoPlayerListener(serverinfo instance) {
	        plugin = instance;
	    }

	    @SuppressWarnings("deprecation")
		@Override
	    public void onPlayerChat(PlayerChatEvent e) {
	        // String.valueOf turns a missing key into "null", so the comparison below never gets a
	        // null.
	        String BadWordsCheck = String.valueOf(fileManager.readString("BadWordsCheck"));
	        if (BadWordsCheck.compareToIgnoreCase("true") == 0) {
	                String Msg = e.getMessage();
	                String words = fileManager.readString("Bad Words");
	                        // The separator is exactly comma plus space: "a, b" gives ["a", "b"],
	                        // but "a,b" stays one word "a,b".
	                        String badWordList[] = words == null ? new String[0] : words.split(", ");
	                        // The loop doesn't stop after a hit, so a message that holds two
	                        // listed words gets two warnings and two kick attempts.
	                        for (int i = 0; i < badWordList.length; i++) {
	                                // This is a substring test, so "b" also matches inside "abc".
	                                if(Msg.toLowerCase().contains(badWordList[i].toLowerCase())) {
	                                        Player p = e.getPlayer();
	                                        p.sendMessage(ChatColor.RED + fileManager.readString("Bad Word Message"));
	                                        
	                                        // Only the literal "true" in any case enables the
	                                        // kick; any other value, or none, only warns.
	                                        String Kick = String.valueOf(fileManager.readString("BadWordKick"));
	                                        if(Kick.compareToIgnoreCase("true") == 0) {
	                                            p.kickPlayer(fileManager.readString("Kick Message"));
	                                        }

	                                    }
	                        }
	        }
	    }
}

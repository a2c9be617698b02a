/*
 * Each test deletes the plugins folder, then runs the server's main with the player's lines fed
 * through standard input and standard output captured. It compares the printed lines with the
 * start line, the expected messages and the stop line, and reads or edits the YAML files the
 * plug-in keeps under plugins/ServerInfo. Runs are independent, but files written by one run stay
 * for the next run within the same test.
 */
package me.maximilian.serverinfo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the stand-in server, as the README does, in a working folder under target/.
 */
class ServerInfoTest {
	/**
	 * Must match the printed lines character for character, since whole lists are compared with
	 * assertEquals.
	 */
	private static final String START = "[Server Info] The Plugin has started successfully.";
	private static final String STOP = "[Server Info] The Plugin has stopped successfully .";
	private static final File config = new File("plugins/ServerInfo/config.yml");
	private static final File language = new File("plugins/ServerInfo/language.yml");

	@BeforeEach
	void firstStart() throws Exception {
		// Because the folder is deleted before every test, the plug-in finds no files and writes
		// its defaults again.
		Path plugins = Path.of("plugins");
		if (Files.exists(plugins)) {
			try (Stream<Path> files = Files.walk(plugins)) {
				// Reverse order deletes each file before its folder, since a folder that still has
				// entries is not deleted.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	/**
	 * Runs the server with the lines as the player's input; gives all it printed, line by line.
	 */
	private static List<String> run(String... lines) throws Exception {
		// Kept so the finally block can restore them; otherwise later tests and JUnit itself would
		// write into this buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// With no lines the stream is empty, so the server reads end of input at once and prints
		// only the start and stop lines.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		// The encoding matches the decoding below, so the § colour codes survive the round trip.
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8).lines().toList();
	}

	/**
	 * What a run prints: the start line, the player's messages, the stop line.
	 */
	private static List<String> printed(String... messages) {
		// A mutable list, because the messages and the stop line are appended after it is created.
		List<String> lines = new ArrayList<>(List.of(START));
		lines.addAll(List.of(messages));
		lines.add(STOP);
		return lines;
	}

	private static YamlConfiguration load(File file) throws Exception {
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.load(file);
		return yaml;
	}

	/**
	 * Rewrites the whole file, so a missing file makes load throw.
	 */
	private static void set(File file, String key, String value) throws Exception {
		YamlConfiguration yaml = load(file);
		yaml.set(key, value);
		yaml.save(file);
	}

	@Test
	void firstStartWritesTheDefaults() throws Exception {
		assertEquals(printed(), run());
		YamlConfiguration written = load(config);
		assertEquals("Informations about our Server:", written.getString("ServerInfo:"));
		assertEquals("", written.getString("Line9"));
		assertEquals("false", written.getString("BadWordsCheck"));
		assertEquals("You will kicked for using Bad Words!", written.getString("Kick Message"));
		assertEquals("Shows this help", load(language).getString("/sihelp"));
	}

	@Test
	void editedConfigIsKeptAndShown() throws Exception {
		new File("plugins/ServerInfo").mkdirs();
		// Quoted keys, because the plug-in's keys end in a colon.
		String edited = "'ServerInfo:': Our Server\n'Ram:': 4\n'Server Mod Version:': Bukkit 1.0\n'Slots:': 20\n"
				+ "'Admins:': Max\n'Homepage:': example.org\n'IP:': play.example.org\n";
		Files.writeString(config.toPath(), edited);
		assertEquals(printed("§6Our Server", "§7Ram:4 GB", "§7Server Mod: Bukkit 1.0", "§7Slots: 20", "§7Admins: Max",
				"§7Homepage: example.org", "§7IP: play.example.org"), run("/Server"));
		// The file is byte for byte unchanged, so the plug-in writes its defaults only when the
		// file is missing.
		assertEquals(edited, Files.readString(config.toPath()));
	}

	@Test
	void serverInfoUnderEachName() throws Exception {
		String[] info = { "§6Informations about our Server:", "§7Ram:0,0 GB", "§7Server Mod: Bukkit", "§7Slots: 12,0",
				"§7Admins: Admin1, Admin2, Admin3,...", "§7Homepage: Add your Homepage here.", "§7IP: Add your Server IP here." };
		// The three names each give the same seven lines, so the expected list is the info array
		// repeated three times.
		assertEquals(printed(Stream.of(info, info, info).flatMap(Stream::of).toArray(String[]::new)),
				run("/Server", "/ServerInfo", "/Info"));
	}

	@Test
	void serverWithArgumentsSendsNothing() throws Exception {
		// Had the plug-in returned false, the server would have printed "/Server", so an empty
		// output shows that it returned true.
		assertEquals(printed(), run("/Server now"));
	}

	@Test
	void consoleGetsNoReply() throws Exception {
		List<String> received = new ArrayList<>();
		// A method reference serves as a CommandSender that is not a Player, the way the console
		// would send.
		new Server().dispatchCommand(received::add, "Server");
		assertEquals(List.of(), received);
	}

	@Test
	void about() throws Exception {
		assertEquals(printed("§6A simple Server Info Plugin", "§7-----------------------------------",
				"§7Made by builder01, crafter02 and miner03"), run("/SIabout"));
	}

	@Test
	void helpShowsTheLanguageFile() throws Exception {
		assertEquals(printed("§6ServerInfo HELP:", "§7/Server - ServerInformations", "§7/Info - ServerInformations",
				"§7/Siabout - Informations about the Plugin writer", "§7/ServerWebsite - Shows you the Server Homepage",
				"§7/ServerHomepage - Shows you the Server Homepage", "§7/rules - Shows you the Server Rules",
				"§7/IP - Shows you the Server IP", "§7/Sihelp - Shows this help"), run("/SIhelp"));
		set(language, "/sihelp", "Zeigt diese Hilfe");
		// The second run loads the edited language.yml instead of writing defaults, so the new
		// text shows.
		assertTrue(run("/SIhelp").contains("§7/Sihelp - Zeigt diese Hilfe"));
	}

	@Test
	void rules() throws Exception {
		// This first run writes config.yml, which set needs to load.
		run();
		set(config, "Line9", "No griefing");
		// Eight empty lines, then Line9.
		assertEquals(printed("§6Server Rules:", "§7", "§7", "§7", "§7", "§7", "§7", "§7", "§7", "§7No griefing"),
				run("/rules"));
	}

	@Test
	void homepage() throws Exception {
		assertEquals(printed("§cAdd your Homepage here.", "§cAdd your Homepage here."), run("/ServerWebsite", "/ServerHomepage"));
	}

	/**
	 * The stop line comes last, after the player's commands.
	 */
	@Test
	void ipAndStop() throws Exception {
		assertEquals(printed("§cAdd your Server IP here."), run("/IP"));
	}

	@Test
	void badWordFilter() throws Exception {
		// The bad-word check is off by default, so this chat line prints nothing.
		assertEquals(printed(), run("you ass"));
		set(config, "BadWordsCheck", "true");
		// With the check on, a flagged line gets a warning and then a kick that carries the Kick
		// Message.
		assertEquals(printed("§cDo not use Bad Words!", "Kicked: You will kicked for using Bad Words!"),
				run("What a CLASS"));
		set(config, "BadWordKick", "no");
		// With BadWordKick set to "no", the warning stays but the kick is dropped.
		assertEquals(printed("§cDo not use Bad Words!"), run("you ass"));
	}
}

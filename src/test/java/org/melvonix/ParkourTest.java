/*
 * Drives the plug-in end to end through the stub server: each test writes one YAML file into a
 * temporary plugins/Parkour folder, enables the plug-in with Server.load, and checks what was
 * built, registered or logged. The server, its world and Start's static fields last the whole run,
 * so reset clears shared state first.
 */
package org.melvonix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.melvonix.api.Start;
import org.melvonix.commands.CommandArena;
import org.melvonix.game.Arena;
import org.melvonix.load.LoadArenas;
import org.melvonix.load.LoadConfig;
import org.melvonix.load.LoadFileArenas;
import org.melvonix.load.LoadTimes;

public class ParkourTest {

	/**
	 * One arena with three checkpoints; WORLD becomes "world", the only name the stub server
	 * knows, or "nether", for which getWorld gives null.
	 */
	static final String ARENAS = "lobby:\n"
			+ "  spawnpoint: {world: WORLD, x: 0.2, y: 64, z: 3.7}\n"
			+ "  start: {world: WORLD, x: 10.3, y: 64, z: 0}\n"
			+ "  checkpoint:\n"
			+ "    0: {location: {world: WORLD, x: 20, y: 65, z: 0}}\n"
			+ "    1: {location: {world: WORLD, x: 30, y: 66, z: 0}}\n"
			+ "    2: {location: {world: WORLD, x: 40, y: 67, z: 0}}\n";
	/**
	 * JavaPlugin.getLogger uses this same name for Start, and java.util.logging keeps one logger
	 * per name, so a handler added here sees the plug-in's warnings.
	 */
	static Logger log = Logger.getLogger(Start.class.getName());

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	File folder;

	@Before
	public void reset(){
		// Server.load makes the data folder from plugin.yml's name under this root, so files
		// written here are the ones the loaders read.
		folder = new File(plugins.getRoot(), "Parkour");
		folder.mkdirs();
		Start.areny.clear();
		LoadFileArenas.problem = false;
	}

	Start enable(String file, String text) throws Exception {
		Files.write(new File(folder, file).toPath(), text.getBytes());
		return (Start)Server.load(plugins.getRoot());
	}

	@Test
	public void enablingCreatesFilesRegistersAndMergesConfig() throws Exception {
		// Taken before enabling because all tests share the plugin manager through the static
		// server.
		int listeners = Bukkit.getServer().getPluginManager().getListeners().size();
		Start plugin = enable("config.yml", "messages:\n  unknown: Mine\n");
		assertTrue(new File(folder, "arenas.yml").exists() && new File(folder, "times.yml").exists());
		assertTrue(plugin.getCommand("parkour").getExecutor() instanceof CommandArena);
		assertEquals(listeners + 6, Bukkit.getServer().getPluginManager().getListeners().size());
		// getConfig() is loaded from the merged file.
		assertEquals("Mine", plugin.getConfig().getString("messages.unknown"));
		assertTrue(plugin.getConfig().contains("messages.usage"));

		// A name with no file gives null, sets that loader's flag and filename, and per the last
		// assertion creates no nothere.yml.
		assertNull(new LoadConfig(plugin).validateYAMLFile("nothere"));
		assertTrue(LoadConfig.problemconfig);
		assertEquals("nothere", LoadConfig.filename);
		assertNull(new LoadArenas(plugin).validateYAMLFile("nothere"));
		assertTrue(LoadArenas.problemarenas);
		assertEquals("nothere", LoadArenas.filename);
		assertNull(new LoadTimes(plugin).validateYAMLFile("nothere"));
		assertTrue(LoadTimes.problemtimes);
		assertEquals("nothere", LoadTimes.filename);
		assertFalse(new File(folder, "nothere.yml").exists());
	}

	@Test
	public void arenasAreBuiltFromArenasYml() throws Exception {
		// One block off checkpoint 1 at (30, 66, 0) on x and z, so a nearby search of radius 1 or
		// more finds it; it stays in the shared world for later tests.
		ArmorStand stand = new ArmorStand(new Location(Bukkit.getWorld("world"), 31, 66, 1, 0, 0));
		Bukkit.getWorld("world").getEntities().add(stand);
		enable("arenas.yml", ARENAS.replace("WORLD", "world"));
		assertEquals(1, Start.areny.size());
		Arena arena = Start.areny.get(0);
		assertEquals("lobby", arena.getName());
		// 10.3 is expected to become 10.5, the middle of block 10 (floor of 10.3, plus 0.5).
		assertEquals(10.5, arena.getStart().getX(), 0);
		assertEquals(3, arena.getPoint().size());
		// The last checkpoint is also the finish, as the very same object; numbering starts at 1,
		// so the stand near the second checkpoint is named "checkpoint 2".
		assertSame(arena.getPoint().get(2), arena.getEnd().get(0));
		assertEquals(1, (int)arena.getNumber().get(arena.getPoint().get(0)));
		assertEquals(2, (int)arena.getNumber().get(arena.getPoint().get(1)));
		assertSame(stand, org.melvonix.addons.ArmorStand.armors.get(arena.getPoint().get(1)));
		assertEquals("checkpoint 2", stand.getCustomName());
	}

	@Test
	public void anArenaInAnUnknownWorldIsLoggedAsAProblem() throws Exception {
		StringBuilder logged = new StringBuilder();
		Handler handler = new Handler(){
			public void publish(LogRecord record){
				logged.append(record.getMessage());
			}
			public void flush(){
			}
			public void close(){
			}
		};
		// Attached only around this enable so warnings from other tests are not collected.
		log.addHandler(handler);
		enable("arenas.yml", ARENAS.replace("WORLD", "nether"));
		log.removeHandler(handler);
		assertTrue(LoadFileArenas.problem);
		assertTrue(logged.toString().contains("LoadFileArenas"));
	}

	@Test
	public void parkourTeleportsToTheSpawnpointOrAnswers() throws Exception {
		PluginCommand parkour = enable("arenas.yml", ARENAS.replace("WORLD", "world")).getCommand("parkour");
		Location spawn = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);
		Player steve = new Player("Steve", spawn);
		// The stub Player writes teleports and messages to standard out, which is captured here
		// and restored before the assertions.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		parkour.getExecutor().onCommand(steve, parkour, "parkour", new String[]{"nope"});
		parkour.getExecutor().onCommand(steve, parkour, "parkour", new String[0]);
		// Neither an unknown arena nor a missing argument moves the player.
		assertSame(spawn, steve.getLocation());
		parkour.getExecutor().onCommand(steve, parkour, "parkour", new String[]{"lobby"});
		System.setOut(console);
		assertSame(Start.areny.get(0).getSpawnpoint(), steve.getLocation());
		assertTrue(out.toString().contains("[Steve] There is no arena named nope.\n[Steve] Usage: /parkour <arena>\n"));
	}

}

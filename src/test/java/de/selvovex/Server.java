/*
 * Runs the plugin in a separate Java process on the test's classpath, started from the console
 * class CraftServer in a fresh temporary folder. The constructor writes settings files, run pipes
 * the console lines in and returns all output, and file reads what the plugin saved.
 */
package de.selvovex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** The stand-in server with the plugin, a process of its own in a new folder, fed console lines. */
class Server {

	final Path dir;

	/** files: name and YAML of each settings file (or spawn.yml) to write before the start. */
	Server(String... files) throws Exception {
		dir = Files.createTempDirectory("server");
		Path plugin = Files.createDirectories(dir.resolve("plugins/SuperSelvoVex"));
		// Arguments come in name and content pairs; an odd count fails on the missing content.
		for (int i = 0; i < files.length; i += 2) {
			Files.writeString(plugin.resolve(files[i]), files[i + 1]);
		}
	}

	/** Runs the lines up to the server's stop and returns all it printed. */
	String run(String lines) throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.craftbukkit.v1_8_R3.CraftServer")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing the input ends the console's read loop, so the server stops even without a stop
		// line.
		try (OutputStream in = p.getOutputStream()) {
			in.write(lines.getBytes(StandardCharsets.UTF_8));
		}
		// Reads to the end before waitFor, so a full output pipe cannot stall the child.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(out.endsWith("server stopped\n"), out);
		return out;
	}

	String file(String name) throws Exception {
		return Files.readString(dir.resolve("plugins/SuperSelvoVex/" + name));
	}

	static String run(String lines, String... files) throws Exception {
		return new Server(files).run(lines);
	}

	/** Each part stands in out, after the one before it. */
	static void assertInOrder(String out, String... parts) {
		// Each search starts after the previous match. On abcab the parts ab, ab pass, while abc,
		// c fail because the only c lies inside the first match.
		int at = 0;
		for (String part : parts) {
			at = out.indexOf(part, at);
			assertTrue(at >= 0, "missing \"" + part + "\" in order in:\n" + out);
			at += part.length();
		}
	}
}

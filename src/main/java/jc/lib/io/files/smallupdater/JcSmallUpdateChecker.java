/*
 * Checks for a newer release by reading a version string from the URL in the jc.update.url system
 * property and comparing it, part by part as numbers, with the running version. It returns false
 * when the property is unset, the read or parse fails, or the remote version is not higher.
 */
package jc.lib.io.files.smallupdater;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import jc.lib.lang.app.JcUApp;

public class JcSmallUpdateChecker {

	public static boolean checkForUpdate() {
		final String url = System.getProperty("jc.update.url");
		if (url == null)
			return false;
		try (final InputStream in = new URL(url).openStream()) {
			final String newest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
			final String running = JcUApp.getVersion();
			// Arrays.compare orders int arrays element by element, so 0.0.10 against 0.0.7
			// compares 10 with 7 and reports an update, where comparing the strings would not. A
			// version that is a shorter prefix of the other counts as lower.
			final boolean available = Arrays.compare(toNumbers(newest), toNumbers(running)) > 0;
			System.out.println(available ? "Update available: " + newest : "Up to date: " + running);
			return available;
		} catch (final Exception e) {
			System.err.println("Update check failed: " + e);
			return false;
		}
	}

	private static int[] toNumbers(String pVersion) {
		return Arrays.stream(pVersion.split("\\.")).mapToInt(Integer::parseInt).toArray();
	}
}

/*
 * Starts named daemon threads, which do not keep the JVM alive, and sleeps without a checked
 * exception.
 */
package jc.lib.lang.thread;

public class JcUThread {

	public static void startDaemonThread(Class<?> pClass, Runnable pRunnable) {
		startDaemonThread(pClass.getSimpleName(), pRunnable);
	}

	public static void startDaemonThread(String pName, Runnable pRunnable) {
		final Thread thread = new Thread(pRunnable, pName);
		thread.setDaemon(true);
		thread.start();
	}

	public static void sleep(int pMillis) {
		try {
			Thread.sleep(pMillis);
		} catch (final InterruptedException e) {
			// Restores the interrupt flag so callers can still see the interruption after the
			// sleep ends early.
			Thread.currentThread().interrupt();
		}
	}
}

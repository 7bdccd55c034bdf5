/*
 * Reports heap figures in bytes taken from Runtime. Used memory is total minus free, and the last
 * method gives how much more the heap could hold once it grows to its maximum.
 */
package jc.lib.java.environment;

public class JcEnvironmentMemory {

	public static long getMemoryUsedInsideVM() {
		final Runtime rt = Runtime.getRuntime();
		return rt.totalMemory() - rt.freeMemory();
	}

	public static long getTotalMemoryUsedByVM() {
		return Runtime.getRuntime().totalMemory();
	}

	public static long getMaxMemoryUseableAfterMaxAllocation() {
		return Runtime.getRuntime().maxMemory() - getMemoryUsedInsideVM();
	}
}

/*
 * Holds the caller's JcAppInfo annotation and formats version strings from it.
 */
package jc.lib.lang.app;

public class JcUApp {

	private static JcAppInfo mAppInfo;

	public static void init() {
		// getCallerClass returns the class whose method called init, so init must be called from
		// the annotated class itself. Until then, every getter throws a NullPointerException.
		mAppInfo = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(JcAppInfo.class);
	}

	public static String getVersion() {
		return mAppInfo.bVMjr() + "." + mAppInfo.cVMnr() + "." + mAppInfo.dVSec();
	}

	public static String getDefaultDialogTitle() {
		return mAppInfo.aTitle() + " " + getVersion();
	}

	public static String getDefaultCommandLine() {
		// Pads the year to four digits and the month and day to two each.
		return String.format("%s %s %04d-%02d-%02d", getDefaultDialogTitle(), mAppInfo.eVState(), mAppInfo.fRelYr(), mAppInfo.gRelMth(), mAppInfo.hRelDy());
	}
}

/*
 * The release stage printed in the application's command-line banner.
 */
package jc.lib.lang.app;

public enum JcEAppReleaseState {
	PROOF_OF_CONCEPT
}

/*
 * A Swing window whose horizontal scroll bar sets how many megabytes the program should hold on
 * the heap. Each scroll change stores the value in mTargetMB, shows it, and starts a daemon thread
 * that grows or shrinks a queue of 1 MiB packets to that count and then requests garbage
 * collection. A second daemon thread, started by the constructor, polls the library's memory
 * figures every 300 ms and updates the status line. Label updates are posted to the Swing event
 * thread, and adjustRamBuffers is synchronized, so resizing threads run one at a time.
 */
package jc.hardware.ram.hog;

import java.awt.BorderLayout;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JFrame;
import javax.swing.JScrollBar;

import jc.lib.gui.controls.tagged.TagValue;
import jc.lib.gui.util.JcUEDT;
import jc.lib.gui.util.JcUGui;
import jc.lib.gui.window.frame.JcGSavingFrame;
import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.java.environment.JcEnvironmentMemory;
import jc.lib.lang.app.JcAppInfo;
import jc.lib.lang.app.JcEAppReleaseState;
import jc.lib.lang.app.JcUApp;
import jc.lib.lang.thread.JcUThread;

@JcAppInfo (
		aTitle = "JC RAM Hog",
		bVMjr = 0,
		cVMnr = 0,
		dVSec = 7,
		eVState = JcEAppReleaseState.PROOF_OF_CONCEPT,
		fRelYr = 2023,
		gRelMth = 10,
		hRelDy = 15
		)
public class JcRamHog extends JcGSavingFrame {

	private static final long serialVersionUID = -2317117042090486991L;

	private static class RamPacket {

		/**
		 * Each packet is exactly 1,048,576 bytes (1 MiB), so the queue size equals the number of
		 * megabytes held.
		 */
		private final byte[] mData = new byte[1_048_576];

		public RamPacket () {

		}
	}

	static {
		JcUGui.setSystemLookAndFeel();
		JcUApp.init();
		JcSmallUpdateChecker.checkForUpdate ();
	}

	public static void main(String[] args) {
		System.out.println (JcUApp.getDefaultCommandLine());

		new JcRamHog().setVisible(true);
	}

	private final TagValue gTxtTarget = new TagValue("Target: ");
	private final TagValue gTxtMinRam = new TagValue("Min RAM: ");
	private final JScrollBar gPanScroll = new JScrollBar(JScrollBar.HORIZONTAL);
	private final TagValue gTxtMaxRam = new TagValue("Max RAM: ");
	private final TagValue gTxtStatus = new TagValue("Status: ");

	private final ConcurrentLinkedQueue<RamPacket> mBuffers = new ConcurrentLinkedQueue<>();
	private int mTargetMB;

	public JcRamHog() {
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setTitle(JcUApp.getDefaultDialogTitle());
		setLayout(new BorderLayout());

		// Bytes are turned into MB by dividing twice by 1024, then 512 is added; for example
		// 3,221,225,472 bytes gives 3072 + 512 = 3584 MB as the scroll bar's top value.
		final int maxMB = (int) (JcEnvironmentMemory.getMaxMemoryUseableAfterMaxAllocation() / 1024 / 1024 + 512);

		gTxtTarget.setEnabled(false);
		this.add(gTxtTarget, BorderLayout.NORTH);

		gTxtMinRam.setEnabled(false);
		gTxtMinRam.setControlSize(60, 20);
		gTxtMinRam.setText("0 MB");
		this.add(gTxtMinRam, BorderLayout.WEST);

		gPanScroll.setMinimum(0);
		// A JScrollBar's value can only reach maximum minus visible amount, so adding the visible
		// amount lets the knob reach maxMB itself.
		gPanScroll.setMaximum(maxMB + gPanScroll.getVisibleAmount());
		gPanScroll.addAdjustmentListener(a -> gPanScroll_adjusted());
		this.add(gPanScroll, BorderLayout.CENTER);

		gTxtMaxRam.setEnabled(false);
		gTxtMaxRam.setControlSize(60, 20);
		gTxtMaxRam.setText(maxMB + " MB");
		this.add(gTxtMaxRam, BorderLayout.EAST);

		gTxtStatus.setEnabled(false);
		this.add(gTxtStatus, BorderLayout.SOUTH);

		JcUThread.startDaemonThread(getClass(), this::runStatusUpdater);
	}

	private void gPanScroll_adjusted() {
		mTargetMB = gPanScroll.getValue();
		System.out.println ("JcRamHog.adjustRamBuffers() new target: " + mTargetMB + " MB");
		JcUEDT.runInEDTLater(() -> gTxtTarget.setText(mTargetMB + " MB"));

		// Every adjustment starts a new thread; because adjustRamBuffers is synchronized they
		// queue up, and later ones usually end early once an earlier one has reached the target.
		JcUThread.startDaemonThread("adjust RAM", this::adjustRamBuffers);
	}

	private synchronized void adjustRamBuffers() {
		try {
			// When the packet count already matches the target, there is nothing to resize and no
			// garbage collection is requested.
			if (this.mBuffers.size() == this.mTargetMB) {
				System.out.println("\tAborted early because equal");
				return;
			}

			while (this.mBuffers.size() < this.mTargetMB) this.mBuffers.add(new RamPacket());
			while (this.mTargetMB < this.mBuffers.size()) this.mBuffers.remove();
			System.out.println("\tCompleted with " + this.mTargetMB + " and " + this.mBuffers.size());

			// The pauses and repeated gc calls give the collector a chance to reclaim packets just
			// dropped from the queue, so the status figure falls after a shrink.
			JcUThread.sleep(500);
			System.gc();
			JcUThread.sleep(500);
			System.gc();
		} catch (final Throwable e) {
			// Catching Throwable also catches OutOfMemoryError from allocating a packet; the error
			// is printed and the queue keeps the packets allocated so far.
			System.err.println(e);
		}
	}

	private void runStatusUpdater() {
		long lastValue = 0;
		while (true) {
			final long mbUsedInside = JcEnvironmentMemory.getMemoryUsedInsideVM() / 1024L / 1024L;
			final long mbUsedTotal = JcEnvironmentMemory.getTotalMemoryUsedByVM() / 1024L / 1024L;
			// Output happens only when the in-VM figure changes; lastValue starts at 0, so the
			// first nonzero reading is always shown.
			if (mbUsedInside != lastValue) {
				JcUEDT.runInEDTLater(() -> gTxtStatus.setText(mbUsedInside + " MB / " + mbUsedTotal + " MB"));
				System.out.println("Current value: " + mbUsedInside + " MB / " + mbUsedTotal + " MB");
			}
			lastValue = mbUsedInside;

			// Each poll also requests a collection, so the reported figure stays close to what is
			// still reachable.
			System.gc();
			JcUThread.sleep(300);
		}
	}

}

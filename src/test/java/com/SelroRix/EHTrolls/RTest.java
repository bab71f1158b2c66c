/*
 * Runs the aapt tool on target/resources.ap_ and searches its text output, checking that each
 * static field in R's nested classes maps to a resource of the same type and name, and that the
 * manifest declares the expected label, icon and banner.
 */
package com.SelroRix.EHTrolls;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
	static String aapt(String dump) throws Exception {
		// Reads all of aapt's standard output and decodes it with the platform default charset.
		return new String(new ProcessBuilder("aapt", "dump", dump, "target/resources.ap_").start().getInputStream().readAllBytes());
	}

	@Test
	public void everyIdHoldsItsResource() throws Exception {
		String dump = aapt("resources");
		for (Class<?> type : R.class.getClasses())
			for (var f : type.getFields()) {
				// getInt(null) requires every field to be a static int; %08x pads to eight hex
				// digits, so id 0x7f020000 in class drawable, field app_icon gives "resource
				// 0x7f020000 com.SelroRix.EHTrolls:drawable/app_icon:".
				String line = String.format("resource 0x%08x com.SelroRix.EHTrolls:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
				assertTrue(line, dump.contains(line));
			}
	}

	@Test
	public void manifestGivesLabelIconAndBanner() throws Exception {
		assertTrue(aapt("badging").contains("application: label='App' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
	}
}

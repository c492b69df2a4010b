/*
 * Checks that each scanner rejects a blank code. Each nested fixture class carries one annotation
 * with a blank or omitted code. assertRefused packs that class alone into a jar, runs the chosen
 * scanner on it, and expects an exception whose message contains the matching error code.
 */
package com.ai.bmg.extension.scanner.api;

import static com.ai.bmg.extension.scanner.FixtureJars.pack;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ai.bmg.common.extension.annotation.AIAbility;
import com.ai.bmg.common.extension.annotation.AIActivity;
import com.ai.bmg.common.extension.annotation.AIDomain;
import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.extension.annotation.AIExtensionAfterImpl;
import com.ai.bmg.common.extension.annotation.AIExtensionEnumImpl;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScanRulesTest {

	/**
	 * A space rather than an empty string, so a whitespace-only domain code must also be refused.
	 */
	@AIDomain(domainCode = " ")
	public static class BlankDomain {
	}

	@AIAbility(code = "")
	public static class BlankAbility {
	}

	public static class BlankActivity {
		/**
		 * The code is empty but the service code is set, so only the activity code rule can trip.
		 */
		@AIActivity(code = "", serviceCode = "order.create")
		public void create() {
		}
	}

	public static class BlankExtension {
		/**
		 * extensionCode is omitted and takes the annotation's default, which must be refused as
		 * blank.
		 */
		@AIExtension(serviceCode = "order.create")
		public void check() {
		}
	}

	public static class BlankBusiIde {
		/**
		 * busiIdeCode is omitted; parseImpl refuses it before building any implementation bean.
		 */
		@AIExtensionAfterImpl(extensionCode = "order.check")
		public void afterCheck() {
		}
	}

	public static class BlankEnumValue {
		/**
		 * enumValue is omitted; the enum processor stores the implementation in the map first,
		 * then throws.
		 */
		@AIExtensionEnumImpl(extensionCode = "order.reason", busiIdeCode = "vip")
		public String reason;
	}

	/**
	 * One shape for the scanner methods, so those with different list result types can all be
	 * passed as method references.
	 */
	interface Scan {
		Object run(String path, List<String> fileNames) throws Exception;
	}

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void blankCodesAreRefused() throws Exception {
		// The domain rule and, next, the extension rule are both reached through the
		// single-threaded domain scan.
		assertRefused("ExtensionScanner_500027", ExtensionScannerAPI::domainScannerSingle, BlankDomain.class);
		assertRefused("ExtensionScanner_500024", ExtensionScannerAPI::domainScannerSingle, BlankExtension.class);
		assertRefused("ExtensionScanner_500014", ExtensionScannerAPI::abilityScanner, BlankAbility.class);
		assertRefused("ExtensionScanner_500015", ExtensionScannerAPI::abilityScanner, BlankActivity.class);
		// Both implementation rules are exercised through tenantScanner.
		assertRefused("ExtensionScanner_500017", ExtensionScannerAPI::tenantScanner, BlankBusiIde.class);
		assertRefused("ExtensionScanner_500025", ExtensionScannerAPI::tenantScanner, BlankEnumValue.class);
	}

	private void assertRefused(String code, Scan scan, Class<?> fixture) throws Exception {
		// Each fixture gets its own jar named after its simple name, e.g. BlankDomain.jar, holding
		// only that class.
		List<String> fileNames = Collections.singletonList(pack(temp.getRoot(), fixture.getSimpleName() + ".jar", fixture));
		Exception e = assertThrows(Exception.class, () -> scan.run(temp.getRoot().getPath(), fileNames));
		// Only the code is matched; the message holds both the code and its text.
		assertTrue(e.getMessage(), e.getMessage().contains(code));
	}
}

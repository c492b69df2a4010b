/*
 * Tests ExtensionScannerAPI end to end. Each test packs fixture classes into jars in a temporary
 * folder with FixtureJars.pack, runs one scanner over that folder and the jar file names, and
 * checks the returned beans. Domain scans should give one DomainBean per jar, in input order.
 * Ability scans should join activities to extensions by service code. Tenant scans, by jars or by
 * package names, should give six implementation beans, each joined to its extension point.
 */
package com.ai.bmg.extension.scanner.api;

import static com.ai.bmg.extension.scanner.FixtureJars.pack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.bean.ActivityBean;
import com.ai.bmg.extension.scanner.bean.DomainBean;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;
import com.ai.bmg.extension.scanner.fixture.sdk.OrderAbility;
import com.ai.bmg.extension.scanner.fixture.sdk.OrderSdk;
import com.ai.bmg.extension.scanner.fixture.sdk.PayDomain;
import com.ai.bmg.extension.scanner.fixture.sdk.QueryAbility;
import com.ai.bmg.extension.scanner.fixture.tenant.OrderTenant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtensionScannerAPITest {
	/**
	 * The tenant fixture's package: the only package the package scanner should find, and every
	 * implementation's package name.
	 */
	private static final String TENANT_PACKAGE = OrderTenant.class.getPackage().getName();

	/**
	 * A fresh folder per test, so jar names such as order.jar can repeat across tests.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void domainScannerSingleGivesOneDomainPerJar() throws Exception {
		File dir = temp.getRoot();
		// pack returns the bare file name, so the list holds names relative to dir.
		List<DomainBean> domains = ExtensionScannerAPI.domainScannerSingle(dir.getPath(),
				Arrays.asList(pack(dir, "order.jar", OrderSdk.class), pack(dir, "pay.jar", PayDomain.class)));
		// Domains come back in the order of the names given, each named by its jar file name.
		assertEquals("[order.jar, pay.jar]", dirNames(domains).toString());
		assertEquals("pay", domains.get(1).getExtensionList().get(0).getDomainInfoBean().getDomainCode());
		// A TreeMap makes the check independent of the order in which extensions are found inside
		// the jar.
		Map<String, ExtensionBean> order = new TreeMap<String, ExtensionBean>();
		for (ExtensionBean extension : domains.get(0).getExtensionList()) {
			order.put(extension.getExtensionCode(), extension);
		}
		assertEquals("[order.audit, order.check, order.notice, order.reason]", order.keySet().toString());
		// order.check sits on a method and order.reason on a field; parse sets methodName or
		// fieldName by element type, never both.
		assertEquals("check", order.get("order.check").getMethodName());
		assertEquals("reason", order.get("order.reason").getFieldName());
		assertEquals("order", order.get("order.reason").getDomainInfoBean().getDomainCode());
		// Each "value-name" item is split at its first dash, e.g. "2-Wrong size".
		assertEquals("[ExtensionEnumBean [enumValue=1, enumName=Late], ExtensionEnumBean [enumValue=2, enumName=Wrong size]]",
				order.get("order.reason").getExtensionEnumList().toString());
	}

	@Test
	public void domainScannerRunsSevenJarsThroughThePool() throws Exception {
		File dir = temp.getRoot();
		List<String> fileNames = new ArrayList<String>();
		for (int i = 1; i <= 7; i++) {
			// Even i packs PayDomain and odd i packs OrderSdk, so d1, d3, d5 and d7 are order jars
			// and d2, d4 and d6 are pay jars.
			fileNames.add(pack(dir, "d" + i + ".jar", i % 2 == 0 ? PayDomain.class : OrderSdk.class));
		}
		List<DomainBean> domains = ExtensionScannerAPI.domainScanner(dir.getPath(), fileNames);
		// The pool must not change the result order of the seven names.
		assertEquals(fileNames, dirNames(domains));
		for (DomainBean domain : domains) {
			for (ExtensionBean extension : domain.getExtensionList()) {
				// Every extension's domain info must come from the same class as the extension.
				assertEquals(extension.getClassPath(), extension.getDomainInfoBean().getClassPath());
			}
		}
		// A batch on the pool that fails fails the whole scan.
		fileNames.set(6, pack(dir, "blank.jar", ScanRulesTest.BlankDomain.class));
		Exception e = assertThrows(Exception.class, () -> ExtensionScannerAPI.domainScanner(dir.getPath(), fileNames));
		// The message is passed as the failure text, so a wrong exception shows what was thrown.
		assertTrue(e.getMessage(), e.getMessage().contains("ExtensionScanner_500027"));
	}

	@Test
	public void abilityScannerJoinsActivitiesToTheirServicesExtensions() throws Exception {
		File dir = temp.getRoot();
		// Abilities and the extensions they need sit in separate jars, so the join must work
		// across jars.
		List<AbilityBean> abilities = ExtensionScannerAPI.abilityScanner(dir.getPath(), Arrays.asList(
				pack(dir, "ability.jar", OrderAbility.class, QueryAbility.class), pack(dir, "order.jar", OrderSdk.class)));
		assertEquals(2, abilities.size());
		// The test expects abilities in packing order: OrderAbility, then QueryAbility.
		assertEquals(OrderAbility.class.getName(), abilities.get(0).getClassPath());
		Map<String, Set<String>> activities = new TreeMap<String, Set<String>>();
		for (ActivityBean activity : abilities.get(0).getActivityList()) {
			Set<String> codes = new TreeSet<String>();
			for (ExtensionBean extension : activity.getExtensionList()) {
				codes.add(extension.getExtensionCode());
			}
			activities.put(activity.getActivityCode(), codes);
		}
		// cancel's service has two extensions and create's has one; TreeMap and TreeSet fix the
		// printed order.
		assertEquals("{cancel=[order.notice, order.reason], create=[order.check]}", activities.toString());
		assertEquals("query", abilities.get(1).getAbilityCode());
		// An ability with no activities keeps a null list, not an empty one.
		assertNull(abilities.get(1).getActivityList());
	}

	@Test
	public void packageScannerNamesThePackagesThatCarryAIPackage() throws Exception {
		File dir = temp.getRoot();
		// Only the tenant package is expected, so the order jar adds no package.
		assertEquals(Arrays.asList(TENANT_PACKAGE), ExtensionScannerAPI.packageScanner(dir.getPath(), jars(dir)));
	}

	@Test
	public void tenantScannerReturnsEveryKindJoinedToItsExtension() throws Exception {
		File dir = temp.getRoot();
		// Both jars are scanned so that tenant implementations can be joined to the order jar's
		// extensions.
		assertSixImpls(ExtensionScannerAPI.tenantScanner(dir.getPath(), jars(dir)));
	}

	@Test
	public void tenantScannerByPackageReadsTheClassPath() throws Exception {
		// Expects the same result when the classpath is scanned by comma-separated package names
		// instead of jar files.
		assertSixImpls(ExtensionScannerAPI.tenantScanner(OrderSdk.class.getPackage().getName() + "," + TENANT_PACKAGE));
	}

	private static List<String> jars(File dir) throws Exception {
		// package-info cannot be named as a class literal, so it is loaded by name; packing it
		// carries the package's @AIPackage into the jar.
		return Arrays.asList(pack(dir, "order.jar", OrderSdk.class),
				pack(dir, "tenant.jar", Class.forName(TENANT_PACKAGE + ".package-info"), OrderTenant.class));
	}

	private static List<String> dirNames(List<DomainBean> domains) {
		List<String> dirNames = new ArrayList<String>();
		for (DomainBean domain : domains) {
			dirNames.add(domain.getDirName());
		}
		return dirNames;
	}

	/**
	 * Each of OrderTenant's six implementations, with only its kind's members set, joined to its
	 * extension point.
	 */
	private static void assertSixImpls(List<ExtensionImplBean> impls) {
		// A sorted set with one line per implementation: the extension code, then seven member
		// values in a fixed order, null where unset.
		Set<String> members = new TreeSet<String>();
		for (ExtensionImplBean impl : impls) {
			assertEquals(TENANT_PACKAGE, impl.getPkgName());
			assertEquals(OrderTenant.class.getName(), impl.getClassName());
			assertEquals("vip", impl.getBusiIdeCode());
			// The join by extension code: each implementation's extension must have its own code.
			assertEquals(impl.getExtensionCode(), impl.getExtension().getExtensionCode());
			members.add(impl.getExtensionCode() + ":" + impl.getBeforeMethodName() + "," + impl.getAfterMethodName() + ","
					+ impl.getReplaceMethodName() + "," + impl.getExceptionMethodName() + ","
					+ impl.getFieldName() + "," + impl.getEnumValue() + "," + impl.getTextValue());
		}
		// The four order.check implementations each set one method; order.notice sets field notice
		// and text Sorry; order.reason sets field reason and enum value 2.
		assertEquals("[order.check:beforeCheck,null,null,null,null,null,null, order.check:null,afterCheck,null,null,null,null,null, "
				+ "order.check:null,null,null,checkFailed,null,null,null, order.check:null,null,replaceCheck,null,null,null,null, "
				+ "order.notice:null,null,null,null,notice,null,Sorry, order.reason:null,null,null,null,reason,2,null]", members.toString());
	}
}

package com.ai.bmg.extension.scanner.example;

import com.ai.bmg.extension.scanner.api.ExtensionScannerAPI;

import java.util.Arrays;
import java.util.List;

/**
 * Scans jar files as a user would. Arguments: the folder, then the jar file names in it.
 */
public class ScanExample {

	public static void main(String[] args) {
		String folder = args[0];
		List<String> fileNames = Arrays.asList(args).subList(1, args.length);
		int status = 0;
		try {
			print("Domains", ExtensionScannerAPI.domainScanner(folder, fileNames));
			print("Abilities", ExtensionScannerAPI.abilityScanner(folder, fileNames));
			print("Packages", ExtensionScannerAPI.packageScanner(folder, fileNames));
			print("Tenant implementations", ExtensionScannerAPI.tenantScanner(folder, fileNames));
		} catch (Exception e) {
			e.printStackTrace();
			status = 1;
		}
		// domainScanner's pool threads would keep the JVM up.
		System.exit(status);
	}

	private static void print(String title, List<?> beans) {
		System.out.println(title + ":");
		for (Object bean : beans) {
			System.out.println("  " + bean);
		}
	}
}

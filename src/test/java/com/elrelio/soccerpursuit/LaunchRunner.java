package com.elrelio.soccerpursuit;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with a fresh class loader for each test, so that each test is a fresh launch of the
 * app's process, as on Android, where GameActivity ends the process when it is destroyed.
 * libGDX stays outside, since its native library loads once per JVM.
 */
public class LaunchRunner extends RobolectricTestRunner {

	public LaunchRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("com.badlogic")
				.doNotAcquireClass(method.getDeclaringClass().getName() + "." + method.getName())
				.build();
	}
}
